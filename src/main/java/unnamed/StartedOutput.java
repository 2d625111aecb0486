/*
 * Record of one camera output that has started, carrying the frame number, timestamp, output
 * sequence and number, an out-of-order flag and the listener that receives the result.
 * completeOutput hands the output to the listener on the first successful trySet of completedFlag
 * and reports an error on any later call. equals, hashCode and toString cover the five values and
 * the listener but not completedFlag, so a completed output and an uncompleted one with equal
 * values compare equal.
 */
package unnamed;

public final class StartedOutput {
	public final OutputListener outputListener;
	public final AtomicFlag completedFlag;

	public final long cameraFrameNumber;
	public final long cameraOutputSequence;
	public final boolean isOutOfOrder;
	public final long cameraOutputNumber;
	public final long cameraTimestamp;

	public StartedOutput(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp, long cameraOutputSequence, long cameraOutputNumber, OutputListener outputListener) {
		this.isOutOfOrder = isOutOfOrder;
		this.cameraFrameNumber = cameraFrameNumber;
		this.cameraTimestamp = cameraTimestamp;
		this.cameraOutputSequence = cameraOutputSequence;
		this.cameraOutputNumber = cameraOutputNumber;
		this.outputListener = outputListener;

		// Each instance gets its own flag, created unset, so completion is tracked per output.
		this.completedFlag = AppScope.atomicFlag(false);
	}

	public final void completeOutput(long frameNumber, Object output) {
		// The flag decides the branch: when trySet fails, the listener is skipped and the message
		// names the sequence, this output's frame and the frameNumber argument.
		boolean firstCompletion = this.completedFlag.trySet();
		OutputListener listener = this.outputListener;
		if (firstCompletion) {
			listener.onOutput(output);
		} else {
			StringBuilder builder = new StringBuilder("Output ");
			builder.append(cameraOutputSequence);
			builder.append(" at ");
			builder.append((Object) FrameFormat.format(cameraFrameNumber));
			builder.append(" for ");

			ErrorReporter.report(StringFormat.appendAndBuild(builder, frameNumber, " was completed multiple times!"));
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof StartedOutput) {
				StartedOutput casted = (StartedOutput) other;

				if (isOutOfOrder == casted.isOutOfOrder && cameraFrameNumber == casted.cameraFrameNumber && cameraTimestamp == casted.cameraTimestamp && cameraOutputSequence == casted.cameraOutputSequence && cameraOutputNumber == casted.cameraOutputNumber && outputListener.equals(casted.outputListener)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Chains each long field with multiplier 31, starting from the flag's hash, then adds the
		// listener's hash.
		int hash1 = Boolean.hashCode(isOutOfOrder) * 31;
		int hash2 = IllegalStateErrors.hashLong(hash1, 31, cameraFrameNumber);
		int hash3 = IllegalStateErrors.hashLong(hash2, 31, cameraTimestamp);
		int hash4 = IllegalStateErrors.hashLong(hash3, 31, cameraOutputSequence);
		int hash5 = IllegalStateErrors.hashLong(hash4, 31, cameraOutputNumber);

		return outputListener.hashCode() + hash5;
	}

	@Override
	public final String toString() {
		boolean outOfOrder = isOutOfOrder;
		Object frameNumber = FrameFormat.format(cameraFrameNumber);
		long timestamp = cameraTimestamp;

		// The timestamp is printed wrapped as CameraTimestamp(value=...), while the frame number
		// goes through FrameFormat.format.
		String cameraTimestamp = "CameraTimestamp(value=" + timestamp + ")";
		long outputSeq = cameraOutputSequence;
		final long outputNum = cameraOutputNumber;
		final OutputListener listener = outputListener;

		final StringBuilder builder = new StringBuilder();

		builder.append("StartedOutput(isOutOfOrder=");
		builder.append(outOfOrder);
		builder.append(", cameraFrameNumber=");
		builder.append(frameNumber);
		builder.append(", cameraTimestamp=");
		builder.append(cameraTimestamp);
		builder.append(", cameraOutputSequence=");
		builder.append(outputSeq);
		builder.append(", cameraOutputNumber=");
		builder.append(outputNum);
		builder.append(", outputListener=");
		builder.append(listener);
		builder.append(")");

		return builder.toString();
	}
}
