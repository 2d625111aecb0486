/*
 * Contract for a per-message-type codec that creates, sizes, writes, parses from a byte range,
 * merges, compares, hashes, checks initialization of, and freezes messages.
 */
package unnamed;

public interface MessageCodec {
    ProtoMessage newInstance();
    int getSerializedSize(ProtoMessage message);
    void copyFields(Object obj, Object obj2);
    boolean isEqual(ProtoMessage message, ProtoMessage other);
    boolean isInitialized(Object obj);
    void writeTo(Object message, MessageWriter writer) throws IoFailure;
    void makeImmutable(Object message);
    void mergeFromBytes(Object message, byte[] input, int pos, int limit, ExtensionOptions options) throws ParseFailure;
    int hashFields(FieldMap fieldMap);
}
