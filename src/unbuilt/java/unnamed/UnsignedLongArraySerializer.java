/*
 * Serializes Kotlin ULongArray values element by element as signed longs and builds decoded arrays
 * in an UnsignedLongArrayBuilder; Instance is the shared serializer built around
 * UnsignedLongSerializer.INSTANCE.
 */
package unnamed;

import kotlin.ULong;
import kotlin.ULongArray;

public final class UnsignedLongArraySerializer extends BasePrimitiveArraySerializer {
    public static final UnsignedLongArraySerializer Instance;

    static {
        ULong.Companion companion = ULong.Companion;
        Instance = new UnsignedLongArraySerializer(UnsignedLongSerializer.INSTANCE);
    }

    @Override
    public final int sizeOf(Object obj) {
        long[] array = ((ULongArray) obj).unbox_impl();
        return ULongArray.getSize_impl(array);
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        UnsignedLongArrayBuilder builder = (UnsignedLongArrayBuilder) obj;
        long decodeLong = decoder.decodeInlineElement(this.descriptor, i).decodeLong();
        // ULong keeps the same 64 bits as the long, so a decoded -1 becomes 18446744073709551615;
        // writeElements uses the same reinterpretation in reverse.
        long value = ULong.constructor_impl(decodeLong);
        ArrayBuilderChecks.checkBuilder(builder);
        // The index i does not set the slot; elements land in arrival order at builder.position.
        int position = builder.position;
        builder.position = position + 1;
        ULongArray.set_k8EXiF4(builder.buffer, position, value);
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = ((ULongArray) obj).unbox_impl();
        UnsignedLongArrayBuilder builder = new UnsignedLongArrayBuilder();
        builder.buffer = array;
        // position starts at the existing size, so decoded elements are appended after the current
        // contents.
        builder.position = ULongArray.getSize_impl(array);
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return ULongArray.box_impl(ULongArray.constructor_impl(0));
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object obj, int i) {
        long[] content = ((ULongArray) obj).unbox_impl();
        // Only the first i elements are written, so i must not exceed the array size.
        for (int index = 0; index < i; index++) {
            encoder.encodeInlineElement(this.descriptor, index).encodeLong(ULongArray.get_s_VKNKU(content, index));
        }
    }

    public UnsignedLongArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
