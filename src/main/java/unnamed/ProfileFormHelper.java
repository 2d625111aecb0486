/*
 * Checks a name with NameValidator and turns the stored result of the latest check into a
 * localized error message, so isValid has to run before getErrorMessage can report anything.
 */
package unnamed;

import android.content.Context;

import com.tellenex.numerology2.R;

import validation.NameValidationResult;
import validation.NameValidator;

/** The profile form's name check (NameValidator), with the message for the first rule it breaks. */
public final class ProfileFormHelper implements TextValidator {
    public final Context context;
    public NameValidationResult lastResult;

    public ProfileFormHelper(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isValid(String text) {
        lastResult = NameValidator.validate(text);
        // A null result means the name broke no rule.
        return lastResult == null;
    }

    @Override
    public final String getErrorMessage() {
        // Before any check, or after a passing one, the message is empty.
        if (lastResult == null) return "";
        switch (lastResult) {
            case MIN_LENGTH_VIOLATION:
                return context.getString(R.string.wrong_name_min_length);
            case MAX_LENGTH_VIOLATION:
                return context.getString(R.string.wrong_name_max_length);
            case FORMAT_VIOLATION:
                return context.getString(R.string.wrong_name_format);
            // Any other result gets the letters-required message.
            default:
                return context.getString(R.string.wrong_name_letters_required);
        }
    }
}
