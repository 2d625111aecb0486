/*
 * Saved state for a suspended syncData call on AccountSyncRepository. When resumed, it stores the
 * result and calls syncData again with itself, so the call picks up from the fields kept here.
 */
package unnamed;

public final class SyncDataContinuation extends Continuation2 {
	public final AccountSyncRepository owner;
	public Object pendingValue;
	public TaskRunner collector;
	public int lastIndex;
	public boolean started;
	public int resultFlags;
	public int resultIndex;

	public SyncDataContinuation(AccountSyncRepository backend, Continuation2 remote) {
		super(remote);
		owner = backend;
	}

	@Override
	public final Object invokeSuspendResult(Object result) {
		pendingValue = result;
		// Sets the high bit of the flags before resuming.
		resultFlags |= Integer.MIN_VALUE;
		return owner.syncData(false, this);
	}
}
