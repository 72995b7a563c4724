/*
 * Stateless singleton that writes a value as one float primitive and reads it back as a boxed
 * Float, under the descriptor named kotlin.Float.
 */
package unnamed;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();

    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException on a null decoder before any decoding.
        decoder.getClass();
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
