/*
 * Value holder that pairs an optional camera state with an optional error code, with equality and
 * hashing based on value.
 */
package unnamed;

public final class OpenCameraResult {
    public final CameraState cameraState;
    public final ErrorCode errorCode;

    /**
     * Bit 1 of flags forces cameraState to null and bit 2 forces errorCode to null, whatever was
     * passed in. For example, flags 3 yields both null, and flags 0 keeps both arguments.
     */
    public OpenCameraResult(CameraState cameraState, ErrorCode errorCode, int flags) {
        if ((flags & 1) != 0) {
            cameraState = null;
        }
        if ((flags & 2) != 0) {
            errorCode = null;
        }
        this.cameraState = cameraState;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenCameraResult)) {
            return false;
        }
        OpenCameraResult result = (OpenCameraResult) other;
        // Both fields are compared null-safely, so two results with null in the same fields are
        // equal.
        if (!Kotlin_Intrinsics.areEqual(this.cameraState, result.cameraState)) {
            return false;
        }
        if (!Kotlin_Intrinsics.areEqual(this.errorCode, result.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        CameraState state = this.cameraState;
        if (state == null) {
            hash = 0;
        } else {
            hash = state.hashCode();
        }
        // The hash is 31 times the state's hash plus the hash of errorCode.code, with null parts
        // counting as 0. For example, a null state with code 5 hashes to 5.
        int result = hash * 31;
        ErrorCode errorCode = this.errorCode;
        if (errorCode != null) {
            return result + Integer.hashCode(errorCode.code);
        }
        return result + 0;
    }

    @Override
    public final String toString() {
        return "OpenCameraResult(cameraState=" + this.cameraState + ", errorCode=" + this.errorCode + ')';
    }
}
