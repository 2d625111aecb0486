/*
 * Serializes booleans through one shared instance and one primitive descriptor: encode unboxes the
 * value into the encoder's b call, and decode boxes a boolean read from the Visitable.
 */
package unnamed;

public final class BooleanSerializer implements Serializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

    @Override // unnamed.Serializer
    public final void encode(wn7 encoder, Object value) {
        // The cast means a non-Boolean value fails with ClassCastException and a null value with
        // NullPointerException.
        encoder.b(((Boolean) value).booleanValue());
    }

    @Override // unnamed.Serializer
    public final Object decode(Visitable visitable) {
        return Boolean.valueOf(visitable.isEmpty());
    }

    @Override // unnamed.Serializer
    public final ElementDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
