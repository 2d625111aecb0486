/*
 * Mutable holder of a layout's expand and animation flags, its offsets, and its header and content
 * views.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutState {
    public boolean isExpanded;
    public boolean isAnimating;
    public int offsetX;

    public int offsetY;
    public ViewGroup headerView;

    public ViewGroup contentView;
}
