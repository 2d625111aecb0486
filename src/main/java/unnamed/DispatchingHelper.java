/*
 * Static helpers that always throw, each building its message by appending the given value to a
 * prefix, plus an accessor for an Insets bottom edge. Instances hold only a kind byte set at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.hardware.camera2.CaptureRequest;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.appmetrica.analytics.impl.G0;
import io.appmetrica.analytics.impl.Id;
import io.appmetrica.analytics.impl.Rd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchingHelper {
    public final byte kind;

    public DispatchingHelper(byte b) {
        this.kind = b;
    }

    public static void wrapInRuntimeException(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwRuntimeException(String str) {
        throw new RuntimeException(str);
    }

    public static void throwIoException(String str) {
        // sneakyThrow itself throws, so the outer throw only satisfies the compiler; the
        // IOException escapes although this method declares no throws clause.
        throw sneakyThrow(new IOException(str));
    }

    public static void throwIoExceptionWithValue(Object obj, String str) throws IOException {
        // String.valueOf turns a null value into "null" rather than failing.
        throw new IOException(str.concat(String.valueOf(obj)));
    }

    public static void throwIllegalArgumentWithValue(int i, Object obj, String str) {
        // The message is the prefix, then the value, then i as one char: prefix "bad: ", value 5
        // and i 59 give "bad: 5;".
        throw new IllegalArgumentException(str.concat(String.valueOf(obj)).concat(String.valueOf((char) i)));
    }

    public static void throwIllegalArgumentWithNumber(int i, String str) {
        throw new IllegalArgumentException(str.concat(String.valueOf(i)));
    }

    public static int getInsetBottom(Insets insets) {
        return insets.bottom;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same object is rethrown with no
        // ClassCastException.
        throw (T) thrown;
    }
}
