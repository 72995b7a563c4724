/*
 * A single shared JsonElementString value whose instances all compare equal to one another.
 */
package unnamed;

public final class SingletonKey extends JsonElementString {
    public static final SingletonKey INSTANCE = new SingletonKey();

    @Override
    public final boolean equals(Object other) {
        return other instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class object, so equal instances share it.
        return SingletonKey.class.hashCode();
    }
}
