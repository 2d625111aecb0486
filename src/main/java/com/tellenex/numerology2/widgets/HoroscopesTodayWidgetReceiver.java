package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A widget provider backed by one HoroscopesTodayWidget per receiver instance.
 */
public final class HoroscopesTodayWidgetReceiver extends BaseNumiaWidgetReceiver {

    public final HoroscopesTodayWidget delegate = new HoroscopesTodayWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }
}
