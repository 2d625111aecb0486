/*
 * Holds the saved state for a suspended ViewFinder.find call and re-enters find when resumed.
 */
package unnamed;

public final class FindContinuation extends Continuation2 {
    public SearchTarget target;

    public SearchScope scope;

    public SearchChannel channel;

    public boolean found;

    public Object result;

    public int label;

    public FindContinuation(re1 re) {
        super(re);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this object back to find with null and false
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return ViewFinder.find(null, null, false,
                this);
    }
}
