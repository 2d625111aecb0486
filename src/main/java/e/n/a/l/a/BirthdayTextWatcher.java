/*
 * Watches the birth date field and recomputes the activity's birthDate after every edit. It then
 * lets the activity update the start button.
 */
package e.n.a.l.a;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tellenex.numerology2.view.activity.NatalChartActivity;

/**
 * The birth date field, "DD.MM.YYYY": a complete date is kept as "MMDDYYYY" (anything else as
 * ""), and the start button follows.
 */
public class BirthdayTextWatcher implements TextWatcher {

    private final NatalChartActivity activity;
    private final EditText field;

    public BirthdayTextWatcher(NatalChartActivity activity, EditText field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // The whole text must have the shape two digits, dot, two digits, dot, four digits;
        // "05.11.1990" is passed to formatDate, while "5.11.1990" stores "".
        activity.birthDate = text.matches("\\d{2}\\.\\d{2}\\.\\d{4}") ? NatalChartActivity.formatDate(activity, text) : "";
        NatalChartActivity.updateStartButtonVisibility(activity);
    }
}
