package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A widget provider backed by one HoroscopesTomorrowWidget per receiver instance.
 */
public final class HoroscopesTomorrowWidgetReceiver extends BaseNumiaWidgetReceiver {

    public final HoroscopesTomorrowWidget delegate = new HoroscopesTomorrowWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }
}
