/*
 * Works on a list of RangeEntry kept in ascending key order. binarySearchEntries finds a key or
 * the place it would go, and removeEntriesBelow uses that position to cut a stretch of entries out
 * of the list in place.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.numerology2.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * a sorted range-entry list's binary search and range removal (library helper)
 * (Moved out of DialogUtils.java by un-merging: R8 had merged it into that class; nothing in the app builds it. Out of the build.)
 */
final class RangeEntryList {
    public static final void removeEntriesBelow(ArrayList<RangeEntry> arrayList, int i, int i2) {
        int index = binarySearchEntries(i, arrayList);
        // A miss comes back as -(insertionPoint + 1), and negating then subtracting one recovers
        // the insertion point. For example, keys 2,5,9 searched for 6 give -3, so removal starts
        // at index 2.
        if (index < 0) {
            index = -index;
            index--;
        }
        // Removing at a fixed index shifts the next entry into that slot. So, in ascending order,
        // the entries whose keys run from i up to but not including i2 are removed.
        while (index < arrayList.size() && arrayList.get(index).key < i2) {
            arrayList.remove(index);
        }
    }

    public static final int binarySearchEntries(int key, List<RangeEntry> entries) {
        int low = 0;
        int high = entries.size() - 1;

        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int mid = (low + high) >>> 1;
            final RangeEntry midVal = entries.get(mid);
            int cmp = Intrinsics.compare(midVal.key, key);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(low + 1);
    }
}
