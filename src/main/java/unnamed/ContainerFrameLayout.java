/*
 * FrameLayout subclass with only the XML-inflation constructor and no behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class ContainerFrameLayout extends FrameLayout {
    public ContainerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
