/*
 * Static helpers for rounding floats and doubles to int with NaN rejected, matching bytes at an
 * offset, and converting between JSONObject, Bundle and map. JSON conversion is recursive:
 * jsonToBundle passes each value to putAny, which calls jsonToBundle again for nested objects.
 * bytesStartWith is matchesAt at offset zero, and the class keeps no state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import com.tellenex.numerology2.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

public abstract class SharedUtils {

    /**
     * Math.round on a float rounds half up and saturates at the int bounds, so 2.5 gives 3 and
     * -2.5 gives -2. NaN goes to ArgumentChecks.fail, and 0 is returned only if that call returns.
     */
    public static int roundFloatToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        ArgumentChecks.fail("Cannot round NaN value.");
        return 0;
    }

    public static final boolean bytesStartWith(byte[] source, byte[] prefix) {
        source.getClass();
        prefix.getClass();
        return matchesAt(0, source, prefix);
    }

    
public static final Bundle jsonToBundle(JSONObject jSONObject) {
    Bundle bundle = new Bundle();
    try {
        // The catch sits outside the loop, so a JSONException ends the walk and the keys already
        // copied stay in the returned bundle.
        Iterator<String> keys = jSONObject.keys();
        String key;
        while (keys.hasNext()) {
            key = keys.next();
            key.getClass();
            SharedUtils.putAny(bundle, key, jSONObject.get(key));
        }
    } catch (JSONException e) {
        e.printStackTrace();
    }
    return bundle;
}

    
    
    
    
    
    public static final LinkedHashMap bundleToMap(Bundle bundle) {
        bundle.getClass();
        Set<String> keySet = bundle.keySet();
        keySet.getClass();
        Iterable iterable = keySet;
        // Sized from the key count with Kotlin's mapCapacity, with a floor of 16 slots.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object key : iterable) {
            Object value = bundle.get((String) key);
            // Null values are stored as the string N/A, so the map holds no nulls; entry order
            // follows the bundle's key set.
            linkedHashMap.put(key, value == null ? "N/A" : value);
        }
        return linkedHashMap;
    }

    
    

    public static final boolean matchesAt(int offset, byte[] source, byte[] pattern) {
        source.getClass();
        pattern.getClass();
        // A pattern that would run past the end fails: offset 1, pattern length 2 and source
        // length 3 give 3, not over 3, so the bytes are compared.
        if (pattern.length + offset > source.length) {
            return false;
        }
        // For an empty pattern the range 0..-1 has no elements, so the loop is skipped and the
        // result is true.
        IntProgression indices = IntProgression.Companion.fromClosedRange(0, pattern.length - 1, 1);
        if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
            return true;
        }
        IntIterator it = indices.iterator();
        while (it.hasNext()) {
            int nextInt = it.nextInt();
            if (source[offset + nextInt] != pattern[nextInt]) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    
public static final void putAny(Bundle bundle, String str, Object obj) {
    str.getClass();
    // Null is kept as a null String entry under the key.
    if (obj == null) {
        bundle.putString(str, null);
        return;
    }
    // Dispatch is by simple class name; any other type, such as a JSONArray, is stored as its
    // simple name string, not its contents.
    switch (obj.getClass().getSimpleName()) {
        case "String":
            bundle.putString(str, (String) obj);
            return;
        case "Integer":
            bundle.putInt(str, ((Integer) obj).intValue());
            return;
        case "Long":
            bundle.putLong(str, ((Long) obj).longValue());
            return;
        case "Float":
            bundle.putFloat(str, ((Float) obj).floatValue());
            return;
        case "Boolean":
            bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            return;
        case "JSONObject":
            // Nested objects become nested bundles through jsonToBundle, which calls this method
            // again for each key.
            bundle.putBundle(str, jsonToBundle((JSONObject) obj));
            return;
        case "Double":
            bundle.putDouble(str, ((Double) obj).doubleValue());
            return;
        default:
            bundle.putString(str, obj.getClass().getSimpleName());
            return;
    }
}

    
    
    public static int roundDoubleToInt(double value) {
        if (!Double.isNaN(value)) {
            // Out-of-range values are clamped before the long-to-int cast, so 3.0E9 gives
            // Integer.MAX_VALUE instead of a wrapped negative number.
            if (value > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            if (value < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(value);
        }
        ArgumentChecks.fail("Cannot round NaN value.");
        return 0;
    }
}
