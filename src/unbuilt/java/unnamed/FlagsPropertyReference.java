/*
 * Gives reflective get and set access to the int flags field of FlagsHolder through one shared
 * static instance. get boxes the field. set accepts any Number and stores its intValue, so a Long
 * or Double is narrowed to an int.
 */
package unnamed;

public final class FlagsPropertyReference extends MutableFieldReference {
    public static final FlagsPropertyReference flagsReference = new FlagsPropertyReference(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
