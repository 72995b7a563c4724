package unnamed;

/**
 * Name of a value in the default shared preferences (smallest form; helper "start" owns it).
 */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
