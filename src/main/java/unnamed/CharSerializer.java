/*
 * Serializes single characters through one shared instance whose descriptor has primitive kind
 * CHAR; encoding unboxes the value and passes it to the encoder's char method, and decoding reads
 * a char and boxes it.
 */
package unnamed;

public final class CharSerializer implements Serializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR);
    }

    @Override
    public final void encode(ValueEncoder encoder, Object obj) {
        // A null argument throws NullPointerException here, and a non-Character argument throws
        // ClassCastException.
        char c = ((Character) obj).charValue();
        encoder.encodeChar(Character.valueOf(c));
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        char c = decoder.decodeChar();
        return Character.valueOf(c);
    }
}
