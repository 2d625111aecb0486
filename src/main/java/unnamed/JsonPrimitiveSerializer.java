/*
 * Serializes JSON primitives. decode reads one node and accepts only JsonScalar values, while
 * encode routes null and literal scalars to their own serializers. Both go through
 * CursorColumnIndex, to get a JSON-aware decoder or to check the encoder.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements Serializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final PrimitiveDescriptor descriptor = dr5.f("kotlinx.serialization.json.JsonPrimitive", ValueKind.PRIMITIVE, new ElementDescriptor[0]);

    @Override
    public final Object decode(ValueDecoder decoder) {
        JsonValueDecoder jsonDecoder = CursorColumnIndex.toJsonDecoder(decoder);
        JsonNode node = jsonDecoder.readNode();
        if (node instanceof JsonScalar) {
            return (JsonScalar) node;
        }
        // Any non-scalar node ends in a JsonFormatException that names its runtime class and
        // quotes its text as shortened by IntentHelperBase.truncate.
        StringBuilder sb = new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ");
        String message = HashCombiner.appendTypeName(ReflectionHolder.FACTORY, node.getClass(), sb);
        FormatConfiguration configuration = jsonDecoder.getFormat().configuration;
        throw new JsonFormatException(IntentHelperBase.buildMessage(-1, message, null, null, IntentHelperBase.truncate(-1, node.toString()).toString()));
    }

    @Override
    public final void encode(ValueEncoder encoder, Object obj) {
        JsonScalar value = (JsonScalar) obj;
        value.getClass();
        CursorColumnIndex.checkEncoder(encoder);
        // JsonNullValue gets its own serializer; every other scalar is cast to JsonLiteralValue,
        // so a scalar of any other type fails that cast.
        if (value instanceof JsonNullValue) {
            encoder.writeValue(JsonNullValueSerializer.INSTANCE, JsonNullValue.INSTANCE);
        } else {
            encoder.writeValue(JsonLiteralValueSerializer.INSTANCE, (JsonLiteralValue) value);
        }
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
