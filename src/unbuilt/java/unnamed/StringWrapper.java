/*
 * Wraps a non-null string as a ValueHolder value, with equality and hashing based only on that
 * string.
 */
package unnamed;

import java.util.Objects;

public final class StringWrapper extends ValueHolder {
    public final String value;

    public StringWrapper(String value) {
        // Rejecting null here lets hashCode call value.hashCode without a null check.
        Objects.requireNonNull(value);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null and for any other ValueHolder subtype.
        if (!(other instanceof StringWrapper)) {
            return false;
        }
        StringWrapper that = (StringWrapper) other;
        return NullSafety.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

}
