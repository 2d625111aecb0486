/*
 * Groups camera output stream configurations and rejects any list whose outputs do not all share
 * one image format.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CameraStreamConfig {
    public final List outputs;

    public CameraStreamConfig(List outputs) {
        this.outputs = outputs;
        OutputStreamConfig first = (OutputStreamConfig) CollectionUtils.first(outputs);

        if (!outputs.isEmpty()) {
            Iterator iterator = outputs.iterator();
            while (iterator.hasNext()) {
                // Compares every output, including the first, against the first output's format; a
                // single mismatch aborts construction.
                if (((OutputStreamConfig) iterator.next()).format != first.format) {
                    Checks.fail("All outputs must have the same format!");
                    throw null;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "CameraStream.Config(outputs=" + this.outputs + ", imageSourceConfig=null)";
    }
}
