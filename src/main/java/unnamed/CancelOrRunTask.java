/*
 * Runnable that, for kind 0, runs the owner job's execute(); for any other kind it cancels the
 * owner's future, allowing interruption.
 */
package unnamed;

public final class CancelOrRunTask implements Runnable {
	public final byte kind;
	public final ScheduledJob owner;

	public CancelOrRunTask(ScheduledJob owner, byte taskType) {
		this.kind = taskType;
		this.owner = owner;
	}

	@Override
	public final void run() {
		byte taskType = this.kind;
		ScheduledJob jobOwner = this.owner;
		switch (taskType) {
			case 0:
				jobOwner.execute();
				return;
			default:
				jobOwner.future.cancel(true);
		}
	}
}
