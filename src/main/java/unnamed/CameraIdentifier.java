/*
 * Value type wrapping a non-empty list of camera ID strings plus an optional o00 compatId, with
 * equality, hashing and text all based on both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CameraIdentifier {
    public final ArrayList cameraIds;
    public final o00 compatId;

    public CameraIdentifier(ArrayList cameraIds, o00 compatId) {
        this.cameraIds = cameraIds;
        this.compatId = compatId;
        // The check runs after both fields are set and rejects an empty list through e59.f.
        e59.f("Camera ID set cannot be empty.", !cameraIds.isEmpty());
    }

    public final String getInternalId() {
        ArrayList ids = this.cameraIds;
        boolean single = ids.size() == 1;
        // Only valid when exactly one ID is held; a two-camera identifier fails this check via
        // e59.k.
        e59.k("getInternalId() is only available for single-camera identifiers.", single);
        return (String) g41.F0(ids);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CameraIdentifier) {
                CameraIdentifier identifier = (CameraIdentifier) other;
                if (this.cameraIds.equals(identifier.cameraIds) && az3.d(this.compatId, identifier.compatId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; with a list hash of 5 and no compatId the result is
        // 155.
        int idsHash = this.cameraIds.hashCode() * 31;
        o00 compatId = this.compatId;
        return idsHash + (compatId != null ? compatId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CameraIdentifier{cameraIds=")
                .append(g41.M0(this.cameraIds, ",", null, null, null, 62));
        o00 compatId = this.compatId;
        // The compatId part is appended only when compatId is non-null.
        return cg2.s(builder, compatId != null ? ", compatId=" + compatId : "", '}');
    }
}
