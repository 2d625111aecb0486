/*
 * Takes exclusive file locks so that only one process at a time runs the guarded step. tryAcquire
 * locks generatefid.lock in the app's files directory and returns the channel and lock in a
 * SharedHolder, or null on failure. An instance built from a path locks "<path>.lck" through
 * openLockFile, keeps the open channel in value and starts with the lock file name in extra.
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
 * Firebase Installations' cross-process lock on generatefid.lock (tryAcquire/releaseLock), and the lock-file variant that locks '<path>.lck'.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class FirebaseCrossProcessLock {
    public final byte kind;
    public Object value;
    public Object extra;

    /**
     * channel.lock() blocks until no other process holds the file. An IOException, an Error, or an
     * OverlappingFileLockException (raised when this JVM already holds the lock) is logged.
     * Whatever was opened is then released and closed, and null is returned, so a caller must
     * handle running without the lock.
     */
    public static SharedHolder tryAcquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            return new SharedHolder(channel, lock, (byte) 10);
        } catch (IOException | Error | OverlappingFileLockException error) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * A channel that is already open returns at once, so repeated calls lock only once. Missing
     * parent directories are created first. On any Throwable the channel is closed and value is
     * reset to null so a later call can retry, and the cause is wrapped in an
     * IllegalStateException that names the file.
     */
    public void openLockFile() throws IOException {
        String lockFileName = (String) this.extra;
        if(((FileChannel) this.value) != null) {
            return;
        }

        try {
            File lockFile = new File(lockFileName);
            File lockFilePath = lockFile.getParentFile();
            if(lockFilePath != null) {
                lockFilePath.mkdirs();
            }
            this.value = new FileOutputStream(lockFile).getChannel();
            if(((FileChannel) this.value) == null) {
                return;
            }
            ((FileChannel)this.value).lock();
        }
        catch(Throwable error) {
            if(((FileChannel) this.value) != null) {
                ((FileChannel) this.value).close();
            }

            this.value = null;
            throw new IllegalStateException(TextJoiner.join("Unable to lock file: '", lockFileName, "'."), error);
        }
    }

    /**
     * A release error is logged and not rethrown; if release throws, close is skipped.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.extra).release();
            ((FileChannel) this.value).close();
        }
        catch(IOException error) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", error);
        }
    }

    /**
     * The file name is the path plus ".lck", so "cache/db" becomes "cache/db.lck"; nothing is
     * opened until openLockFile.
     */
    public FirebaseCrossProcessLock(String lockFilePath) {
        this.kind = 26;
        this.extra = lockFilePath.concat(".lck");
    }
}
