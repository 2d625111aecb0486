/*
 * Value object that wraps a PurchaseError; its equality, hash and text all come from that reason.
 */
package unnamed;

public final class ResearchOrderFailed implements OrderFailure {
    public final PurchaseError reason;

    public ResearchOrderFailed(PurchaseError event) {
        this.reason = event;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ResearchOrderFailed) {
                ResearchOrderFailed other = (ResearchOrderFailed) object;
                // Reasons are compared by identity with ==, so two failures are equal only when
                // they hold the same PurchaseError instance.
                if (this.reason == other.reason) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "ResearchOrderFailed(reason=" + this.reason + ')';
    }
}
