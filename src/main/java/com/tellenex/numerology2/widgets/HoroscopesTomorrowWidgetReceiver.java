package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.ContextResolver;
import unnamed.HoroscopesTomorrowEngine;

/**
 * A widget provider backed by one HoroscopesTomorrowEngine per receiver instance.
 */
public final class HoroscopesTomorrowWidgetReceiver extends BaseGlanceWidgetProvider {

    public final HoroscopesTomorrowEngine delegate = new HoroscopesTomorrowEngine();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }
}
