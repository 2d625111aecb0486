/*
 * Singleton value for an AnnotationMarker with no members. It equals any AnnotationMarker instance
 * and hashes to 0, which is the sum over zero members that the Annotation contract requires.
 */
package unnamed;

public final class DefaultAnnotation implements AnnotationMarker {
    public static final DefaultAnnotation INSTANCE = new DefaultAnnotation();

    @Override
    public final Class annotationType() {
        return AnnotationMarker.class;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof AnnotationMarker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + AnnotationMarker.class.getName() + "()";
    }
}
