/*
 * Serializer base for boolean arrays that avoids boxing elements. encode takes the count from
 * collectionSize, gets an element encoder from encoder.a(descriptor), writes the elements through
 * writeElements and finishes with s(descriptor) on it. Decoding goes through readArray. Builders
 * are made by wrapping an empty array via toBuilder and finished by build, while iterator and
 * insert always throw IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public abstract class PrimitiveArraySerializer extends ArraySerializerBase {
    public final BooleanArrayDescriptor descriptor;

    public PrimitiveArraySerializer(Serializer element) {
        super(element);
        // Throws NullPointerException on a null element serializer before its descriptor is read.
        element.getClass();
        this.descriptor = new BooleanArrayDescriptor(element.getDescriptor());
    }

    @Override
    public final void encode(wn7 encoder, Object obj) {
        int collectionSize = collectionSize(obj);
        BooleanArrayDescriptor descriptor = this.descriptor;
        wn7 beginStructure = encoder.a(descriptor);
        writeElements(beginStructure, obj, collectionSize);
        beginStructure.s(descriptor);
    }

    @Override
    public final int getSize(Object obj) {
        GrowableArrayBase booleanCollectionBuilder = (GrowableArrayBase) obj;
        booleanCollectionBuilder.getClass();
        return booleanCollectionBuilder.size();
    }

    @Override
    public final Object decode(Visitable visitable) {
        return readArray(visitable);
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object createBuilder() {
        return (GrowableArrayBase) toBuilder(createEmptyArray());
    }

    @Override
    public final Iterator iterator(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final Object finish(Object obj) {
        GrowableArrayBase booleanCollectionBuilder = (GrowableArrayBase) obj;
        booleanCollectionBuilder.getClass();
        return booleanCollectionBuilder.build();
    }

    @Override
    public final void insert(int index, Object array, Object element) {
        ((GrowableArrayBase) array).getClass();
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }

    public Object createEmptyArray() {
        return new boolean[0];
    }

    public void writeElements(wn7 encoder, Object obj, int size) {
        boolean[] values = (boolean[]) obj;
        encoder.getClass();
        values.getClass();
        // The loop trusts size, not the array length: size 3 writes indices 0, 1 and 2, each
        // announced by f(descriptor, index) before b(value). A size above the length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            boolean value = values[index];
            encoder.f(this.descriptor, index);
            encoder.b(value);
        }
    }
}
