/*
 * Wraps an Android LocaleList and delegates equality, hash and text to it, so wrappers of equal
 * lists behave as equal keys in hash maps and sets.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList locales;

    public LocaleListWrapper(LocaleList locales) {
        this.locales = locales;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another LocaleListWrapper can be equal. Any other type, and null, compares
        // unequal.
        if (!(obj instanceof LocaleListWrapper)) {
            return false;
        }
        obj = ((LocaleListWrapper)obj).locales;
        // Throws NullPointerException if this wrapper holds a null list; hashCode and toString do
        // the same.
        return locales.equals(obj);
    }

    @Override
    public final int hashCode() {
        return locales.hashCode();
    }

    @Override
    public final String toString() {
        return locales.toString();
    }
}
