/*
 * Three callbacks share two untyped fields whose meaning depends on the method called. For
 * createMarkerFile, extra is a session id and value a FileStore. For onAnalyticsEvent, value is
 * the origin receiver and extra the breadcrumb receiver. For handleConsent, extra is the
 * CrashReportController and value a Task. Each method casts the fields to the types it needs, so
 * an instance only works for the role its fields were filled for; any other call fails with a
 * ClassCastException.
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
 * Firebase Crashlytics internals: the session marker file, the analytics-event listener (clx vs breadcrumbs) and the unsent-reports consent continuation.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class CrashlyticsCallbacks {
    private Object extra;
    private Object value;

    public void createMarkerFile() {
        String sessionId = (String) this.extra;
        try {
            FileStore objId = (FileStore) this.value;
            // The marker is an empty file named after the session id, inside the store's base
            // directory; createNewFile returns false rather than throwing when the file already
            // exists.
            new File(((File) objId.baseDir), sessionId).createNewFile();
        }
        catch(IOException error) {
            // A failed create is only logged, so the caller gets no sign that the marker is
            // missing.
            Log.e("FirebaseCrashlytics", "Error creating marker: " + sessionId, error);
        }
    }

    public void onAnalyticsEvent(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        // Level 2 is Log.VERBOSE; the message string is built even when verbose logging is off.
        if(Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        String name = extras.getString("name");
        // An event without a "name" string is dropped entirely.
        if(name != null) {
            Bundle params = extras.getBundle("params");
            if(params == null) {
                // An empty bundle stands in for missing params, so the "_o" lookup below returns
                // null and the event goes to the breadcrumb receiver.
                params = new Bundle();
            }

            // Only an "_o" of exactly "clx" routes to the origin receiver; any other origin, or
            // none, goes to the breadcrumb receiver.
            AnalyticsEventReceiver receiver = "clx".equals(params.getString("_o")) ? (OriginEventReceiver) this.value : (BreadcrumbEventReceiver) this.extra;
            // A receiver left null silently drops the event.
            if(receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    @Override
    public PendingTask handleConsent(Object giveConsent) {
        CrashReportController obj = (CrashReportController) this.extra;
        // False means consent was refused: cached reports are deleted and nothing is sent.
        if(!((Boolean) giveConsent).booleanValue()) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            FileStore reportManager = obj.fileStore;
            ReportFileFilter fileFilter = CrashReportController.REPORT_FILE_FILTER;
            File[] files = ((File) reportManager.baseDir).listFiles(fileFilter);
            for (File f : (List<File>) FileStore.safeList(files)) {
                f.delete();
            }

            SessionReportStore persistedSessionManager = ((SessionReportStore) obj.sessionCoordinator.sessionStore);
            FileStore logFileManager = persistedSessionManager.fileStore;
            // The regular, priority and native report directories are all cleared, not just the
            // base directory.
            SessionReportStore.deleteAll(FileStore.safeList(((File) logFileManager.reportsDir).listFiles()));
            SessionReportStore.deleteAll(FileStore.safeList(((File) logFileManager.priorityReportsDir).listFiles()));
            SessionReportStore.deleteAll(FileStore.safeList(((File) logFileManager.nativeReportsDir).listFiles()));

            // The unsent-reports signal is completed on the delete path as well, so anything
            // waiting on it resumes whichever way consent went.
            obj.unsentReportsHandled.complete(null);
            return TaskFactory.completed(null);
        }
        if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }

        boolean unsentReportsAvailable = ((Boolean)giveConsent).booleanValue();
        DataCollectionArbiter dataCollectionArbiter = obj.dataCollectionArbiter;
        if(unsentReportsAvailable) {
            CompletionSignal dataCollectionHelper = (CompletionSignal) dataCollectionArbiter.reportsSignal;
            // The data-collection signal is completed before the send is chained, so waiters on it
            // are released before sending starts.
            dataCollectionHelper.complete(null);
            // The send runs as a continuation of the held Task on the controller's background
            // executor; the continuation gets this instance.
            return ((Task) this.value).i((SequentialExecutor) obj.backgroundWorker.executor, new ReportSendContinuation(this, ((byte)19)));
        }

        CrashLog.error("An invalid data collection token was used.");
        return null;
    }
}
