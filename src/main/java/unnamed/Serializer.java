/*
 * Contract for encoding to wn7, decoding from a Visitable and describing the shape.
 */
package unnamed;

public interface Serializer {
    void encode(wn7 encoder, Object value);

    Object decode(Visitable visitable);

    ElementDescriptor getDescriptor();
}
