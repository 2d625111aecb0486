/*
 * Builds a storage pair for a context: a storage bound to that context, plus a second storage that
 * holds an integer taken from the platform on newer API levels.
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
 * Library internals nobody in the app calls: a context-bound storage pair factory (API 31 compat),
 * from the R8-merged unnamed.SharedUtils. Lines unchanged; out of the build.
 */
public class ContextStorageFactory {

    /**
     * The helper is queried only when SDK_INT is 31 or higher; on older devices the second storage
     * is built with 0 and the helper is never called.
     */
    public static final StoragePair createStorage(Context context) {
        return new StoragePair(new ContextStorage(context, (byte) 0), new ApiLevelStorage(Build.VERSION.SDK_INT >= 31 ? Api31Compat.INSTANCE.valueFor(context) : 0));
    }
}
