/*
 * Wraps an item view, sizes it with ICON_SIZE (36dp) and builds its icon presenter from a ViewTask
 * over that view.
 */
package unnamed;

import android.view.View;

public final class ActionButtonViewHolder extends PropertyValue {
    public static final int ICON_SIZE = (int) DimenUtils.dpToPx(36.0f);
    public static final int ICON_PADDING = (int) DimenUtils.dpToPx(36.0f);
    public final LazyValue2 iconPresenter;

    public ActionButtonViewHolder(View view) {
        super(view);
        // getClass() on a null view throws NullPointerException before any sizing.
        view.getClass();
        ViewClicks.applySize(view, ICON_SIZE);
        this.iconPresenter = new LazyValue2(new ViewTask(view, (byte) 19));
    }
}
