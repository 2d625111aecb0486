/*
 * Palmistry state holding a computed calculation response, compared and hashed by that response
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.tellenex.network.model.dashboardPage.palmistry.PalmistryCalcResponse;

public final class PalmistryComputed extends PalmistryState {

    public final PalmistryCalcResponse result;

    public PalmistryComputed(PalmistryCalcResponse palmistryCalcResponse) {
        super();
        this.result = palmistryCalcResponse;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PalmistryComputed)) {
            return false;
        }
        PalmistryComputed palmistryComputed = (PalmistryComputed) object;
        // Intrinsics.areEqual also handles a null result on either side.
        if (!Intrinsics.areEqual(this.result, palmistryComputed.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls result.hashCode() directly, so result must be non-null here.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Computed(result=" + this.result + ')';
    }
}
