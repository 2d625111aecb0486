/*
 * Wraps a Locale so that equality, hashing and text all go by its language tag, letting locales
 * with the same tag act as one map or set key.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (!(obj instanceof LocaleKey)) {
            return false;
        } else if (this == obj) {
            return true;
        } else {
            return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleKey) obj).locale.toLanguageTag());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same tag that equals compares, so equal keys always share a hash code.
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
