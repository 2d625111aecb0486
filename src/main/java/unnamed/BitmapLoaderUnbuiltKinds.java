/*
 * Keeps bitmaps in two levels, memory first and then PNG files under the app's files directory,
 * keyed by strings that buildCacheKey makes from a source and a size mode. The constructor fills
 * primary and secondary by kind. getCacheFile, loadBitmap and saveBitmap read those fields as the
 * Context and the BitmapCache that kind 8 sets up: loads check memory before disk and put disk
 * hits back into memory, while saves write to both. get() reads the same two fields as other
 * types, one way for kind 3 and another for every other kind.
 */
package unnamed;

import dagger.internal.Provider;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.tellenex.numerology2.NumerologyApp;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * The image-cache side of the R8-merged unnamed.BitmapLoader (kinds 8/17 and the (Context, byte) constructor:
 * a memory + disk bitmap cache with its key and file helpers): nothing in the app builds it. Lines moved
 * unchanged; out of the build.
 */
final class BitmapLoaderUnbuiltKinds implements Provider {
    /**
     * Chooses both the constructor's setup and the branch get() takes; it is final, so it never
     * changes after construction.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;

    public BitmapLoaderUnbuiltKinds(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.primary = context;
                this.secondary = new BitmapCache();
                return;
            case 17:
                this.secondary = null;
                this.primary = context;
                return;
            default:
                this.primary = context;
                // Any kind other than 8 and 17 gets a second instance of kind 8 as its secondary,
                // so it reaches a cache only through that instance.
                this.secondary = new BitmapLoader(context, (byte) 8);
                return;
        }
    }

    public static String buildCacheKey(String input, ImageSizeMode sizeMode) {
        // Calling getClass() on a null input throws NullPointerException, so a null source fails
        // here before any parsing.
        input.getClass();
        String lowercaseSize = sizeMode.name().toLowerCase(Locale.ROOT);
        lowercaseSize.getClass();

        // The key keeps only the URI's last path segment when there is one, so "a/b/star.png" with
        // a mode named SMALL gives "small_star.png"; a null segment or any parse error keeps the
        // whole input.
        try {
            String fileName = Uri.parse(input).getLastPathSegment();
            if (fileName != null) {
                input = fileName;
            }
        } catch (Throwable ignored) {
        }

        return lowercaseSize + "_" + input;
    }

    public File getCacheFile(String key) {
        try {
            File dir = ((Context) this.primary).getFilesDir();
            dir.getClass();
            String[] subDirs = new String[]{"images", "cached"};

            // Each name nests inside the one before, giving filesDir/images/cached, and any
            // missing level is created on the way down.
            for (int i = 0; i < subDirs.length; i++) {
                String sub = subDirs[i];
                dir = new File(dir, sub);
                if (!dir.exists()) {
                    dir.mkdir();
                }
            }

            File file = new File(dir, key);
            // A missing file is created empty, so looking up an unknown key leaves an empty file
            // behind; decoding it gives null, which loadBitmap passes on.
            if (!file.exists()) {
                file.createNewFile();
            }

            return file;
        } catch (Throwable e) {
            // Any failure, such as an IOException from createNewFile, leaves unchecked through
            // sneakyThrow, so callers declare no checked exception.
            throw sneakyThrow(e);
        }
    }

    public Bitmap loadBitmap(String key) {
        BitmapCache cache = (BitmapCache) this.secondary;
        BitmapEntry entry = (BitmapEntry) cache.lookup(key);
        Bitmap cached;
        if (entry != null) {
            cached = entry.bitmap;
        } else {
            cached = null;
        }

        // Only a memory miss reaches the disk; a decoded file goes back into memory and its key
        // into recentKeys, so the next call for that key skips the decode.
        if (cached == null) {
            Bitmap bitmap = BitmapFactory.decodeFile(this.getCacheFile(key).getAbsolutePath());
            if (bitmap != null) {
                cache.store(key, new BitmapEntry(key, bitmap));
                cache.recentKeys.add(key);
            }

            return bitmap;
        }

        return cached;
    }

    public void saveBitmap(String key, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try {
            BitmapCache cache = (BitmapCache) this.secondary;
            // The memory entry is stored before the file is written, so it stays even when writing
            // fails.
            cache.store(key, new BitmapEntry(key, bitmap));
            cache.recentKeys.add(key);
            FileOutputStream fos = new FileOutputStream(this.getCacheFile(key));
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            } catch (Throwable e1) {
                try {
                   throw e1;
                } catch (Throwable e2) {
                    kotlin.io.CloseableKt.closeFinally(fos, e1);
                    throw e2;
                }
            }
            fos.close();
        } catch (Throwable e) {
            // Errors are printed and swallowed; the caller gets no sign that the disk copy is
            // missing.
            e.printStackTrace();
        }


    }

    // BitmapLoader.get(): the provider bodies nothing in the app reads (moved unchanged).
    @Override
    public Object get() {
        // Kind 3 builds a ProfileStore over the app database and a repository taken from the
        // provider in secondary; every other kind builds an AppBufferService from the context
        // wrapped in primary and the buffer manager that secondary provides.
        switch (this.kind) {
            case 3:
                AppComponentHolder component = (AppComponentHolder) this.primary;
                BirthProfileRepository repository = (BirthProfileRepository) ((ValueProvider) this.secondary).get();
                repository.getClass();
                ServiceHolder2 services = (ServiceHolder2) component.services;
                return new ProfileStore(services.getAppDatabase(), repository);
            default:
                Context context = (Context) ((TaggedWrapper) this.primary).target;
                Object bufferManager = ((PipelineHolder) this.secondary).get();
                return new AppBufferService(context, (BufferManager) bufferManager);
        }

    }
}
