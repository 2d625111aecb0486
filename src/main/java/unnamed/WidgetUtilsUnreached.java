/*
 * Looks up Android resources for drawables and zodiac signs. getDrawableResId builds a drawable
 * name from the kind's lower-cased enum name, an underscore and the variant number, then resolves
 * it by name. getZodiacResId reads the entry at the sign's ordinal from the typed array held by
 * zodiacArray. getZodiacName picks a string array by the ordinal of the app's language setting and
 * returns the entry at the sign's ordinal.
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

/**
 * App helpers moved unchanged out of unnamed/WidgetUtils.java that nothing calls and whose types
 * (ZodiacArray, ResourceContext, DrawableKind; getZodiacName's 4-language settings) exist nowhere in the tree;
 * the app's zodiac names come from unnamed/ZodiacUtils.kt. OUT of the build (jwall2).
 */
public class WidgetUtilsUnreached {

  public static int getDrawableResId(ResourceContext resources, DrawableKind kind, long variant) {
    int ordinal = kind.ordinal();
    // Only kinds with ordinals 0 to 2 get a name. Any other kind goes through
    // Checks.noWhenBranchMatched and returns 0.
    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
      Checks.noWhenBranchMatched();
      return 0;
    }
    String prefix = kind.name().toLowerCase(Locale.ROOT);
    // Calling getClass() on a null reference throws NullPointerException, so these calls act as
    // non-null checks.
    prefix.getClass();
    String name = StringFormat.appendNumber(variant, prefix.concat("_"));
    return AppHelpers.getIdentifier(resources, ResourceType.DRAWABLE, name, name);
  }

  public static int getZodiacResId(Context context, ZodiacArray zodiacArray, ZodiacSign sign) {
    context.getClass();
    sign.getClass();
    // getResourceId returns 0 when the index has no resource. The id is kept in a local so the
    // array can be recycled before returning.
    TypedArray array = context.getResources().obtainTypedArray(zodiacArray.resId);
    array.getClass();
    int resourceId = array.getResourceId(sign.ordinal(), 0);
    array.recycle();
    return resourceId;
  }

  public static String getZodiacName(Context context, ZodiacSign sign) {
    context.getClass();
    sign.getClass();
    int ordinal = sign.ordinal();
    // Language ordinals 0 and 2 both fall through to the default signsNames array, 1 uses the
    // Russian array and 3 the Spanish one. Any other ordinal returns null. For example, ordinal 2
    // skips both inner branches and reaches the final return.
    int language = AppContainer.instance.getSettings().getLanguage().ordinal();
    if (language != 0) {
      if (language == 1) {
        return getArrayString(context, R.array.signsNamesRUS, ordinal);
      }
      if (language != 2) {
        if (language == 3) {
          return getArrayString(context, R.array.signsNamesESP, ordinal);
        }
        Checks.noWhenBranchMatched();
        return null;
      }
    }
    return getArrayString(context, R.array.signsNames, ordinal);
  }
}
