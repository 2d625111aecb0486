/*
 * Holds the immutable settings of one camera output stream, such as size, pixel format, camera id,
 * mirror mode and stream hints, and formats them as readable text; the class is abstract, so only
 * subclasses are instantiated.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public abstract class OutputStreamConfig {
    public final Size size;
    public final int format;
    public final String camera;
    public final CameraMirrorMode mirrorMode;
    public final CameraDynamicRangeProfile dynamicRangeProfile;
    public final CameraStreamUseCase streamUseCase;
    public final CameraStreamUseHint streamUseHint;
    public final List sensorPixelModes;

    public OutputStreamConfig(Size size, int format, String camera, CameraMirrorMode mirrorMode,
            CameraDynamicRangeProfile dynamicRangeProfile, CameraStreamUseCase streamUseCase,
            CameraStreamUseHint streamUseHint, List sensorPixelModes) {
        // Only size is null-checked; a null size fails here with NullPointerException, while the
        // other references may be null.
        size.getClass();
        this.size = size;
        // CameraStreamConfig compares this format by exact int value, requiring all outputs of one
        // stream to match.
        this.format = format;
        this.camera = camera;
        this.mirrorMode = mirrorMode;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.sensorPixelModes = sensorPixelModes;
    }

    @Override
    public final String toString() {
        // The camera is described only when present, so a null camera prints the literal null
        // instead of reaching CameraIds.describe.
        StringBuilder builder = new StringBuilder("Config(size=").append(this.size).append(", format=")
                .append((Object) ImageFormats.describe(this.format)).append(", camera=")
                .append(this.camera == null ? "null" : (Object) CameraIds.describe(this.camera))
                .append(", mirrorMode=").append(this.mirrorMode)
                .append(", timestampBase=null, dynamicRangeProfile=").append(this.dynamicRangeProfile)
                .append(", streamUseCase=").append(this.streamUseCase)
                .append(", streamUseHint=").append(this.streamUseHint)
                .append(", sensorPixelModes=");
        // Appends the sensor pixel mode list and the closing parenthesis, finishing the text.
        return TextBuilders.appendListAndChar(builder, this.sensorPixelModes, ')');
    }
}
