/*
 * Immutable pair of an image handle and its frame metadata, compared by image identity plus frame
 * equality.
 */
package unnamed;

public final class InputRequest {
    public final ImageHandle image;
    public final FrameMetadata frameInfo;

    public InputRequest(ImageHandle image, FrameMetadata frameInfo) {
        this.image = image;
        this.frameInfo = frameInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputRequest)) {
            return false;
        }
        InputRequest inputRequest = (InputRequest) obj;
        // Images compare by reference, not with equals; frameInfo uses equals, so a null frameInfo
        // on this side throws.
        if (this.image != inputRequest.image) {
            return false;
        }
        return this.frameInfo.equals(inputRequest.frameInfo);
    }

    @Override
    public final int hashCode() {
        // Equal requests hold the same image object and equal frames, so their hashes (image hash
        // times 31 plus frame hash) agree.
        return this.frameInfo.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InputRequest(image=" + this.image + ", frameInfo=" + this.frameInfo + ")";
    }
}
