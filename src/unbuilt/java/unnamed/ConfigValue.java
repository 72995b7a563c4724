/*
 * Value object holding two longs and a flag set. equals compares all three fields, and hashCode
 * folds each long into an int and mixes the parts with the multiplier 1000003.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    /**
     * Must be non-null, because equals and hashCode call into it; toString prints a null set as
     * "null".
     */
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            // Set.equals compares elements, so two different Set implementations with the same
            // members are equal.
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long folds its high half into its low half, e.g. delta (1L<<32)|5 yields 1^5 = 4.
        return ((((((int) ((delta >>> 32) ^ delta)) ^ 1000003) * 1000003) ^ ((int) (maxDelay ^ (maxDelay >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        String valueOf = String.valueOf(this.flags);
        StringBuilder sb = new StringBuilder("ConfigValue{delta=");
        sb.append(delta);
        sb.append(", maxAllowedDelay=");
        sb.append(maxDelay);
        sb.append(", flags=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
