/*
 * Converts a value into a JSON request body: the adapter writes it into an in-memory buffer, and
 * the resulting bytes are wrapped with a UTF-8 JSON media type.
 */
package unnamed;

public final class JsonRequestBodyConverter implements BodyConverter {
    public static final MediaType2 MEDIA_TYPE;

    public final JsonValueAdapter adapter;

    public JsonRequestBodyConverter(JsonValueAdapter adapter) {
        this.adapter = adapter;
    }

    static {
        MediaTypeCompanion companion = MediaType2.Companion;
        MEDIA_TYPE = DateFormats.toMediaType("application/json; charset=UTF-8");
    }

    @Override
    public final Object convert(Object obj) {
        Buffer2 buffer = new Buffer2();
        BufferJsonWriter writer = new BufferJsonWriter(buffer);
        this.adapter.toJson(writer, obj);
        // Reads the whole buffer, so the body holds exactly what toJson wrote.
        ByteString2 bytes = buffer.readByteString(buffer.size);
        int marker = RequestBody2.companionMarker;
        bytes.getClass();
        return new ContentSizeNode(MEDIA_TYPE, bytes);
    }
}
