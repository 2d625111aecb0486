package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.ContextResolver;
import unnamed.HoroscopesTodayEngine;

/**
 * A widget provider backed by one HoroscopesTodayEngine per receiver instance.
 */
public final class HoroscopesTodayWidgetReceiver extends BaseGlanceWidgetProvider {

    public final HoroscopesTodayEngine delegate = new HoroscopesTodayEngine();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }
}
