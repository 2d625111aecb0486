/*
 * Hands out the single ProcessDataSerializer instance.
 */
package unnamed;

public final class SerializerAccessor {
    public final Serializer serializer() {
        return ProcessDataSerializer.INSTANCE;
    }
}
