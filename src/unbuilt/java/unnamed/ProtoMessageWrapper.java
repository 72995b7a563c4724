/*
 * Holds a shaded Tink protobuf message and returns it from getMessage. Cloning delegates to
 * duplicate instead of Object.clone.
 */
package unnamed;

public final class ProtoMessageWrapper extends AbstractProtoMessage implements ProtoCloneable {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getMessage() {
        return message;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public ProtoMessageWrapper(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }
}
