/*
 * Wraps a Substitution and forwards queries to it, with kind choosing the behavior. For kind 0,
 * the captured check follows the delegate and the contravariant check always answers true. Also
 * for kind 0, a non-null projection goes through CapturedTypes.captureIfNeeded. For any other
 * kind, both approximation checks fall back to the superclass, and project forwards the delegate's
 * result unchanged. Annotation filtering, emptiness and top-level type preparation forward to the
 * delegate the same way for every kind.
 */
package unnamed;

public final class SwitchableForwarder extends Substitution {
    /**
     * Only 0 enables the capture-aware branches; every other value gives superclass answers or
     * plain forwarding.
     */
    public final byte kind;
    public final Substitution delegate;

    public SwitchableForwarder(Substitution delegate, byte kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean approximatesCaptured() {
        // Kind 0 reports exactly what the delegate reports; the delegate is not consulted for
        // other kinds.
        switch (this.kind) {
            case 0:
                Substitution substitution = this.delegate;
                if (substitution.approximatesCaptured()) {
                    return true;
                }
                return false;
            default:
                return super.approximatesCaptured();
        }
    }

    @Override
    public boolean approximatesContravariant() {
        switch (this.kind) {
            case 0:
                // True for kind 0 whatever the delegate would say.
                return true;
            default:
                return super.approximatesContravariant();
        }
    }

    @Override
    public final AnnotationSet filterAnnotations(AnnotationSet key) {
        // Both branches forward identically, so kind has no effect on annotation filtering.
        switch (this.kind) {
            case 0:
                return this.delegate.filterAnnotations(key);
            default:
                return this.delegate.filterAnnotations(key);
        }
    }

    @Override
    public final Projection project(CoroutineKey erasedUpperBound) {
        switch (this.kind) {
            case 0:
                Projection d = this.delegate.project(erasedUpperBound);
                // A null projection from the delegate is returned as is, with no capture
                // attempted.
                if (d == null) {
                    return null;
                }
                // Capture the projection when the key's classifier is a type parameter
                ClassifierInfo classifier = erasedUpperBound.typeConstructor().classifier();
                // A classifier that is not a TypeParameterInfo is passed as null.
                return CapturedTypes.captureIfNeeded(d,
                        classifier instanceof TypeParameterInfo ? (TypeParameterInfo) classifier : null);
            default:
                return this.delegate.project(erasedUpperBound);
        }
    }

    @Override
    public final boolean isEmpty() {
        // Same call in both branches, so emptiness never depends on kind.
        switch (this.kind) {
            case 0:
                return this.delegate.isEmpty();
            default:
                return this.delegate.isEmpty();
        }
    }

    @Override
    public final CoroutineKey prepareTopLevelType(CoroutineKey topLevelType, VariancePosition position) {
        // Same call in both branches, so top-level preparation never depends on kind.
        switch (this.kind) {
            case 0:
                return this.delegate.prepareTopLevelType(topLevelType, position);
            default:
                return this.delegate.prepareTopLevelType(topLevelType, position);
        }
    }
}
