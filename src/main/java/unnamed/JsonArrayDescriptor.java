/*
 * Describes a JSON array to the serialization layer as a non-nullable, non-inline list of one
 * element kind. Per-element lookups go to a ListDescriptor built over ElementSerializer's
 * descriptor, and one shared INSTANCE is used.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements ElementDescriptor {
    public static final String serialName;
    public final ListDescriptor delegate;
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();

    public JsonArrayDescriptor() {
        ElementSerializer serializers = ElementSerializer.INSTANCE;
        // Objects.requireNonNull makes construction fail fast if ElementSerializer.descriptor is
        // still null when this class initializes.
        this.delegate = new ListDescriptor(Objects.requireNonNull(ElementSerializer.descriptor));
    }

    @Override // unnamed.ElementDescriptor
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.ElementDescriptor
    public final List getElementAnnotations(int index) {
        // The delegate is called only for whatever checks it makes on the index; its result is
        // dropped and an empty list is returned.
        this.delegate.getElementAnnotations(index);
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.ElementDescriptor
    public final ElementDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override // unnamed.ElementDescriptor
    public final int getElementIndex(String str) {
        // Throws NullPointerException on a null name before delegating.
        str.getClass();
        return this.delegate.getElementIndex(str);
    }

    @Override // unnamed.ElementDescriptor
    public final String getElementName(int index) {
        // Element names are just the position as text, so index 2 is named "2".
        return String.valueOf(index);
    }

    @Override // unnamed.ElementDescriptor
    public final int getElementsCount() {
        return 1;
    }

    @Override // unnamed.ElementDescriptor
    public final ObjectKind getKind() {
        return CollectionKind.LIST;
    }

    @Override // unnamed.ElementDescriptor
    public final String getSerialName() {
        return serialName;
    }

    @Override // unnamed.ElementDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // unnamed.ElementDescriptor
    public final boolean isNullable() {
        return false;
    }

    static {
        serialName = "kotlinx.serialization.json.JsonArray";
    }
}
