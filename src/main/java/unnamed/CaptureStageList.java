package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An immutable ordered collection of capture stages.
 */
public final class CaptureStageList {

	/** Non-editable list of capture stages. */
	public final List captureStages;

	/**
	 * Null or empty input is rejected. The list is copied, so later changes to the caller's list
	 * do not show here.
	 */
	public CaptureStageList(final List captureStages) {
		if (captureStages == null || captureStages.isEmpty()) {
			Checks2.fail("Cannot set an empty CaptureStage list.");
			// Construction cannot complete even if fail returns.
			throw null;
		}

		// Non-editable
		this.captureStages = Collections.unmodifiableList(new ArrayList<>(captureStages));
	}
}
