package unnamed;

import android.content.Context;

import com.tellenex.numerology2.R;

/**
 * The profile form's shared field check: at least minLength characters besides surrounding spaces
 * (1: the name is not empty; 2: a date, time or city has been chosen).
 */
public final class ProfileFormPart implements TextValidator {
    public final Context context;
    public final int minLength;

    public ProfileFormPart(Context context, int minLength) {
        this.context = context;
        this.minLength = minLength;
    }

    @Override
    public final boolean isValid(String text) {
        return text.trim().length() >= minLength;
    }

    @Override
    public final String getErrorMessage() {
        return context.getString(R.string.non_empty_required);
    }
}
