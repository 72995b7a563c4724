package unnamed;

/**
 * Immutable snapshot of the current config.
 */
public final class ConfigSnapshot {
    public final boolean enabled;
    public final ConfigValue2 config;

    /**
     * Creates a snapshot from the current field values of the given builder.
     */
    public ConfigSnapshot(ConfigBuilder builder) {
        // Later assignments to the builder's fields do not reach this snapshot.
        this.enabled = builder.enabled;
        // The cast fails unless the builder holds a ConfigValue2.
        this.config = (ConfigValue2) builder.config;
    }
}
