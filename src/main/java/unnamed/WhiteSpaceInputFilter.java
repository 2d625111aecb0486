/*
 * Removes white-space characters from text typed or pasted into a form field, but only while the
 * field held in the shared holder has its white-space filter switched on.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.tellenex.core.view.custom.form.FormEditableFieldView;

/** Drops white space typed into a form field while the field asks for that. */
public final class WhiteSpaceInputFilter implements InputFilter {
    public final SharedHolder holder;

    public WhiteSpaceInputFilter(SharedHolder holder) {
        this.holder = holder;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // holder.extra must be a FormEditableFieldView or this cast throws; returning null keeps
        // the input as typed.
        if (!((FormEditableFieldView) holder.extra).whiteSpaceFilterEnabled) {
            return null;
        }
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isWhitespace(c)) {
                kept.append(c);
            }
        }
        // Null when nothing was dropped keeps the source and its spans; pasting "a b" instead
        // inserts "ab".
        return kept.length() == end - start ? null : kept;
    }
}
