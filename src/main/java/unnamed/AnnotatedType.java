/*
 * Abstract annotated type whose makeNullable goes through the subclass's withNullability. Its
 * string form renders each annotation in brackets, then the constructor, then the type arguments
 * in angle brackets, then a trailing question mark when the type is marked nullable.
 */
package unnamed;

import java.util.Iterator;

public abstract class AnnotatedType extends CoroutineContextElement implements AnnotationHolder, NullabilityAware {
    public abstract AnnotatedType withNullability(boolean z);

    @Override
    public CoroutineContextElement makeNullable(boolean z) {
        // Delegates to the abstract withNullability, so every subclass answers makeNullable with
        // an AnnotatedType.
        return withNullability(z);
    }

    public AnnotatedType withAttributes(TypeAttributeSet newAttributes) {
        // Only null-checks the argument; the attributes are ignored and this same instance is
        // returned.
        newAttributes.getClass();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = getAnnotations().iterator();
        while (iterator.hasNext()) {
            String[] parts = new String[3];
            parts[0] = "[";
            TypeAnnotation annotation = (TypeAnnotation) iterator.next();
            parts[1] = TypeRenderers.DEFAULT.renderAnnotation(annotation, null);
            parts[2] = "] ";
            for (int i = 0; i < 3; i++) {
                sb.append(parts[i]);
            }
        }
        sb.append(getConstructor());
        // Arguments are joined only when some exist, so a type without them gets no empty
        // brackets; arguments A and B are joined with ", " between "<" and ">".
        if (!getArguments().isEmpty()) {
            CollectionUtils.joinTo(getArguments(), sb, ", ", "<", ">", null, 112);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
