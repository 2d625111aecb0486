/*
 * Value object for one upload: session id, image id, status, progress and source Uri. equals,
 * hashCode and toString all cover the five fields. imageId, state and progress are mutable, so
 * changing one alters equality and the hash, and an instance in a hash-based collection will not
 * be found again after such a change. EMPTY holds zeros, LOADING status and Uri.EMPTY.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UploadingFile {
    public static final UploadingFile EMPTY = new UploadingFile(0L, 0, ImageStatus.LOADING, 0, Uri.EMPTY);
    public final long sessionId;
    public int imageId;
    public ImageStatus state;
    public int progress;
    public final Uri uri;

    public UploadingFile(long sessionId, int imageId, ImageStatus state, int progress, Uri uri) {
        this.sessionId = sessionId;
        this.imageId = imageId;
        this.state = state;
        this.progress = progress;
        this.uri = uri;
    }

    /**
     * Fields are compared in order, with the primitives first. state is compared by identity, and
     * uri through Intrinsics.areEqual, which treats two null values as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean isSame = other instanceof UploadingFile;
            if (!isSame) {
                return false;
            } else {
                UploadingFile that = (UploadingFile) other;
                if (this.sessionId != that.sessionId) {
                    return false;
                } else if (this.imageId != that.imageId) {
                    return false;
                } else if (this.state != that.state) {
                    return false;
                } else if (this.progress != that.progress) {
                    return false;
                } else {
                    isSame = Intrinsics.areEqual(this.uri, that.uri);
                    return isSame;
                }
            }
        }
    }

    /**
     * Combines the fields in equals order with multiplier 31. state.hashCode and uri.hashCode are
     * called directly, so a null state or uri throws here even though equals accepts a null uri.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.sessionId);
        return ((((result * 31 + this.imageId) * 31 + this.state.hashCode()) * 31 + this.progress) * 31 + this.uri.hashCode());
    }

    /**
     * Output has the form UploadingFile(sessionId=1, imageId=2, state=…, progress=50, uri=…).
     */
    @Override
    public final String toString() {
        int imageId = this.imageId;
        ImageStatus state = this.state;
        int progress = this.progress;
        return "UploadingFile(sessionId=" + this.sessionId + ", imageId=" + imageId + ", state=" + state + ", progress=" + progress + ", uri=" + this.uri + ")";
    }
}
