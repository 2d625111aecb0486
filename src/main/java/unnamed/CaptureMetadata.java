/*
 * Exposes the auto-exposure, autofocus, white-balance, flash and lens states of one camera
 * capture, plus its timestamp. getCaptureResult defaults to null. addFlashTags turns the flash
 * state into EXIF-style string tags appended to the builder's own tags list.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;

public interface CaptureMetadata {
    AfState getAfState();
    AeState getAeState();
    int getFlashState();
    AwbState getAwbState();

    long getTimestamp();
    AutoFocusState getLensState();

    default CaptureResult getCaptureResult() {
        return null;
    }

    default void addFlashTags(ExifBuilder builder) {
        ArrayList tags = builder.tags;
        int flashState = this.getFlashState();
        // Flash state 1 returns early, so no Flash or LightSource tag is written for it.
        if (flashState == 1) {
            return;
        }

        int flashValue;
        // Ordinal cases 1, 2 and 3 map to Flash values 0x20, 0 and 1. Any other ordinal logs a
        // warning naming the state (1 UNKNOWN, 2 NONE, 3 READY, 4 FIRED, otherwise "null") and
        // adds no tags.
        switch (IllegalStateErrors.ordinalOf(flashState)) {
            case 1:
                flashValue = 0x20;
                break;
            case 2:
                flashValue = 0;
                break;
            case 3:
                flashValue = 1;
                break;
            default:
                CameraLog.logWarning("ExifData", "Unknown flash state: ".concat(flashState != 1 ? flashState != 2 ? flashState != 3 ? flashState != 4 ? "null" : "FIRED" : "READY" : "NONE" : "UNKNOWN"));
                return;
        }

        // Of the three mapped values, only 1 has bit 0 set, so LightSource "4" is added only for
        // ordinal case 3, and it goes in before the Flash tag.
        if ((flashValue & 1) == 1) {
            builder.addTag("LightSource", String.valueOf(4), tags);
        }

        builder.addTag("Flash", String.valueOf(flashValue), tags);
    }
}
