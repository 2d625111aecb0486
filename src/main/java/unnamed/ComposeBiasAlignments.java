/*
 * Builds alignment constants once in the static initializer. Nine two-axis BiasAlignment values
 * cover each pairing of start, center or end horizontally with top, center or bottom vertically.
 * The single-axis values are -1 and 0, held in two types. All fields are final and get their
 * values only in that block.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import com.tellenex.numerology2.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;
import com.tellenex.database.AppDatabase;

/**
 * Compose's Alignment/BiasAlignment companion constants (TopStart ... BottomEnd, Top/CenterVertically,
 * Start/CenterHorizontally), library internals R8 merged into AppPlatform's static block. Nothing in the app
 * reads them (only the Compose RowMeasurePolicy copy reads START_BIAS). Moved byte-identically; out of the build.
 */
public class ComposeBiasAlignments {
    static {
        // Biases run from -1 (start or top) through 0 (center) to 1 (end or bottom), horizontal
        // first, vertical second.
        BiasAlignment biasAlignment = new BiasAlignment(-1.0f, -1.0f);
        // The static block sits above the field declarations. This works because the fields have
        // no initializers of their own, so nothing later overwrites these assignments.
        TOP_LEFT = biasAlignment;
        BiasAlignment biasAlignment2 = new BiasAlignment(0.0f, -1.0f);
        TOP_CENTER = biasAlignment2;
        BiasAlignment biasAlignment3 = new BiasAlignment(1.0f, -1.0f);
        TOP_RIGHT = biasAlignment3;
        BiasAlignment biasAlignment4 = new BiasAlignment(-1.0f, 0.0f);
        CENTER_LEFT = biasAlignment4;
        BiasAlignment biasAlignment5 = new BiasAlignment(0.0f, 0.0f);
        CENTER = biasAlignment5;
        BiasAlignment biasAlignment6 = new BiasAlignment(1.0f, 0.0f);
        CENTER_RIGHT = biasAlignment6;
        BiasAlignment biasAlignment7 = new BiasAlignment(-1.0f, 1.0f);
        BOTTOM_LEFT = biasAlignment7;
        BiasAlignment biasAlignment8 = new BiasAlignment(0.0f, 1.0f);
        BOTTOM_CENTER = biasAlignment8;
        BiasAlignment biasAlignment9 = new BiasAlignment(1.0f, 1.0f);
        BOTTOM_RIGHT = biasAlignment9;
        // The single-axis constants come in two types, and each type gets only a -1 and a 0 value.
        // No +1 single-axis value is defined here.
        VerticalBias verticalBias = new VerticalBias(-1.0f);
        START_BIAS = verticalBias;
        CENTER_BIAS = new VerticalBias(0.0f);
        AxisBias axisBias = new AxisBias(-1.0f);
        TOP_BIAS = axisBias;
        CENTER_VERTICAL_BIAS = new AxisBias(0.0f);
    }
    /**
     * Each of these finals is assigned exactly once in the static block. Adding an initializer
     * here as well would not compile, since a final field cannot be assigned twice.
     */
    public static final BiasAlignment TOP_LEFT;
    public static final BiasAlignment TOP_CENTER;
    public static final BiasAlignment TOP_RIGHT;
    public static final BiasAlignment CENTER_LEFT;
    public static final BiasAlignment CENTER;
    public static final BiasAlignment CENTER_RIGHT;
    public static final BiasAlignment BOTTOM_LEFT;
    public static final BiasAlignment BOTTOM_CENTER;
    public static final BiasAlignment BOTTOM_RIGHT;
    public static final VerticalBias START_BIAS;
    public static final VerticalBias CENTER_BIAS;
    public static final AxisBias TOP_BIAS;
    public static final AxisBias CENTER_VERTICAL_BIAS;
}
