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
 * A keyed lookup in a layout state, from the R8-merged unnamed.SharedUtils: nothing in the tree
 * calls it and its key type exists nowhere (most likely library internals). Lines unchanged; out of
 * the build.
 */
public class LayoutStateLookup {

    public static final Object getOrNull(LayoutState layoutState, LayoutKey layoutKey) {
        Object value = layoutState.entries.get(layoutKey);
        if (value == null) {
            return null;
        }
        return value;
    }
}
