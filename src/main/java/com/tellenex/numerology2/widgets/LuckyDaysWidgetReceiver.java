package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A widget provider backed by one LuckyDaysWidget per receiver instance.
 */
public final class LuckyDaysWidgetReceiver extends BaseNumiaWidgetReceiver {

    public final LuckyDaysWidget delegate = new LuckyDaysWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }
}
