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
 * A device pipe's two ends (sink and source) opened on a connection context, and their getters.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class PipeStreams {
    private final Object value;
    private final Object extra;
    private final int kind;

    public DataSink getEditable() {
        return (PipeSink) this.value;
    }

    public DataSource getSourceDevice() {
        return (PipeSource) this.extra;
    }

    public PipeStreams(ConnectionContext appContext) {
        this.kind = 24;
        DeviceServices mDeviceServiceProvider = (DeviceServices)appContext.services;
        this.value = new PipeSink(appContext, mDeviceServiceProvider.getPipe().getEditable(), -1L, true);
        this.extra = new PipeSource(appContext, mDeviceServiceProvider.getPipe().getSourceDevice(), -1L, true);
    }
}
