/*
 * Caps text length with the platform length filter and tells a callback, on every edit, whether
 * that edit passed through untouched.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class LengthLimitFilter extends InputFilter.LengthFilter {
    public final PalmistryDotsBinder callback;

    public LengthLimitFilter(int i, PalmistryDotsBinder palmistryDotsBinder) {
        super(i);
        this.callback = palmistryDotsBinder;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // The platform filter returns null when the edit fits, or a shortened or empty sequence
        // when it does not.
        CharSequence filter = super.filter(charSequence, i, i2, spanned, i3, i4);
        // Reports whether the input was accepted unchanged
        Boolean valueOf = Boolean.valueOf(filter == null || filter.equals(charSequence));
        // Runs on every filter pass, deletions included. Example: limit 3, field "ab", typing "cd"
        // makes the filter return "c", so the callback gets false.
        this.callback.invoke(valueOf);
        return filter;
    }
}
