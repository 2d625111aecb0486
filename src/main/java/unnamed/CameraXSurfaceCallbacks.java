/*
 * Receives the outcome of a downstream node's surface future. On success the SurfaceOutput goes to
 * the sink held by extra. On failure the error is logged with the name of the target type, except
 * that a cancellation for target type 2 is logged only at debug level.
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
 * CameraX DualSurfaceProcessorNode's future callback (surface output to the sink, failure log).
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class CameraXSurfaceCallbacks {
    /**
     * An OutputConfig; its targets value decides how a failure is logged.
     */
    public Object value;
    /**
     * A RefHolder whose target is the SurfaceOutputSink that receives each surface.
     */
    public Object extra;

    @Override
    public void onFailure(Throwable error) {
        int targetType = (((OutputConfig)this.value)).targets;
        // Only target type 2 with a CancellationException returns early with a debug message;
        // every other failure is logged as an error with its cause.
        if(targetType == 2) {
            if(error instanceof CancellationException) {
                CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                return;
            }
        }

        CameraLog.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targetType), error);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a SurfaceOutput; any other type throws ClassCastException.
        SurfaceOutput output = (SurfaceOutput) result;
        ((SurfaceOutputSink) ((RefHolder) this.extra).target).accept(output);
    }
}
