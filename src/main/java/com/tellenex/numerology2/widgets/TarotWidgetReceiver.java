package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.ContextResolver;
import unnamed.TarotEngine;

/**
 * A widget provider backed by one TarotEngine per receiver instance.
 */
@SuppressWarnings("unused")
public final class TarotWidgetReceiver extends BaseGlanceWidgetProvider {

    public final TarotEngine delegate = new TarotEngine();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }
}
