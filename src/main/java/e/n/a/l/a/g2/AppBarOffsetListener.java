/*
 * Shows the toolbar's vote counter only while the app bar is fully collapsed.
 */
package e.n.a.l.a.g2;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenex.numerology2.view.activity.childname.SelectedNamesDetailsActivity;

/** With the header scrolled away, the small vote counter in the toolbar takes its place. */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    private final SelectedNamesDetailsActivity activity;

    public AppBarOffsetListener(SelectedNamesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is fully expanded and grows negative as it collapses. For
        // example, with a range of 300, an offset of -300 counts as collapsed, while -299 does
        // not. A range of 0 never counts as collapsed.
        boolean collapsed = appBarLayout.getTotalScrollRange() > 0 && -verticalOffset >= appBarLayout.getTotalScrollRange();
        if (activity.iconsContainerExpand != null) {
            activity.iconsContainerExpand.setVisibility(collapsed ? View.VISIBLE : View.GONE);
        }
    }
}
