package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A widget provider whose content comes from one BioChartWidget per receiver.
 */
public final class BioChartWidgetReceiver extends BaseNumiaWidgetReceiver {

    /**
     * getGlanceAppWidget always returns this same instance.
     */
    public final BioChartWidget delegate = new BioChartWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }

    /**
     * The chart is redrawn when the widget is resized.
     */
    @Override
    public boolean getUpdateOnOptionsChange() {
        return true;
    }
}
