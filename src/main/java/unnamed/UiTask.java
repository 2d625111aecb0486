package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.tellenex.core.view.custom.NumiaBottomNavigationView;
import com.tellenex.core.view.custom.form.FormGenderSelector;

/**
 * Work posted to a view's queue: kind 3 selects the gender a form starts with (0 male, anything
 * else female) the way a tap would; kind 5 takes the title off a bottom-navigation item; kind 4
 * shows a warning (a string resource) on the activity.
 */
public final class UiTask implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public UiTask(int gender, FormGenderSelector selector, byte kind) {
        this.first = selector;
        this.second = gender;
        this.kind = kind;
    }

    public UiTask(NumiaBottomNavigationView view, int index, byte kind) {
        this.first = view;
        this.second = index;
        this.kind = kind;
    }

    public UiTask(Activity activity, int messageRes, byte kind) {
        this.first = activity;
        this.second = messageRes;
        this.kind = kind;
    }

    @Override
    public void run() {
        int value = (Integer) second;
        if (kind == 4) {
            Toast.makeText((Activity) first, value, Toast.LENGTH_LONG).show();
        } else if (kind == 3) {
            FormGenderSelector selector = (FormGenderSelector) first;
            ((View) (value == 0 ? selector.binding.maleContainer : selector.binding.femaleContainer)).performClick();
        } else {
            ((NumiaBottomNavigationView) first).getMenu().findItem(value).setTitle(null);
        }
    }
}
