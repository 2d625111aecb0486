/*
 * Describes a JSON object's serial shape as a non-nullable, non-inline map with exactly two
 * elements. Index lookup, element annotations and element descriptors are delegated to a
 * DescriptorDelegate. That delegate is built from PrimitiveSerializers' descriptor and the
 * JsonSerializers descriptor. INSTANCE is a shared singleton.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements ElementDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    /**
     * Answers every per-element question except names and counts, so it must stay in step with
     * elementCount.
     */
    public final DescriptorDelegate delegate;

    public JsonObjectDescriptor() {
        PrimitiveSerializers primitiveSerializers = PrimitiveSerializers.INSTANCE;
        Serializer serializer = JsonSerializers.INSTANCE;
        PrimitiveSerializers primitiveSerializers2 = PrimitiveSerializers.INSTANCE;
        this.delegate = new DescriptorDelegate(PrimitiveSerializers.descriptor, serializer.descriptor());
    }

    @Override // unnamed.ElementDescriptor
    public final int elementIndex(String str) {
        // The getClass call throws NullPointerException for a null name before the delegate is
        // consulted.
        str.getClass();
        return this.delegate.elementIndex(str);
    }

    @Override // unnamed.ElementDescriptor
    public final List elementAnnotations(int i) {
        // The delegate is consulted, but its result is discarded, and a92.a is returned for every
        // index.
        this.delegate.elementAnnotations(i);
        return a92.a;
    }

    @Override // unnamed.ElementDescriptor
    public final int elementCount() {
        // Fixed at two, matching the two descriptors given to the delegate.
        return 2;
    }

    @Override // unnamed.ElementDescriptor
    public final String elementName(int i) {
        // Names are just the index as text, for example 1 gives "1".
        return String.valueOf(i);
    }

    @Override // unnamed.ElementDescriptor
    public final ElementDescriptor elementDescriptor(int i) {
        return this.delegate.elementDescriptor(i);
    }

    @Override // unnamed.ElementDescriptor
    public final List getAnnotations() {
        return a92.a;
    }

    @Override // unnamed.ElementDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // unnamed.ElementDescriptor
    public final TypefaceCreator kind() {
        return ObjectKind.MAP;
    }

    @Override // unnamed.ElementDescriptor
    public final String serialName() {
        return SERIAL_NAME;
    }

    @Override // unnamed.ElementDescriptor
    public final boolean isNullable() {
        return false;
    }
}
