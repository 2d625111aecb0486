/*
 * Works on a sparse array's parallel keys and values arrays, where a deleted slot holds a shared
 * marker object. Lookup treats a marker slot as absent. Compaction slides live entries down over
 * marker slots, keeping their order, and then shrinks size.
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

/**
 * Library internals nobody in the app calls: androidx.collection SparseArray internals (deleted
 * marker, lookup, garbage compaction), from the R8-merged unnamed.SharedUtils. Lines unchanged; out of
 * the build.
 */
public class SparseArrayInternals {

    /**
     * Both methods compare against this single instance by identity.
     */
    public static final Object REMOVED_MARKER = new Object();

    public static final Object sparseGet(SparseArrayData array, int key) {
        array.getClass();
        // Only the first size keys are searched, and only a non-negative index counts as a hit.
        int index = ContainerHelpers.binarySearch(array.size, key, array.keys);
        if (index >= 0) {
            Object value = array.values[index];
            // A found key whose slot holds the marker gives null, the same as a missing key.
            if (value != REMOVED_MARKER) {
                return value;
            }
        }
        return null;
    }

    public static final void compactSparseArray(SparseArrayData array) {
        int size = array.size;
        int[] keys = array.keys;
        Object[] values = array.values;
        int target = 0;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != REMOVED_MARKER) {
                // Example: values [A, marker, B] with size 3 moves B to slot 1 and nulls slot 2,
                // so size becomes 2.
                if (i != target) {
                    keys[target] = keys[i];
                    values[target] = value;
                    values[i] = null;
                }
                target++;
            }
        }
        // The flag and size change only after the loop, because the loop still needs the old size
        // as its bound.
        array.garbage = false;
        array.size = target;
    }
}
