package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import androidx.cardview.widget.CardView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Library internals nobody in the app calls: Room's SQLite driver wrapper that opens and
 * configures a connection under a file lock (kind 14 of the R8-merged unnamed.AppSettings). Lines
 * unchanged; out of the build. The app's Room databases use Room itself.
 */
public class RoomDatabaseDriver {
    /**
     * The only constructor sets this to 14.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;

    public RoomDatabaseDriver(DatabaseOpenHelper helper, DatabaseDriver driver) {
        this.kind = 14;
        // The helper carries the configured and configuring flags, the configuration and the open
        // callback; the driver makes the raw connections.
        this.secondary = helper;
        this.primary = driver;
    }

    @Override
    public SQLiteConnection open(String fileName) {
        try {
            DatabaseOpenHelper helper = (DatabaseOpenHelper) this.secondary;
            // ":memory:" names an in-memory SQLite database with no file, so it is passed on
            // unchanged. Any other name is resolved against the context's database directory.
            if (!fileName.equals(":memory:")) {
                fileName = ((DatabaseConfig) helper.configuration).context.getDatabasePath(fileName).getAbsolutePath();
            }
            // The second argument is true only while the helper is neither configured nor
            // configuring and the database is file-backed. This ties the configuring open to the
            // file as well as to the thread lock.
            ExclusiveLock lock = new ExclusiveLock(fileName, !helper.configured && !helper.configuring && !fileName.equals(":memory:"));
            ReentrantLock threadLock = lock.threadLock;
            threadLock.lock();
            Holder fileLock = lock.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        // A failure to take the file lock is reported as a bad database path, with
                        // the cause attached.
                        fileLock.lock();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                SQLiteConnection connection;
                try {
                    // configuring is true only inside the block below. Because the ReentrantLock
                    // lets its holding thread back in, reaching this point with the flag set means
                    // open was re-entered during configureDatabase.
                    if (helper.configuring) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((DatabaseDriver) this.primary).open(fileName);
                    if (!helper.configured) {
                        try {
                            // The flag is set and cleared in try/finally, so a failed
                            // configuration does not make later opens report recursion.
                            helper.configuring = true;
                            helper.configureDatabase(connection);
                        } finally {
                            helper.configuring = false;
                        }
                    } else {
                        // The journal mode and synchronous level are set again on each new
                        // connection. Under write-ahead logging synchronous is NORMAL; otherwise
                        // it is FULL.
                        DatabaseOpenHelper.applyJournalMode(connection);
                        if (((DatabaseConfig) helper.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            RuntimeHelpers.execSql(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            RuntimeHelpers.execSql(connection, "PRAGMA synchronous = FULL");
                        }
                        ((OpenCallback) helper.callback).onOpen(connection);
                    }
                } finally {
                    // Release the file lock whether opening succeeded or not
                    if (fileLock != null) {
                        // Closing the channel releases the OS file lock. value is cleared even if
                        // close throws, so the channel is not closed a second time.
                        FileChannel channel = (FileChannel) fileLock.value;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.value = null;
                            }
                        }
                    }
                }
                return connection;
            } finally {
                // The thread lock is released last, after the file lock, in the reverse of the
                // order they were taken.
                threadLock.unlock();
            }
        } catch (Throwable thrown) {
            // Checked exceptions also leave open without being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public boolean hasConnectionPool() {
        return ((DatabaseDriver) primary).hasConnectionPool();
    }
}
