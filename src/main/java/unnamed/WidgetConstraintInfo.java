/*
 * Holds one layout widget's constraint data: its anchors on each side, dimension ratio,
 * match-constraint flags, chain styles and chain list. Only the widget and the two fixed-dimension
 * flags are final; every other field keeps its Java default until code outside the constructor
 * sets it.
 */
package unnamed;

import java.util.ArrayList;

public final class WidgetConstraintInfo {
    public final boolean horizontalDimensionFixed;
    public final LayoutWidget widget;
    public final boolean verticalDimensionFixed;

    public LayoutWidget leftAnchor;

    public LayoutWidget topAnchor;

    public LayoutWidget rightAnchor;

    public LayoutWidget bottomAnchor;

    public LayoutWidget baselineAnchor;

    public LayoutWidget centerAnchor;

    public boolean hasDimensionRatio;

    public boolean isResolved;

    public float dimensionRatio;

    public boolean horizontalMatchConstraint;

    public boolean verticalMatchConstraint;

    public int horizontalChainStyle;

    public int verticalChainStyle;

    public ArrayList chainList;

    public WidgetConstraintInfo(LayoutWidget widget, int horizontalMode, boolean verticalDimensionFixed) {
        this.dimensionRatio = 0.0f;
        this.widget = widget;
        // Any non-zero mode counts as fixed, so 0 gives false and 1 or 2 give true.
        this.horizontalDimensionFixed = horizontalMode != 0;
        this.verticalDimensionFixed = verticalDimensionFixed;
    }
}
