/*
 * Reports the camera's zoom limits and builds capture-request updates for the sensor crop region.
 * The constructor reads the sensor's active array once and stores it in extra, and stores the
 * camera properties in value. getMaxZoomRatio reads the maximum digital zoom on every call and
 * falls back to 1.0 when it is missing or zero. buildZoomRequest turns the stored active array
 * into a centred crop rectangle, and buildCropRequest clears the crop-region key so that no crop
 * is set.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.widget.EditText;
import com.google.android.gms.tasks.Task;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.text.StringsKt;

/**
 * CameraX camera-pipe's zoom compat (max/min zoom ratio, crop-region requests) built on the camera's characteristics.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class CameraPipeZoomCompat {
    /**
     * Set to 9 by the constructor.
     */
    private int kind;
    /**
     * Holds the CameraProperties given to the constructor; getMaxZoomRatio casts it back to read
     * the metadata.
     */
    private Object value;
    /**
     * Holds the sensor's active array Rect; buildZoomRequest casts it back, so it must stay a
     * Rect.
     */
    private Object extra;

    @Override
    public float getMaxZoomRatio() {
        CameraMetadataSource metadata = ((CameraProperties) this.value).metadata;
        Float maxZoom = (Float) ((CharacteristicsMetadata) metadata).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A camera that reports no maximum digital zoom is treated as having none, with a ratio of
        // 1.0.
        if(maxZoom == null) {
            maxZoom = Float.valueOf(1f);
        }

        // The value counts as zero when its magnitude is below twice its own ulp: 0.0 passes,
        // because 0 < 2 × Float.MIN_VALUE, but 4.0 does not, because its ulp is about 4.8e-7.
        boolean invalid = Math.abs(maxZoom) < Math.ulp(Math.abs(maxZoom)) * 2.0 ? true : false;
        if(invalid) {
            if (CameraLog.isWarnLoggable()) {
                Log.w("CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f");
            }
            return 1f;
        }

        return maxZoom;
    }

    @Override
    public float getMinZoom() {
        return 1f;
    }

    @Override
    public UpdateFuture buildCropRequest(CaptureRequestUpdater builder) {
        // Throws NullPointerException at once when the builder is null.
        builder.getClass();
        // Clearing the key removes any crop region from later requests.
        return builder.clearParameters(KeySets.of(CaptureRequest.SCALER_CROP_REGION));
    }

    @Override
    public UpdateFuture buildZoomRequest(CaptureRequestUpdater builder) {
        builder.getClass();
        Rect activeArray = (Rect) this.extra;
        if(Math.abs(1f) < Math.ulp(Math.abs(1f)) * 2.0 && CameraLog.isWarnLoggable()) {
            Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
        }

        // a zoom ratio of 1.0 keeps the crop region centered on the full active array
        float cropWidth = activeArray.width() / 1f;
        float cropHeight = activeArray.height() / 1f;
        // The offsets come from the width and height only. An active array of 4000×3000 gives a
        // crop of 4000×3000 with left and top at (4000−4000)/2 = 0, so the result is Rect(0, 0,
        // 4000, 3000).
        float left = (activeArray.width() - cropWidth) / 2f;
        float top = (activeArray.height() - cropHeight) / 2f;
        // The float edges are truncated to int.
        Rect newCrop = new Rect((int) left, (int) top, (int) (left + cropWidth), (int) (top + cropHeight));
        return builder.setParameters(Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, newCrop), UpdatePriority.DEFAULT);
    }

    public CameraPipeZoomCompat(CameraProperties cameraManagerCompat) {
        this.kind = 9;
        this.value = cameraManagerCompat;
        CameraMetadataSource cameraInfoCompat = cameraManagerCompat.metadata;
        // The active array is read once here. The getClass() call makes construction fail with
        // NullPointerException when the characteristic is absent, rather than failing later in
        // buildZoomRequest.
        Object rect = ((CharacteristicsMetadata) cameraInfoCompat).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        rect.getClass();
        this.extra = ((Rect)rect);
    }
}
