package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A vertical lunar-day widget provider. getGlanceAppWidget always returns the same
 * LunarDayVerticalWidget.
 */
@SuppressWarnings("unused")
public final class LunarDayVerticalWidgetReceiver extends BaseNumiaWidgetReceiver {

    public final LunarDayVerticalWidget delegate = new LunarDayVerticalWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }
}
