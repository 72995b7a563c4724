/*
 * Serializer for kotlin.Nothing, a type with no values. It exposes a shared descriptor, and both
 * serialize and deserialize always throw SerializationException.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements KSerializer {
    /**
     * Single shared instance, since the class holds no per-instance state.
     */
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingSerialDescriptor DESCRIPTOR = NothingSerialDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }
}
