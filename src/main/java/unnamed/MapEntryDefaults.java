/*
 * Holds one shared map-entry schema built from the string field type, the message field type and
 * the default ProtoMessage instance.
 */
package unnamed;

public abstract class MapEntryDefaults {
    public static final MapEntryMetadata MAP_ENTRY_SCHEMA;

    static {
        StringFieldType KEY_TAG = FieldType.STRING;
        MessageFieldType VALUE_TAG = FieldType.MESSAGE;
        ProtoMessage NO_OPTIONS = ProtoMessage.getDefaultInstance();

        MAP_ENTRY_SCHEMA = new MapEntryMetadata(KEY_TAG, VALUE_TAG, NO_OPTIONS);
    }
}
