/*
 * Collects static helpers that build an exception message and throw it, so callers can raise a
 * formatted error in one call. None of the throw helpers returns normally. Most take a prefix
 * string and append the remaining arguments in order with no separators, using StringBuilder so
 * null parts print as "null". A few extend a StringBuilder the caller has already filled. Besides
 * these, the class casts to and exposes the MeasurementManager class, and carries a kind byte set
 * only by its constructor.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.app.UiModeManager;

import com.tellenex.numerology2.ui.activity.MainActivity;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.N7;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.StringsKt;

/**
 * The kinds' library bodies (onCompleted, apply, apply_2) are in DiagnosticsTaskLibraryKinds (out of
 * the build). Each static helper builds a message by plain
 * concatenation and always throws.
 */
public final class DiagnosticsTask {
    public final byte kind;

    public DiagnosticsTask(byte kind) {
        this.kind = kind;
    }


    /**
     * Plain cast: an object of another type makes it throw ClassCastException, while null passes
     * through.
     */
    public static MeasurementManager asMeasurementManager(Object object) {
        return (MeasurementManager) object;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Example: n2=2, n3=1, object="id", object2="int", object3="run()" give "No parameter with
     * index 2+1 (name=id type=int) in run()".
     */
    public static void throwMissingParameter(int n2, int n3, Object object, Object object2, Object object3) {
        String string2 = ("No parameter with index " + n2 + "+" + n3 + " (name=" + object + " type=" + object2 + ") in " + object3)
                .toString();
        throw new IllegalStateException(string2);
    }

    /**
     * Example: 3 and "row" give "Source subfield 3 is present but null: row".
     */
    public static void throwNullSubfield(int n2, Object object) {
        String string2 = "Source subfield " + n2 + " is present but null: " + object;
        throw new IllegalStateException(string2);
    }

    /**
     * The index goes after whatever the caller put in the builder, so a builder holding "index: "
     * and 7 give "index: 7"; the caller's builder is left modified.
     */
    public static void throwIndexOutOfBounds(int n2, StringBuilder stringBuilder) {
        stringBuilder.append(n2);
        String string2 = stringBuilder.toString();
        throw new IndexOutOfBoundsException(string2);
    }

    /**
     * The prefix is the last parameter but comes first in the message: ("a", "b", "x=") gives
     * "x=ab".
     */
    public static void throwAssertionError(Object object, Object object2, String string2) {
        String message = new StringBuilder(string2).append(object).append(object2).toString();
        throw new AssertionError(message);
    }

    public static void throwIoException(Object object, String string2) throws IOException {
        throw new IOException(new StringBuilder(string2).append(object).toString());
    }

    /**
     * The float prints in Java's decimal form, so "bad scale: " with 1.5f gives "bad scale: 1.5".
     */
    public static void throwInvalidFloat(String string2, float f2) {
        throw new IllegalArgumentException(new StringBuilder(string2).append(f2).toString());
    }

    /**
     * Passes the joined message to RuntimeFailureException together with 0 as its second argument.
     */
    public static void throwFailureWithParts(String string2, Object object, Object object2, Object object3) {
        String message = new StringBuilder(string2).append(object).append(object2).append(object3).toString();
        throw new RuntimeFailureException(message, 0);
    }

    /**
     * n2 is cast to char and appended as that character, not as its decimal digits.
     */
    public static void throwIllegalStateWithChar(String string2, Object object, Object object2, Object object3, int n2) {
        throw new IllegalStateException(new StringBuilder(string2).append(object).append(object2).append(object3).append((char) n2)
                .toString());
    }

    public static void throwIllegalStateWithParts(String string2, Object object, Object object2, Object object3, Object object4) {
        throw new IllegalStateException(new StringBuilder(string2).append(object).append(object2).append(object3).append(object4).toString()
                .toString());
    }

    public static void throwIllegalArgumentWithManyParts(String string2, Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7) {
        String message = new StringBuilder(string2).append(object).append(object2).append(object3).append(object4).append(object5).append(object6).append(object7)
                .toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Appends both parts to the caller's builder in place before throwing.
     */
    public static void throwFailureFromBuilder(StringBuilder stringBuilder, Object object, Object object2) {
        stringBuilder.append(object);
        stringBuilder.append(object2);
        String string2 = stringBuilder.toString();
        throw new RuntimeFailureException(string2, 0);
    }

    public static void throwIllegalArgumentWithPair(Object object, Object object2, String string2) {
        throw new IllegalArgumentException(new StringBuilder(string2).append(object).append(object2).toString());
    }


    /**
     * Appends a closing single quote after the three parts: ("name '", "a", "b", "c") gives "name
     * 'abc'".
     */
    public static void throwIllegalStateQuoted(String string2, Object object, Object object2, Object object3) {
        throw new IllegalStateException(new StringBuilder(string2).append(object).append(object2).append(object3).append('\'').toString()
                .toString());
    }

    public static void throwIllegalStateConcat(String string2, Object object, Object object2, Object object3, Object object4) {
        String message = new StringBuilder(string2).append(object).append(object2).append(object3).append(object4).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Adds "/" before the first part and a space before the second, so a builder holding "root"
     * with "a" and "missing" gives "root/a missing".
     */
    public static void throwIllegalArgumentWithPath(StringBuilder stringBuilder, Object object, Object object2) {
        stringBuilder.append('/');
        stringBuilder.append(object);
        stringBuilder.append(' ');
        stringBuilder.append(object2);
        String string2 = stringBuilder.toString();
        throw new IllegalArgumentException(string2.toString());
    }

    /**
     * Same order as throwIllegalArgumentConcat: the prefix, then the two parts.
     */
    public static void throwIllegalArgumentPairConcat(Object object, Object object2, String string2) {
        String message = new StringBuilder(string2).append(object).append(object2).toString();
        throw new IllegalArgumentException(message.toString());
    }


    public static void throwIllegalArgumentConcat(Object object, Object object2, String string2) {
        String message = new StringBuilder(string2).append(object).append(object2).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Single-part form with the prefix first, e.g. "missing: " and "key" give "missing: key".
     */
    public static void throwIllegalState(Object object, String string2) {
        throw new IllegalStateException(new StringBuilder(string2).append(object).toString());
    }

    public static void throwIllegalArgument(Object object, String string2) {
        throw new IllegalArgumentException(new StringBuilder(string2).append(object).toString());
    }
}
