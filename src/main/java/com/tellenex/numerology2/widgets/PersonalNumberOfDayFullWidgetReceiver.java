/*
 * Ties a Glance app-widget provider to one PersonalNumberOfDayFullWidget, created with the
 * receiver and returned on every getGlanceAppWidget call. It answers true when asked whether
 * widget option changes should trigger an update.
 */
package com.tellenex.numerology2.widgets;

import androidx.glance.appwidget.GlanceAppWidget;

import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver;

/**
 * A widget provider backed by PersonalNumberOfDayFullWidget.
 */
public final class PersonalNumberOfDayFullWidgetReceiver extends BaseNumiaWidgetReceiver {

    public final PersonalNumberOfDayFullWidget delegate = new PersonalNumberOfDayFullWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return delegate;
    }

    @Override
    public boolean getUpdateOnOptionsChange() {
        return true;
    }
}
