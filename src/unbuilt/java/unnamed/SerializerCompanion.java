/*
 * Hands out GeneratedModelSerializer.INSTANCE as this companion's TypeSerializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final TypeSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
