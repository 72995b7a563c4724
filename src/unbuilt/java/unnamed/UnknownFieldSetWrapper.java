/*
 * Protobuf builder over a shaded message that also supplies that message through MessageSupplier.
 * Its clone returns the result of copyBuilder instead of an Object.clone copy.
 */
package unnamed;

public final class UnknownFieldSetWrapper extends MessageBuilder implements MessageSupplier {
    public UnknownFieldSetWrapper(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getMessage() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
