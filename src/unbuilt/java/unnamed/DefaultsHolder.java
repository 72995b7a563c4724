/*
 * Exposes one shared static TypedHolder, built once from the byte value 11.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final TypedHolder DEFAULT_INSTANCE = new TypedHolder((byte) 11);
}
