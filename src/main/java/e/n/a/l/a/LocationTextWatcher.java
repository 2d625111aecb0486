/*
 * Copies the birth place field into the activity after each edit, then lets the activity update
 * the start button.
 */
package e.n.a.l.a;

import android.text.Editable;
import android.text.TextWatcher;

import com.tellenex.numerology2.view.activity.NatalChartActivity;

/** The birth place field: its text is kept, and the start button follows. */
public class LocationTextWatcher implements TextWatcher {

    private final NatalChartActivity activity;

    public LocationTextWatcher(NatalChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so a field holding only spaces stores "".
        activity.location = s.toString().trim();
        NatalChartActivity.updateStartButtonVisibility(activity);
    }
}
