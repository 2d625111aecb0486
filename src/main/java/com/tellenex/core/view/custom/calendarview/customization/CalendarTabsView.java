/*
 * Draws a horizontal strip with a month tab and a week tab, and paints a rounded indicator bar
 * behind them. The constructor inflates the layout and looks up both tabs. It then sets up the
 * indicator paint, labels the month tab and attaches a click listener to each tab, and it fails if
 * either tab is missing. The indicator position is kept in an IndicatorDelegate, which is read and
 * written through the indicatorPosition property reference. setIndicatorPercent is the public way
 * to change it, and the first measure pass with a non-zero size sets it to 1 exactly once.
 */
package com.tellenex.core.view.custom.calendarview.customization;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.databinding.ViewCalendarTabsBinding;
import com.tellenex.numerology2.R;

import java.util.Date;

import unnamed.DateFormats;
import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import unnamed.IndicatorDelegate;
import unnamed.OnModeChangedListener;
import unnamed.StringCapitalizer;
import unnamed.TabClickListener;
import unnamed.ViewClicks;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class CalendarTabsView extends LinearLayout {

    /**
     * Holds the single property reference that is handed to the delegate on every write, so the
     * delegate is told which property is changing.
     */
    public static final KProperty[] properties = new KProperty[]{
            new MutablePropertyReference1Impl(CalendarTabsView.class, "indicatorPosition", "getIndicatorPosition()F", 0)};
    public final float cornerRadius;
    public final float indicatorHeight;
    public final IndicatorDelegate indicatorDelegate;
    public final Paint indicatorPaint;
    public final RectF indicatorRect;
    /**
     * Optional callback that stays null until a caller sets it through setOnModeChanged.
     */
    public @Nullable
    OnModeChangedListener onModeChanged;
    /**
     * Becomes true once the first non-empty measure has positioned the indicator, so later
     * measures leave the position alone.
     */
    public boolean animated;

    public final ViewCalendarTabsBinding binding;

    public CalendarTabsView(Context context) {
        this(context, null);
    }

    public CalendarTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_calendar_tabs, this);
        // id of the child view that could not be found, reported if the lookup fails
        int requiredView = R.id.tab_month;
        // Leaving this block without returning means a tab was not found, and requiredView then
        // holds the id of the first missing one: for example, R.id.tab_week when only the month
        // tab exists.
        findViews: {
            TextView monthTab = (TextView) ViewBindings.findChildViewById(this, R.id.tab_month);

            if (monthTab != null) {
                requiredView = R.id.tab_week;
                TextView weekTab = (TextView) ViewBindings.findChildViewById(this, R.id.tab_week);

                if (weekTab != null) {
                    this.binding = new ViewCalendarTabsBinding(this, monthTab, weekTab);
                    this.cornerRadius = DimenUtils.dp(10.0F);
                    this.indicatorHeight = DimenUtils.dp(3.0F);
                    (this.indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setStyle(Paint.Style.FILL_AND_STROKE);
                    this.indicatorPaint.setColor(Color.parseColor("#9225D8"));
                    // The indicator rectangle starts empty.
                    this.indicatorRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
                    this.indicatorDelegate = new IndicatorDelegate(this);
                    this.setOrientation(HORIZONTAL);
                    this.setBackgroundResource(R.drawable.bg_tabs_calendar);
                    // Layouts skip onDraw by default, and this turns it on so the indicator
                    // actually gets drawn.
                    this.setWillNotDraw(false);

                    // The current date is formatted with the "LLLL" pattern and then capitalized
                    // to label the month tab.
                    String calendarTitle = DateFormats.forPattern(context, "LLLL")
                            .format(new Date());

                    monthTab.setText(StringCapitalizer.capitalize(calendarTitle));

                    // Both tabs share one listener type and are told apart by their byte tag: 0
                    // for the month tab and 1 for the week tab.
                    ViewClicks.setOnClick(monthTab, new TabClickListener(this, (byte) 0));
                    ViewClicks.setOnClick(weekTab, new TabClickListener(this, (byte) 1));
                    return;
                } // weekTab
            } // monthTab
        }

        ErrorReporter.fail(
                "Missing required view with ID: ".concat(this.getResources().getResourceName(requiredView)));
        // If fail returns, throwing null raises a NullPointerException, so a view that lacks both
        // tabs is never built.
        throw null;
    }

    private float getIndicatorPosition() {
        // Unboxes whatever Number the delegate currently holds.
        return ((Number) this.indicatorDelegate.value).floatValue();
    }

    private void setIndicatorPosition(float value) {
        this.indicatorDelegate.setValue(properties[0], value);
    }

    public final @Nullable OnModeChangedListener getOnModeChanged() {
        return this.onModeChanged;
    }

    public final void setOnModeChanged(@Nullable OnModeChangedListener listener) {
        this.onModeChanged = listener;
    }

    /**
     * Runs before the children are drawn, so the indicator sits beneath the tab text.
     */
    @Override public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(this.indicatorRect, cornerRadius, cornerRadius, this.indicatorPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero width or height means layout has not sized the view yet, and waiting avoids
        // placing the indicator against empty bounds.
        if (!this.animated && this.getMeasuredHeight() != 0 && this.getMeasuredWidth() != 0) {
            this.setIndicatorPercent(1.0F);
            this.animated = true;
        }
    }

    /**
     * The percent is stored directly as the indicator position through the delegate.
     */
    public final void setIndicatorPercent(float percent) {
        this.setIndicatorPosition(percent);
    }
}
