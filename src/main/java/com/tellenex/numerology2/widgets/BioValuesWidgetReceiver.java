/*
 * Ties a Glance app-widget provider to one BioValuesWidget, created with the receiver and returned
 * on every getGlanceAppWidget call. It answers true when asked whether widget option changes
 * should trigger an update.
 */
package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A widget provider backed by BioValuesWidget.
 */
public final class BioValuesWidgetReceiver extends BaseNumiaWidgetReceiver {

    public final BioValuesWidget delegate = new BioValuesWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }

    @Override
    public boolean getUpdateOnOptionsChange() {
        return true;
    }
}
