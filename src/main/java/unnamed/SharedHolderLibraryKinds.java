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
 * The remaining library kinds of SharedHolder whose users are gone: an Animator holder (29), a WorkManager worker-class/tags pair (16), a media track-list builder (18).
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class SharedHolderLibraryKinds {
    public final byte kind;
    public Object value;
    public Object extra;

    public SharedHolderLibraryKinds(Animator animator) {
        this.kind = 29;
        this.value = null;
        this.extra = animator;
    }

    public SharedHolderLibraryKinds(String workerClassName, Set tags) {
        this.kind = 16;
        // A null class name throws NullPointerException here.
        workerClassName.getClass();
        this.extra = workerClassName;
        this.value = ((Set)tags);
    }

    public SharedHolderLibraryKinds(TrackListBuilder builder) {
        this.kind = 18;
        Object tracks = builder.tracks;
        // value stays null when the builder has no tracks.
        this.value = tracks == null ? null : new TrackList(((ArrayList)tracks));
        this.extra = new FlagState(Boolean.FALSE, ((byte)2));
    }
}
