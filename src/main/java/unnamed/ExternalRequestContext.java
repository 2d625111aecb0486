/*
 * A value object for a request context carrying an optional origin product id. Equality and
 * hashing depend on that id alone, and two null ids count as equal.
 */
package unnamed;

public final class ExternalRequestContext extends RequestContextBase {
    public final Integer originAssociatedProductId;

    public ExternalRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The null check comes first so a null id never calls equals; for example, null against
        // null is true and null against 5 is false.
        return (obj instanceof RequestContextBase) && (this.originAssociatedProductId == null ? ((ExternalRequestContext) ((RequestContextBase) obj)).originAssociatedProductId == null : this.originAssociatedProductId.equals(((ExternalRequestContext) ((RequestContextBase) obj)).originAssociatedProductId));
    }

    @Override
    public int hashCode() {
        // A null id hashes as 0, so its hash is 0 ^ 1000003 = 1000003.
        return (this.originAssociatedProductId == null ? 0 : this.originAssociatedProductId.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
