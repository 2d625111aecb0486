/*
 * Static helpers for an Android app: putting an alpha byte into a color, reading an entry from a
 * string-array resource with a fallback, finding a lunar-phase string resource by name, and
 * mapping a day and month to a zodiac sign. These static methods share no state and can be called
 * in any order.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.tellenex.numerology2.R;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.ArraysKt;

public abstract class WidgetUtils {
  public static final Integer[] monthOrder = {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 2};
  public static final Integer[] zodiacStartDays = {21, 21, 22, 22, 23, 24, 23, 23, 23, 22, 21, 20};
  public static final Integer[] zodiacEndDays = {20, 21, 21, 22, 22, 23, 22, 22, 21, 20, 19, 19};
  public static int retryCount = 0;
  public static boolean initialized = false;
  public static final Object lock = new Object();

  public abstract boolean isViewAttached();

  public abstract View getView(int id);

  public static int withAlpha(int color, int alpha) {
    // Keeps the low 24 bits of color and puts alpha in the top byte, so color 0xFF336699 with
    // alpha 0x80 gives 0x80336699; an alpha above 255 loses its high bits in the shift.
    return color & 0xffffff | alpha << 24;
  }

  public static String getArrayString(Context context, int arrayRes, int index) {
    String[] stringArray = context.getResources().getStringArray(arrayRes);
    // Each getClass call throws NullPointerException on a null value. An out-of-range index or a
    // null entry is caught, and the first entry is returned instead; an empty array still throws
    // from the fallback.
    stringArray.getClass();
    try {
      String value = stringArray[index];
      value.getClass();
      return value;
    } catch (Exception e) {
      String fallback = stringArray[0];
      fallback.getClass();
      return fallback;
    }
  }

  public static int getLunarPhaseResId(Context context, String phase) {
    context.getClass();
    phase.getClass();
    // Phase "3" gives the name lunar_phase_3, and lunar_phase_1 is passed to the lookup as the
    // default name.
    String name = "lunar_phase_".concat(phase);
    return AppHelpers.getResourceId(context, ResourceType.STRING, name, "lunar_phase_1");
  }

  public static ZodiacSign getZodiacSign(int day, int month) {
    // Ranges are tested in order starting from March. Any pair that no branch matches, such as day
    // 15 of month 3 or an invalid month like 13, falls through to PISCES.
    if (month == 3 && day >= 21 || month == 4 && day <= 20) {
      return ZodiacSign.ARIES;
    }
    if (month == 4 && day >= 21 || month == 5 && day <= 21) {
      return ZodiacSign.TAURUS;
    }
    if (month == 5 && day >= 22 || month == 6 && day <= 21) {
      return ZodiacSign.GEMINI;
    }
    if (month == 6 && day >= 22 || month == 7 && day <= 22) {
      return ZodiacSign.CANCER;
    }
    if (month == 7 && day >= 23 || month == 8 && day <= 21) {
      return ZodiacSign.LEO;
    }
    if (month == 8 && day >= 22 || month == 9 && day <= 23) {
      return ZodiacSign.VIRGO;
    }
    if (month == 9 && day >= 24 || month == 10 && day <= 23) {
      return ZodiacSign.LIBRA;
    }
    if (month == 10 && day >= 24 || month == 11 && day <= 22) {
      return ZodiacSign.SCORPIO;
    }
    if (month == 11 && day >= 23 || month == 12 && day <= 22) {
      return ZodiacSign.SAGITTARIUS;
    }
    if (month == 12 && day >= 23 || month == 1 && day <= 20) {
      return ZodiacSign.CAPRICORN;
    }
    if (month == 1 && day >= 21 || month == 2 && day <= 19) {
      return ZodiacSign.AQUARIUS;
    }
    return ZodiacSign.PISCES;
  }

}
