/*
 * Wraps content laid out by client XML without inflating a layout of its own, and finds its
 * special children at run time. The first collected OverscrollNestedScrollView serves as the
 * content root and the first ToolbarNotchLayout as the toolbar. applyInsets adds the second inset
 * to the bottom margins of descendants chosen by one filter, and gives descendants chosen by a
 * toolbar-based filter the first inset plus the menu height.
 */
package com.tellenex.core.view.custom.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.numerology2.R;

import java.util.ArrayList;

import unnamed.Callback;
import unnamed.DescendantCollector;
import unnamed.InsetsConstraintLayout;
import unnamed.ModeInvoker;
import unnamed.ToolbarNotchLayout;
import unnamed.ViewClicks;
import androidx.core.view.ViewGroupKt;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;

public final class NumerologyContentContainer extends InsetsConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    public static final int defaultValue = 0;

    public NumerologyContentContainer(Context context) {
        this(context, null);
    }

    public NumerologyContentContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Falls back to the container itself when no OverscrollNestedScrollView is collected, so this
     * never returns null.
     */
    @Override
    public View getClientContentRootView() {
        Class<OverscrollNestedScrollView> component1 = OverscrollNestedScrollView.class;
        ArrayList list = new ArrayList<>();
        DescendantCollector.collectChildrenOfType(this, component1, list);
        OverscrollNestedScrollView it = (OverscrollNestedScrollView) CollectionsKt.firstOrNull(list);
        return it != null ? it : this;
    }

    /**
     * Returns null when no ToolbarNotchLayout is collected, and applyInsets passes that result
     * straight into its second filter.
     */
    @Override
    public ToolbarNotchLayout getToolbar() {
        Class<ToolbarNotchLayout> toolbarClass = ToolbarNotchLayout.class;
        ArrayList list = new ArrayList<>();
        DescendantCollector.collectChildrenOfType(this, toolbarClass, list);
        return (ToolbarNotchLayout) CollectionsKt.firstOrNull(list);
    }

    @Override
    public final void applyInsets(int i, int i2) {
        // Descendants accepted by the ModeInvoker filter keep their current bottomMargin plus i2,
        // so 16 px with an inset of 24 px gives 40 px. A view without margin params counts from 0.
        Iterator bottomIterator = SequencesKt.filter(ViewGroupKt.getDescendants(this), (Function1) new ModeInvoker((byte) 28)).iterator();
        while (bottomIterator.hasNext()) {
            View view = (View) bottomIterator.next();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            ViewClicks.updateMargins(view, null, (marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0) + i2, 7);
        }
        ToolbarNotchLayout toolbar = getToolbar();
        // The second filter is built from the toolbar found above. Every descendant it accepts
        // gets i plus nav_bar_menu_height, and that dimension is read once before the loop.
        Iterator topIterator = SequencesKt.filter(ViewGroupKt.getDescendants(this), (Function1) new Callback(toolbar, (byte) 16)).iterator();
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.nav_bar_menu_height);
        while (topIterator.hasNext()) {
            ViewClicks.updateMargins((View) topIterator.next(), Integer.valueOf(i + dimensionPixelSize), null, 13);
        }
    }
}
