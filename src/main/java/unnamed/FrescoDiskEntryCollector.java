/*
 * Collects the content entries of a disk cache directory as a visitor: the constructor takes the
 * cache's storage and starts an empty list, and each visited file the storage can parse as type
 * ".cnt" is added to that list as a StoredEntry with the file and its resource id.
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
 * Fresco's disk-storage visitor that collects the .cnt entries of the cache directory.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class FrescoDiskEntryCollector {
    /**
     * Set to 15 by the constructor and not read by the methods shown.
     */
    private int kind;
    private Object extra;
    /**
     * The ArrayList the found entries go into; it starts empty and only grows.
     */
    private Object value;

    @Override
    public void onFileAdded(File pendingFile) {
        // A file the storage cannot parse yields null and is skipped, so foreign files in the
        // directory add nothing.
        StoredFileInfo sessionFile = ((DiskStorage) this.extra).parseFileInfo(pendingFile);
        if(sessionFile != null) {
            // Only entries of type ".cnt" are kept; files of any other type are passed over.
            if (sessionFile.type == ".cnt") {
                ((ArrayList) this.value).add(new StoredEntry(pendingFile, sessionFile.resourceId));
            }
        }
    }

    /**
     * Removals and changes leave the collected list as it is.
     */
    @Override
    public void onFileRemoved(File pendingFile) {

    }

    @Override
    public void onFileChanged(File pendingFile) {

    }

    /**
     * The storage passed here is the one each visited file is parsed with, so it must be the cache
     * whose directory is walked.
     */
    public FrescoDiskEntryCollector(DiskStorage cache) {
        this.kind = 15;
        this.extra = cache;
        this.value = new ArrayList();
    }
}
