/*
 * Immutable boolean holder; ON and OFF are shared instances, though the constructor allows others.
 */
package unnamed;

public final class BooleanFlag  {
    public static final BooleanFlag ON = new BooleanFlag(true);
    public static final BooleanFlag OFF = new BooleanFlag(false);
    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
