/*
 * Value object describing a failed request by its metadata and frame number, with a fixed reason
 * of 0, no captured image and no extension for any visitor.
 */
package unnamed;

public final class ExtensionRequestFailure implements RequestFailure {

    public final RequestMetadata requestMetadata;
    public final long frameNumber;

    public ExtensionRequestFailure(RequestMetadata requestMetadata, final long frameNumber) {
        this.requestMetadata = requestMetadata;
        this.frameNumber = frameNumber;
    }

    @Override
    public final int getReason() {
        return 0;
    }

    @Override
    public final Object getExtension(final Visitor visitor) {
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality uses only requestMetadata and frameNumber because the other reported properties
        // are constants.
        return (this == object)
                || (object instanceof ExtensionRequestFailure
                && ObjectsUtil.equals(requestMetadata, ((ExtensionRequestFailure) object).requestMetadata)
                && frameNumber == ((ExtensionRequestFailure) object).frameNumber);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes;
        // Integer.hashCode(0) contributes 0.
        return Integer.hashCode(0)
                + IllegalStateErrors.mix2(HashUtils.mix2(requestMetadata.hashCode() * 31, 31, false), 31, frameNumber);
    }

    @Override
    public final String toString() {
        // Formats frameNumber through FrameFormat and prints the constant values returned by
        // isImageCaptured and getReason.
        return "ExtensionRequestFailure(requestMetadata=" + requestMetadata + ", wasImageCaptured=false, frameNumber=" + FrameFormat.format(frameNumber) + ", reason=0)";
    }

    @Override
    public final boolean isImageCaptured() {
        return false;
    }
}
