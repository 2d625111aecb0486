package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.ContextResolver;
import unnamed.PersonalNumberOfDayFullEngine;

/**
 * A widget provider backed by PersonalNumberOfDayFullEngine.
 */
public final class PersonalNumberOfDayFullWidgetReceiver extends BaseGlanceWidgetProvider {

    public final PersonalNumberOfDayFullEngine delegate = new PersonalNumberOfDayFullEngine();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }

    /**
     * Returns true, matching the small variant and the bio-values receiver.
     */
    @Override
    public boolean isBioChartWidget() {
        return true;
    }
}
