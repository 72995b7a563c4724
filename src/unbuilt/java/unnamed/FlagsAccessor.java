/*
 * Exposes MetadataNode's int flags field as a Kotlin property reference: get boxes the field into
 * an Integer, and set unboxes any Number into it.
 */
package unnamed;

public final class FlagsAccessor extends PropertyReference {
    public static final FlagsAccessor FLAGS = new FlagsAccessor(MetadataNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataNode) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataNode) obj).flags = ((Number) obj2).intValue();
    }
}
