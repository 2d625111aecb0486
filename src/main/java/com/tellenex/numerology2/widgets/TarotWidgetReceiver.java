package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A widget provider backed by one TarotWidget per receiver instance.
 */
@SuppressWarnings("unused")
public final class TarotWidgetReceiver extends BaseNumiaWidgetReceiver {

    public final TarotWidget delegate = new TarotWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }
}
