/*
 * Pairs a byte tag with two untyped slots as a Provider whose get() always throws an
 * IllegalArgumentException naming the tag. The constructors differ in which argument lands in
 * which slot. The application constructor fixes the tag at 14 and keeps a lazily computed value in
 * secondary.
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

public class BitmapLoader implements Provider {
    // Selects which role this instance plays; primary and secondary hold that role's state.
    public final byte kind;
    public Object primary;
    public Object secondary;

    /**
     * No BitmapLoader is read as a provider in the app: kind 3's component (DataRepositoryComponentHolder.component) is never
     * read, and kinds 14 and 19 are modules. The bindings' bodies are in BitmapLoaderUnbuiltKinds.
     */
    @Override
    public Object get() {
        // The message carries the numeric tag, e.g. kind 14 gives "Binding 14 of BitmapLoader is
        // not identified yet".
        throw new IllegalArgumentException("Binding " + kind + " of BitmapLoader is not identified yet");
    }

    /**
     * param1 goes to secondary and param2 to primary, the reverse of the (Object, Object, byte)
     * constructor; param3 is not stored.
     */
    public BitmapLoader(byte kind, Object param1, Object param2, boolean param3) {
        this.kind = kind;
        this.secondary = param1;
        this.primary = param2;
    }

    public BitmapLoader(Object param1, Object param2, byte kind) {
        this.kind = kind;
        this.primary = param1;
        this.secondary = param2;
    }

    /**
     * Both slots stay null until the public fields are assigned.
     */
    public BitmapLoader(byte kind) {
        this.kind = kind;
    }

    public BitmapLoader(NumerologyApp application, ProviderFactory otherHolder) {
        this.kind = 14;
        this.primary = application;
        ValueSupplier task = new ValueSupplier((byte) 3);
        // LazyKt.lazy defers the tag-3 supplier until the value is first read, and its default
        // mode synchronizes so it runs at most once across threads.
        this.secondary = LazyKt.lazy(task);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept throwing a checked exception here. At run
        // time the original throwable propagates unchanged. The RuntimeException return type lets
        // callers write throw sneakyThrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }
}
