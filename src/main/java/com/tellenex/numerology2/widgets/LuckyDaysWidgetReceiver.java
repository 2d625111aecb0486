package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.ContextResolver;
import unnamed.LuckyDaysEngine;

/**
 * A widget provider backed by one LuckyDaysEngine per receiver instance.
 */
public final class LuckyDaysWidgetReceiver extends BaseGlanceWidgetProvider {

    public final LuckyDaysEngine delegate = new LuckyDaysEngine();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }
}
