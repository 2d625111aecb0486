/*
 * Holds a view together with its layout position, its applied offsets and its temporary offsets,
 * all as public fields that other code reads and updates.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int offsetLeft;
    public int offsetTop;
    public int tempLeftRightOffset;
    public int tempTopBottomOffset;
    public final View view;

    public ViewOffsetHelper(final View view) {
        this.view = view;
    }

}
