package unnamed;

import android.text.Editable;
import android.widget.EditText;

/**
 * Name fields. After each change, a first letter typed in lower case is replaced by its upper-case
 * form and the cursor put after it, as the app's earlier onboarding screens did; the replacement
 * runs the watcher again, which then finds an upper-case letter and stops.
 */
public final class TextFieldUtils {
    private TextFieldUtils() {
    }

    public static void configure(EditText editText) {
        Editable text = editText.getText();
        if (text.length() == 1 && !Character.isUpperCase(text.charAt(0)) && Character.isLetter(text.charAt(0))
                && !text.toString().toUpperCase().equals(text.toString())) {
            editText.setText(text.toString().toUpperCase());
            editText.setSelection(1);
        }
    }
}
