/*
 * Returns the shared SerializerImpl.INSTANCE, typed as m80, on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final m80 serializer() {
        return SerializerImpl.INSTANCE;
    }
}
