/*
 * Resume point for InAppUpdateManager.launchUpdateFlow. l stores the incoming result, sets the top
 * bit of stateFlags, and calls launchUpdateFlow again, passing itself as the continuation.
 */
package unnamed;

public final class LaunchUpdateFlowContinuation extends te1 {
    public ActivityContext hostContext;
    public Object result;
    public int stateFlags;
    public final InAppUpdateManager owner;

    public LaunchUpdateFlowContinuation(InAppUpdateManager manager, te1 continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.launchUpdateFlow(null, this);
    }
}
