/*
 * Provides the shared parts of typeface creation, leaving font-family files and font-info lists to
 * subclasses. Resource fonts are built by copying the resource to a temporary file, loading a
 * typeface from it and then deleting the file. selectBestFontMatch picks the candidate closest to
 * a requested style by weight and italic. withArgument wraps this creator in an
 * ArgumentTypefaceCreator only when an argument is given.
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
 * androidx.core's TypefaceCompatBaseImpl (font-family typefaces, best style match, temp-file resource fonts) with its default creator
 * (Moved out of DialogUtils.java by un-merging: R8 had merged it into that class; nothing in the app builds it. Out of the build.)
 */
abstract class TypefaceCompatBase {
    public static final DefaultCreator defaultCreator = new DefaultCreator((byte) 8);

    /**
     * A null argument returns this creator unchanged. Otherwise the visitor, the argument and this
     * creator are wrapped together.
     */
    public DialogUtils withArgument(Visitor visitor, final Object argument) {
        if (argument != null) {
            ArgumentTypefaceCreator argumentTypefaceCreator = new ArgumentTypefaceCreator(visitor, argument, this);
            return argumentTypefaceCreator;
        }
        return this;
    }

    public abstract Typeface createFromFontFamilyFiles(Context context, WrappedItemArray wrappedItemArray, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, FontCandidate[] fontInfos, int i);

    public Object getSubtypeData(Visitor type) {
        return null;
    }

    public Typeface createFromFontInfoFallback(Context context, List variationFontFamily,
                                               final int key) {
        // This base version always throws, whatever the arguments.
        String inputString = "createFromFontInfoWithFallback must only be called on API 29+";
        throw new IllegalStateException(inputString);
    }

    /**
     * Returns null when no temp file is available, when writing the resource fails or when a
     * RuntimeException occurs. Any other Throwable is rethrown after the file is deleted.
     */
    public Typeface createFromResourceFile(Context context, Resources resources, final int id, String variationSettings, int style) {
        File fontFile = TypefaceFiles.getTempFile(context);
        if (fontFile == null) {
            return null;
        }
        String absolutePath;
        Typeface typeface;
        try {
            if (!TypefaceFiles.writeFontResource(fontFile, resources, id)) {
                fontFile.delete();
                return null;
            }
            absolutePath = fontFile.getPath();
            typeface = Typeface.createFromFile(absolutePath);
        } catch (RuntimeException e) {
            fontFile.delete();
            return null;
        } catch (Throwable e) {
            fontFile.delete();
            throw e;
        }
        // The typeface has already been created from the file, so the temporary copy is removed on
        // the success path as well.
        fontFile.delete();
        return typeface;
    }

    public static FontCandidate selectBestFontMatch(FontCandidate[] optionsStyles, int weight) {
        FontCandidate best = null;
        int wantedWeight;
        if ((weight & 1) == 0) {
            wantedWeight = 400;
        } else {
            wantedWeight = 700;
        }

        // Bit 1 of the style asks for bold (700 rather than 400), and bit 2 asks for italic.
        boolean wantItalic = (weight & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        for (int index = 0; index < optionsStyles.length; ++index) {

            FontCandidate element = optionsStyles[index];
            int dw = Math.abs(element.weight - wantedWeight) * 2;
            int di = element.italic == wantItalic ? 0 : 1;
            // Weight distance counts double, so weight outweighs italic. For bold italic, a 700
            // upright font scores 0+1=1 and a 600 italic font scores 200+0=200, so the upright one
            // wins.
            int score = dw + di;
            // The strict comparison keeps the earlier candidate on a tie. An empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = element;
                bestScore = score;
            }
        }
        return best;
    }
}
