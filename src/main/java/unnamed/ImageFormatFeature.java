/*
 * Describes a feature of kind IMAGE_FORMAT; its enabled flag is set to true and is read by
 * toString as the format code.
 */
package unnamed;

public final class ImageFormatFeature extends ComponentFactory {

    public final boolean enabled;

    public final FeatureKind format;

    public ImageFormatFeature() {
        enabled = true;
        format = FeatureKind.IMAGE_FORMAT;
    }

    @Override
    public final FeatureKind getKind() {
        return format;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        // true maps to 1, printed as JPEG_R; 0 would print JPEG.
        int outputFormat = this.enabled ? 1 : 0;
        return StringBuilders.appendAndClose(sb, outputFormat != 0 ? outputFormat != 1 ? TextFormat.wrap("UNDEFINED(", outputFormat, ')') : "JPEG_R" : "JPEG", ')');
    }
}
