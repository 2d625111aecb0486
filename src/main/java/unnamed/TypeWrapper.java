/*
 * Type object that wraps a KClassifierOwner. Equality and hashing rest on the wrapped classifier
 * alone, and the type reports no annotations.
 */
package unnamed;

import java.util.Collection;

public final class TypeWrapper extends TypeBase implements AnnotatedType {
    public final KClassifierOwner classifier;

    public TypeWrapper(KClassifierOwner classifier) {
        super();
        this.classifier = classifier;
    }

    @Override
    public final ClassifierInfo findClassifier(KClassifierOwner owner) {
        // Yields no classifier info for any owner that is passed in.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeWrapper) && ObjectsUtil.areEqual(this.classifier, ((TypeWrapper) obj).classifier);
    }

    @Override
    public final int hashCode() {
        // Hashes only the classifier, which matches equals, so wrappers around equal classifiers
        // collide as they should.
        return this.classifier.hashCode();
    }

    @Override
    public final String toString() {
        // The text is the fully qualified class name followed by the classifier, for example
        // unnamed.TypeWrapper: plus the classifier's own string.
        return TypeWrapper.class.getName() + ": " + this.classifier;
    }

    @Override
    public final Collection getAnnotations() {
        // Returns a shared empty collection instead of allocating a new one on each call.
        return EmptyItems.INSTANCE;
    }
}
