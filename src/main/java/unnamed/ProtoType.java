/*
 * Enumerates value kinds, each with its default: zero for the numeric kinds, false, an empty
 * string, ByteSequence.EMPTY, and null for ENUM and MESSAGE.
 */
package unnamed;

public enum ProtoType {

    INT((Object)Integer.valueOf(0)),
    LONG((Object)Long.valueOf(0L)),
    FLOAT((Object)Float.valueOf(0.0F)),
    DOUBLE((Object)Double.valueOf(0.0)),
    BOOLEAN((Object)Boolean.FALSE),
    STRING((Object)""),
    BYTE_STRING((Object)ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    ProtoType(Object defaultValue){
        this.defaultValue = defaultValue;
    }
}
