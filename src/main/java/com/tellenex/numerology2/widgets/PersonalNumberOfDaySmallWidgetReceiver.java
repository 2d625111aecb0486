package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.ContextResolver;
import unnamed.PersonalNumberOfDaySmallEngine;

/**
 * A widget provider backed by PersonalNumberOfDaySmallEngine.
 */
public final class PersonalNumberOfDaySmallWidgetReceiver extends BaseGlanceWidgetProvider {

    public final PersonalNumberOfDaySmallEngine delegate = new PersonalNumberOfDaySmallEngine();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }

    /**
     * Returns true, matching the full variant and the bio-values receiver.
     */
    @Override
    public boolean isBioChartWidget() {
        return true;
    }
}
