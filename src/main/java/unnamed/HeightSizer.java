package unnamed;

import android.view.View;

/** Measures how tall a pager page wants to be at the pager's width. */
public final class HeightSizer {
    public final int measureHeight(View page, int width) {
        page.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return page.getMeasuredHeight();
    }
}
