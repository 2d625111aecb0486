/*
 * Expands the activity's AppBarLayout with id appBar, with animation, on any fling with negative
 * vertical velocity, the direction that scrolls the list toward its top. The view is looked up on
 * each fling, and a layout without it is skipped.
 */
package app.numerology.common.ui.activity.childname;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.view.activity.childname.SelectNamePopular;

/** A fling back to the top of the names list opens the toolbar area again. */
public class NameFlingListener extends RecyclerView.OnFlingListener {

    private final SelectNamePopular activity;

    public NameFlingListener(SelectNamePopular activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (velocityY < 0) {
            AppBarLayout appBar = activity.findViewById(R.id.appBar);
            if (appBar != null) {
                appBar.setExpanded(true, true);
            }
        }
        // Returning false leaves the fling unconsumed, so the list still scrolls with it.
        return false;
    }
}
