/*
 * Value interface that reads itself as each primitive type, a label or a kind byte and derives new
 * elements from descriptors. accept passes the object to a Serializer's decode.
 */
package unnamed;

public interface Visitable {

    boolean asBoolean();

    char firstChar();

    double asDouble();

    byte getKind();

    int asInt();

    short asShort();

    long asLong();

    default Object accept(Serializer visitor) {
        return visitor.decode(this);
    }

    float asFloat();

    String getLabel();

    Visitable withOptions(ElementDescriptor description);

    boolean isEnabled();

    ElementValue createResult(ElementDescriptor description);
}
