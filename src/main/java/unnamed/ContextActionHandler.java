/*
 * Wraps one DescendantCollector.render call as a two-argument function: the constructor fixes the
 * context, renderer, theme, dimension and flags, and each invoke supplies the ActionHandle parent
 * and returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class ContextActionHandler implements TwoArgFunction {
    public final Context context;
    public final DisplayRenderer displayRenderer;
    public final ThemeConfig themeConfig;
    public final float dimension;
    public final int changedFlags;
    public final byte defaultFlags;

    public ContextActionHandler(Context context, DisplayRenderer displayRenderer, ThemeConfig themeConfig, float dimension, int changedFlags, int defaultFlags) {
        this.context = context;
        this.displayRenderer = displayRenderer;
        this.themeConfig = themeConfig;
        this.dimension = dimension;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object current, Object modifiers) {
        ActionHandle parent = (ActionHandle) current;
        ((Integer) modifiers).intValue();
        // The modifiers argument must be a non-null Integer, but its value is not used. Bit 0 is
        // OR-ed into changedFlags before updateChangedFlags, so 6 arrives as 7.
        DescendantCollector.render(this.context, this.displayRenderer, this.themeConfig, this.dimension, parent, FeedbackControl.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitResult.INSTANCE;
    }
}
