/*
 * Serializes plain strings by delegating straight to the encoder and decoder, and shares one
 * primitive STRING descriptor across uses.
 */
package unnamed;

public final class StringSerializer
implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass acts only as a null check: a null decoder throws NullPointerException before
        // decoding.
        decoder.getClass();
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object self) {
        String string = (String)self;
        // The same null check on the value; a non-String argument fails the cast before this line.
        string.getClass();
        encoder.encodeString(string);
    }
}
