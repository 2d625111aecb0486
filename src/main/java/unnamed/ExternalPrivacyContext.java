/*
 * Privacy context wrapping an external request context, with value equality on that context alone.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {

    public final ExternalRequestContext prequest;

    public ExternalPrivacyContext(ExternalRequestContext externalRequestContext) {
        this.prequest = externalRequestContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivacyContext) {
            return this.prequest.equals(((ExternalPrivacyContext) ((PrivacyContext) obj)).prequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses only prequest, matching equals, and mixes it with the constant 1000003.
        return this.prequest.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
