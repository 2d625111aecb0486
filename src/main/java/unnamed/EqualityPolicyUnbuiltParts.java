package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The rest of unnamed/EqualityPolicy (an R8 merge of many small singletons), moved unchanged: Compose's
 * snapshot mutation policies (IDENTITY/NEVER/ALWAYS/STRUCTURAL_EQUALITY, isEqualTo, toString) and the no-op
 * implementations of a dozen library interfaces (timeouts, retry delays, lock/unlock, notify), a transform's
 * translation, the kind constructors, and an app-language re-application (applyLocale/applySystemLanguage)
 * that nothing calls and whose AppLanguage/LanguageCodes types exist nowhere (the app's language choice is in
 * NumerologyApp.onCreate on unnamed.Language). EqualityPolicy keeps the photo picker's resolveImageFile.
 * OUT of the build (jwall2).
 */
public class EqualityPolicyUnbuiltParts {

    public final static EqualityPolicy IDENTITY = new EqualityPolicy((byte)1);
    public final static EqualityPolicy NEVER = new EqualityPolicy((byte)2);
    public final static EqualityPolicy ALWAYS = new EqualityPolicy((byte)3);
    public final static EqualityPolicy STRUCTURAL_EQUALITY = new EqualityPolicy((byte)5);
    public final byte kind;

    public EqualityPolicyUnbuiltParts(PolicyContext context) {
        // Context-built instances get kind 9, which getValue treats as the boolean feature
        // setting.
        this.kind = 9;
    }

    public EqualityPolicyUnbuiltParts(byte kind) {
        this.kind = kind;
    }
    public static boolean applyLocale(AppLanguage language) {
        try {
            // The language is saved first, so it persists even when a later step throws and false
            // is returned.
            AppSettings.defaultHolder.get().setLanguage(language);
            Locale systemLocale = Locale.forLanguageTag(language.tag);
            Context appContext = AppContextProvider.getContext();
            Resources resources = appContext.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.setLocales(new LocaleList(systemLocale));
            // Changes the default locale for the whole process as well as for the app resources.
            Locale.setDefault(systemLocale);
            resources.updateConfiguration(config, dm);
            config.setLayoutDirection(systemLocale);
        }
        catch (Throwable throwable) {
            return false;
        }

        return true;
    }

    public static void applyTranslation(Transform transform, float a, float b) {
        synchronized (transform) {
            // A zero translation is skipped and records no operation.
            if (a != 0.0F || b != 0.0F) {
                transform.translate(a, b);
                transform.lastOperation = new Object[] { "translate", a, b };
            }
        }
        transform.lastOperation = null;
    }

    @Override
    public boolean matches(int collectionKind) {
        // Kinds of 352 and above match.
        return collectionKind >= 352;
    }

    // Re-applies the stored language, falling back to English when the system language does not fit it.
    @Override
    public Object applySystemLanguage(Resumable continuation) {
        AppLanguage current = AppSettings.defaultHolder.get().getLanguage();
        String language = Locale.getDefault().getLanguage();
        String tag = current.tag;
        // Spanish is kept only on an "es" system, and Russian only on a system language in the
        // Russian group. English switches to Russian on a "ru" system. When the stored language
        // stays, applyLocale's result is dropped and TRUE is returned.
        if (tag.equals("es")) {
            if (!"es".equals(language)) {
                return applyLocale(AppLanguage.ENGLISH);
            }
            applyLocale(AppLanguage.SPANISH);
        } else if (tag.equals("ru")) {
            if (!ArraySearch.contains(language, LanguageCodes.russianGroup)) {
                return applyLocale(AppLanguage.ENGLISH);
            }
            applyLocale(AppLanguage.RUSSIAN);
        } else if (tag.equals("en") && "ru".equals(language)) {
            return applyLocale(AppLanguage.RUSSIAN);
        } else {
            return applyLocale(AppLanguage.ENGLISH);
        }
        return Boolean.TRUE;
    }

    @Override
    public void release() {
    }

    @Override
    public Object transform(Object o) {
        return (Payload) o;
    }

    @Override
    public long getTimeoutMillis() {
        // Fixed 30 second timeout.
        return 30000L;
    }

    @Override
    public void noOpNotify(int position, Object payload) {
    }

    @Override
    public boolean isEqualTo(Object first, Object second) {
        // Null-safe: two nulls are equal, and null against non-null is not.
        return (first == second || (first != null && first.equals(second)));
    }

    @Override
    public Boolean isEnabled() {
        return Boolean.TRUE;
    }

    @Override
    public void lock() {
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public long getRetryDelayMillis(int attempt) {
        // The same 60 second delay applies to every attempt.
        return 60000L;
    }

    @Override
    public void unlock() {
    }
}
