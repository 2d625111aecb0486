/*
 * Stateless serializer for Float values. encode accepts any Number and writes its float value, and
 * decode reads a float and boxes it. Both work against one shared primitive descriptor.
 */
package unnamed;

public final class FloatSerializer implements Serializer {
   public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT);
   public static final FloatSerializer INSTANCE = new FloatSerializer();

   @Override
   public final void encode(ValueEncoder encoder, Object value) {
      encoder.encodeFloat(((Number)value).floatValue());
   }

   @Override
   public final Object decode(Visitable decoder) {
      return Float.valueOf(decoder.asFloat());
   }

   @Override
   public final ElementDescriptor getDescriptor() {
      return DESCRIPTOR;
   }
}
