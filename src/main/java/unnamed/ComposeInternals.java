/*
 * Adjusts a Typeface by synthesizing bold and italic when the requested weight or style differs
 * from what the base font supplies, using style constants before API 28 and exact weights from API
 * 28 on. It also formats and compares pointer ids held as raw longs, and holds the ExtraKey for
 * the checked-state widget extra.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import com.tellenex.numerology2.ui.activity.MainActivity;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jdk7.AutoCloseableKt;

/**
 * Library internals nobody in the app calls: Compose font-style synthesis and pointer-id helpers,
 * and Glance's checked extra, from the R8-merged unnamed.AppUtils. Lines unchanged; out of the
 * build.
 */
public class ComposeInternals {

   public static final ExtraKey CHECKED_EXTRA = new ExtraKey("android.widget.extra.CHECKED");

   /**
    * Returns baseTypeface unchanged when it is not a Typeface or when nothing needs synthesizing;
    * otherwise builds a derived Typeface. Bit 0x1 of styleFlags allows weight synthesis and bit
    * 0x2 allows style synthesis.
    */
   public static final Object applyFontStyle(int styleFlags, Object baseTypeface, TypefaceSpec baseFontStyle, FontWeight fontWeight, int fontStyle) {
      if (!(baseTypeface instanceof Typeface)) {
         return baseTypeface;
      }
      int resultTypeface = 0;
      int synthesizeWeight;
      // Weight is synthesized only if it is allowed, the requested weight differs from the base,
      // the requested weight is at least SemiBold and the base is below SemiBold. For example,
      // base 400 with request 700 synthesizes, but a SemiBold or heavier base never does.
      if ((styleFlags & 0x1) == 0 || Intrinsics.areEqual(baseFontStyle.weight, fontWeight) || fontWeight.compareTo(FontWeight.SemiBold) < 0 || Intrinsics.compare(baseFontStyle.weight.weight, FontWeight.SemiBold.weight) >= 0) {
         synthesizeWeight = 0;
      } else {
         synthesizeWeight = 1;
      }
      int synthesizeStyle;
      // Style synthesis needs its flag bit and any nonzero fontStyle, but only fontStyle 1 later
      // turns on italic.
      if ((styleFlags & 0x2) == 0) {
         synthesizeStyle = 0;
      } else {
         baseFontStyle.getClass();
         synthesizeStyle = fontStyle != 0 ? 1 : 0;
      }
      if (synthesizeStyle == 0 && synthesizeWeight == 0) {
         return baseTypeface;
      }
      // Before API 28 Typeface.create takes only the style constants NORMAL 0, BOLD 1, ITALIC 2
      // and BOLD_ITALIC 3, so synthesized weight becomes plain bold. With style synthesis on and
      // fontStyle 2, italic is 0 and the result can be NORMAL.
      if (Build.VERSION.SDK_INT < 28) {
         int italic = (synthesizeStyle != 0 && fontStyle == 1) ? 1 : 0;
         if (italic != 0 && synthesizeWeight != 0) {
            resultTypeface = 3;
         } else if (synthesizeWeight != 0) {
            resultTypeface = 1;
         } else if (italic != 0) {
            resultTypeface = 2;
         }
         return android.graphics.Typeface.create((android.graphics.Typeface) baseTypeface, resultTypeface);
      }
      // From API 28 on the exact requested weight is applied, or the base weight is kept when only
      // the style is synthesized.
      int resultWeight = synthesizeWeight != 0 ? fontWeight.weight : baseFontStyle.weight.weight;
      boolean isItalic;
      if (synthesizeStyle != 0) {
         isItalic = fontStyle == 1;
      } else {
         baseFontStyle.getClass();
         isItalic = false;
      }
      return TypefaceWeights.create((android.graphics.Typeface) baseTypeface, resultWeight, isItalic);
   }

   /**
    * Formats the id the way a Kotlin data class toString would, for example 7 gives
    * "PointerId(value=7)".
    */
   public static String pointerIdToString(long value) {
      return "PointerId(value=" + value + ")";
   }

   public static final boolean pointerIdsEqual(long first, long second) {
      return first == second;
   }
}
