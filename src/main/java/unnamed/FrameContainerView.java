/*
 * A plain FrameLayout that has only the constructor used when inflating from XML.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FrameContainerView extends FrameLayout {
    public FrameContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
