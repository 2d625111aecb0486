/*
 * Ties a Glance app-widget provider to one PersonalNumberOfDaySmallWidget, created with the
 * receiver and returned on every getGlanceAppWidget call. It answers true when asked whether
 * widget option changes should trigger an update.
 */
package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A widget provider backed by PersonalNumberOfDaySmallWidget.
 */
public final class PersonalNumberOfDaySmallWidgetReceiver extends BaseNumiaWidgetReceiver {

    public final PersonalNumberOfDaySmallWidget delegate = new PersonalNumberOfDaySmallWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }

    @Override
    public boolean getUpdateOnOptionsChange() {
        return true;
    }
}
