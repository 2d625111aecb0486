/*
 * Listens for Enter in the birth place field; on release of the key it hides the soft keyboard and
 * clears the field's focus.
 */
package e.n.a.l.a;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tellenex.numerology2.view.activity.NatalChartActivity;

/** Enter in the birth place field closes the keyboard. */
public class LocationKeyListener implements View.OnKeyListener {

    private final NatalChartActivity activity;

    public LocationKeyListener(NatalChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the release of Enter is handled; any other key, and the press of Enter, returns
        // false, so the event is passed on to other handlers.
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        // The input manager can be null, in which case the keyboard step is skipped but focus is
        // still cleared.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
        return true;
    }
}
