/*
 * A BottomNavigationView that re-reads its own styled attributes under bottomNavigationStyle and
 * the Widget_Design style to set item horizontal translation and the minimum height. It then
 * snapshots its padding and installs an InsetsHolder, built from that snapshot and a
 * LuckyDayProvider, as its window-insets listener. Insets are requested now if the view is
 * attached, or deferred until it is. setNoTitle queues a UiTask on the view rather than acting at
 * once.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tellenex.numerology2.R;

import java.util.WeakHashMap;

import unnamed.InsetsHolder;
import unnamed.LuckyDayProvider;
import unnamed.UiTask;
import androidx.core.view.ViewCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.internal.ViewUtils;

public final class NumiaBottomNavigationView extends BottomNavigationView {

    public static final int defaultValue = 0;

    public NumiaBottomNavigationView(Context context) {
        this(context, null);
    }

    public NumiaBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context viewContext = this.getContext();
        int[] emptyIntArray = new int[0];

        // Each ThemeEnforcement call runs Material's theme checks on the context, which throw when
        // the theme does not qualify. No values are read, and each array is recycled at once.
        ThemeEnforcement.obtainStyledAttributes(
                viewContext,
                attrs,
                emptyIntArray,
                R.attr.bottomNavigationStyle,
                R.style.Widget_Design_BottomNavigationView
        ).recycle();

        ThemeEnforcement.obtainStyledAttributes(
                viewContext,
                attrs,
                R.styleable.BottomNavigationView,
                R.attr.bottomNavigationStyle,
                R.style.Widget_Design_BottomNavigationView,
                emptyIntArray
        ).recycle();
        // A plain read with the same default style gives the values this view applies itself.
        TypedArray array = viewContext.obtainStyledAttributes(
                attrs,
                R.styleable.BottomNavigationView,
                R.attr.bottomNavigationStyle,
                R.style.Widget_Design_BottomNavigationView
        );
        // Horizontal translation of items defaults to on when the attribute is absent.
        this.setItemHorizontalTranslationEnabled(
                array.getBoolean(R.styleable.BottomNavigationView_itemHorizontalTranslationEnabled, true)
        );
        // The minimum height is set only when the attribute is present, so an absent one does not
        // reset the inherited minimum to 0.
        if (array.hasValue(R.styleable.BottomNavigationView_android_minHeight)) {
            this.setMinimumHeight(
                    array.getDimensionPixelSize(R.styleable.BottomNavigationView_android_minHeight, 0)
            );
        }

        array.recycle();
        LuckyDayProvider initialPadding = new LuckyDayProvider((byte) 8);

        // Padding is read after the super constructor, so the snapshot includes any padding set in
        // XML.
        int paddingStart = this.getPaddingStart();
        int paddingTop = this.getPaddingTop();
        int paddingEnd = this.getPaddingEnd();
        int paddingBottom = this.getPaddingBottom();

        ViewUtils.RelativePadding initialPadding1 = new ViewUtils.RelativePadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        initialPadding1.start = paddingStart;
        initialPadding1.top = paddingTop;
        initialPadding1.end = paddingEnd;
        initialPadding1.bottom = paddingBottom;


        // The listener receives the padding as it stood before any insets are applied, as its
        // base.
        InsetsHolder listener = new InsetsHolder(initialPadding, initialPadding1);

        ViewCompat.setOnApplyWindowInsetsListener(this, listener);

        // Requesting insets on a view that is not attached has no effect, so the request waits for
        // attachment.
        if (this.isAttachedToWindow()) {
            this.requestApplyInsets();
        } else {
            ViewUtils.requestApplyInsetsWhenAttached(this);
        }

    }

    public final void setNoTitle(final int index) {
        // post defers the UiTask to the view's message queue, so it runs after the current UI work
        // rather than inside this call.
        this.post(new UiTask(this, index, (byte) 5));
    }
}
