/*
 * Resumption frame for DataDispatcher.dispatchEvent: invokeSuspend saves the result, sets the sign
 * bit of stateBits, and re-enters dispatchEvent with this frame.
 */
package unnamed;

public final class DispatchEventContinuation extends Continuation2 {
	public Object value;
	public int stateBits;
	public final DataDispatcher owner;
	public DispatchEventContinuation(DataDispatcher dataDispatcher, Continuation2 continuation2) {
		super(continuation2);
		this.owner = dataDispatcher;
	}
	@Override
	public final Object invokeSuspend(Object obj) {
		this.value = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.dispatchEvent(null, this);
	}
}
