/*
 * Runnable that dispatches on kind to a StateController: 0 calls start(), 1 calls stop(), and any
 * other kind releases the active state if there is one and then clears the pending request.
 */
package unnamed;

public final class DeferredTask implements Runnable {
	public final byte kind;
	public final StateController owner;

	public DeferredTask(StateController owner, byte taskType) {
		this.kind = taskType;
		this.owner = owner;
	}

	@Override
	public final void run() {
		byte taskType = this.kind;
		StateController controller = this.owner;

		switch (taskType) {
			case 0:
				controller.start();
				return;
			case 1:
				controller.stop();
				return;
			default:
				ActiveState activeState = controller.activeState;
				if (activeState != null) {
					activeState.release();
				}

				// onReset fires only when no request was pending, so this check must come before
				// the clear below.
				if (controller.pendingRequest == null) {
					controller.callback.onReset();
				}

				controller.pendingRequest = null;
		}
	}
}
