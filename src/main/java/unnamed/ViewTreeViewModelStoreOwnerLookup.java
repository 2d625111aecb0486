/*
 * Finds the ViewModelStoreOwner that governs a view by walking up the view hierarchy. It returns
 * the first owner stored in the lookup tag, starting with the view itself, or null if none is
 * found.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import androidx.lifecycle.ViewModelStoreOwner;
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
 * Library internals nobody in the app calls: androidx.lifecycle's ViewTreeViewModelStoreOwner
 * lookup, from the R8-merged unnamed.SharedUtils. Lines unchanged; out of the build.
 */
public class ViewTreeViewModelStoreOwnerLookup {

    /**
     * A null view returns null at once, because the loop body never runs.
     */
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            // A tag of any other type, or no tag at all, is ignored, and the search moves on to
            // the parent.
            ViewModelStoreOwner owner = tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            // The walk ends when a parent is not a View, as at the top of the hierarchy;
            // parentView then becomes null and the loop exits.
            View parentView = parent instanceof View ? (View) parent : null;
            view = parentView;
        }
        return null;
    }
}
