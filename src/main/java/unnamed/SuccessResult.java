/*
 * Value holding two maps, deferred and outputSurfaceMap; equality, hashing and text all come from
 * both maps, and equality relies on each map's own equals.
 */
package unnamed;

import java.util.Map;

public final class SuccessResult implements SurfaceSetupResult {
	public final Map deferred;
	public final Map outputSurfaceMap;

	public SuccessResult(Map deferred, Map outputSurfaceMap) {
		this.deferred = deferred;
		this.outputSurfaceMap = outputSurfaceMap;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {

			if (other instanceof SuccessResult) {
				SuccessResult success = (SuccessResult) other;
				// Both maps must be non-null, because equals is called on them directly.
				if (deferred.equals(success.deferred) && outputSurfaceMap.equals(success.outputSurfaceMap)) {
					return true;
				}
			}

			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		final Map deferred = this.deferred;
		final int hashCode = deferred.hashCode();

		final Map outputSurfaceMap = this.outputSurfaceMap;
		// The hash is 31 times the deferred hash plus the output map hash; for example, hashes 2
		// and 5 give 67.
		return outputSurfaceMap.hashCode() + hashCode * 31;
	}

	@Override
	public final String toString() {
		final Map deferred = this.deferred;
		final Map outputSurfaceMap = this.outputSurfaceMap;
		final StringBuilder builder = new StringBuilder();

		builder.append("Success(deferred=");
		builder.append(deferred);
		builder.append(", outputSurfaceMap=");
		builder.append(outputSurfaceMap);
		builder.append(")");

		return builder.toString();
	}
}
