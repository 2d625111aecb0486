/*
 * Watches the birth time field and recomputes the activity's birthTime after every edit. It then
 * lets the activity update the start button.
 */
package e.n.a.l.a;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tellenex.numerology2.view.activity.NatalChartActivity;

/** The birth time field, "HH:MM": a complete time is kept as "HHMM" (anything else as ""). */
public class BirthTimeTextWatcher implements TextWatcher {

    private final NatalChartActivity activity;
    private final EditText field;

    public BirthTimeTextWatcher(NatalChartActivity activity, EditText field) {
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
        // Only two digits, a colon and two digits match. For example, "09:30" is stored as "0930",
        // while "9:30" and "09:3" are stored as "".
        activity.birthTime = text.matches("\\d{2}:\\d{2}") ? text.replace(":", "") : "";
        NatalChartActivity.updateStartButtonVisibility(activity);
    }
}
