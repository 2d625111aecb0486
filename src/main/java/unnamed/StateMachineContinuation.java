/*
 * Continuation that, when resumed, stores the result, sets the top bit of labelState and calls
 * owner.process again with placeholder arguments and itself, so processing continues.
 */
package unnamed;

import java.util.List;

public final class StateMachineContinuation extends Continuation2 {
	public final CaptureRequests owner;
	public Object result;
	public int labelState;
	public TaskMapping mapping;
	public List remaining;
	public int index;

	public StateMachineContinuation(CaptureRequests owner, Continuation2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object resumeWith(Object obj) {
		this.result = obj;
		this.labelState |= (int) 2147483648L;

		return this.owner.process(null, 0, 0, null, this);
	}
}
