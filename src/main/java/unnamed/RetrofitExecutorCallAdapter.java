/*
 * Holds two untyped fields whose meaning depends on the method that reads them. getGenericType
 * reads value as the response Type. wrapExecutor reads extra as an Executor and wraps the given
 * call so its callbacks run on that executor. dispatchResult and dispatchError read extra as an
 * ExecutorBoundCall and value as the ResultCallback, then post a CallbackDispatch to that call's
 * executor.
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
 * Retrofit's default call adapter internals: the executor-bound call and its callback dispatch, the adapter's response type.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class RetrofitExecutorCallAdapter {
    /**
     * Read as a Type by getGenericType and as the ResultCallback by the two dispatch methods.
     */
    public Object value;
    /**
     * Read as an Executor by wrapExecutor and as the ExecutorBoundCall whose executor runs the
     * callbacks by the dispatch methods.
     */
    public Object extra;
    @Override
    public Type getGenericType() {
        return (Type) value;
    }

    @Override
    public Object wrapExecutor(PendingCall callback) {
        Executor executor = (Executor) this.extra;
        // With no executor there is nothing to hop to, so the call is handed back as is and
        // callbacks run wherever it delivers them.
        if(executor == null) {
            return callback;
        }
        return new ExecutorBoundCall(executor, callback);
    }

    /**
     * The callback does not run directly here: a CallbackDispatch is queued on the bound call's
     * executor, so it runs wherever that executor runs its tasks.
     */
    @Override
    public void dispatchResult(ApiCall method, ApiResponse response) {
        (((ExecutorBoundCall)this.extra).executor).execute(new CallbackDispatch(this, ((ResultCallback) this.value), response, ((byte)8)));
    }

    /**
     * The error path uses the same executor as results, so success and failure reach the callback
     * the same way.
     */
    @Override
    public void dispatchError(ApiCall method, Throwable error) {
        (((ExecutorBoundCall)this.extra).executor).execute(new CallbackDispatch(this, ((ResultCallback) this.value), error));
    }
}
