/*
 * Saved state for a suspended processCalcResponse call on PalmistryOrderSync. The fields keep the
 * label and locals across suspension, and resuming re-enters that method with this object.
 */
package unnamed;

import com.tellenex.network.model.dashboardPage.palmistry.PalmistryCalcResponse;

import org.json.JSONObject;

public final class PalmistryCalcContinuation extends Continuation2
{
    public Object result;
    public int label;
    public String requestId;
    public PalmistryCalcResponse response;
    public JSONObject payload;
    public final PalmistryOrderSync owner;
    
    public PalmistryCalcContinuation(final PalmistryOrderSync owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the label so processCalcResponse treats the call as a
        // resumption; the null arguments are passed because its state comes from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processCalcResponse(null, null, this);
    }
}
