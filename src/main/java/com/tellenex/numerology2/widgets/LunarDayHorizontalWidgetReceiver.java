package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A horizontal lunar-day widget provider. getGlanceAppWidget always returns the same LunarDayHorizontalWidget.
 */
public final class LunarDayHorizontalWidgetReceiver extends BaseNumiaWidgetReceiver {

    public final LunarDayHorizontalWidget delegate = new LunarDayHorizontalWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }
}
