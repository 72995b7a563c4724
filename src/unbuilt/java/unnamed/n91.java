/*
 * Serializes Kotlin UByteArray values one unsigned byte at a time. On decode, i turns an existing
 * array into a builder and h appends each decoded byte to it. On encode, m writes the first ix
 * bytes as inline elements. e reports an array's length, and l supplies an empty array.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;

public final class n91 extends zn0 {
    public static final n91 INSTANCE;

    static {
        UByte.Companion.getClass();
        INSTANCE = new n91(o91.a);
    }

    @Override
    public final int e(Object obj) {
        byte[] collectionSize = ((UByteArray) obj).unbox_impl();
        return UByteArray.getSize_impl(collectionSize);
    }

    @Override
    public final void h(vm decoder, int ix, Object obj) {
        m91 ubytearraybuilder = (m91) obj;
        byte decodeByte = UByte.constructor_impl(decoder.decodeInlineElement(b, ix).decodeByte());
        xn0.c(ubytearraybuilder);
        byte[] bArr = ubytearraybuilder.a;
        // The count is read and then incremented, so the byte lands at the old end. For example,
        // with count 3 the byte goes to index 3 and the count becomes 4.
        int i = ubytearraybuilder.b;
        ubytearraybuilder.b = i + 1;
        UByteArray.set_VurrAj0(bArr, i, decodeByte);
    }

    @Override
    public final Object i(Object obj) {
        byte[] toBuilder = ((UByteArray) obj).unbox_impl();
        m91 ubytearraybuilder = new m91();
        ubytearraybuilder.a = toBuilder;
        // The builder starts with the array's contents and its length as the count, so a 3-byte
        // array gives count 3 and later decoded bytes land after the existing ones.
        ubytearraybuilder.b = UByteArray.getSize_impl(toBuilder);
        ubytearraybuilder.b(10);
        return ubytearraybuilder;
    }

    @Override
    public final Object l() {
        return UByteArray.box_impl(UByteArray.constructor_impl(0));
    }

    @Override
    public final void m(wm encoder, Object obj, int ix) {
        byte[] content = ((UByteArray) obj).unbox_impl();
        // Writes exactly ix bytes taken from the caller, so ix must not exceed the array length or
        // the indexed read throws.
        for (int i = 0; i < ix; i++) {
            encoder.encodeInlineElement(b, i).encodeByte(UByteArray.get_w2LRezQ(content, i));
        }
    }

    public n91(m80 elementSerializer) {
        super(elementSerializer);
    }
}
