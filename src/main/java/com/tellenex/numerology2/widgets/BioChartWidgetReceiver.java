package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.BioChartEngine;
import unnamed.ContextResolver;

/**
 * A widget provider whose content comes from one BioChartEngine per receiver.
 */
public final class BioChartWidgetReceiver extends BaseGlanceWidgetProvider {

    /**
     * getWidgetEngine always returns this same instance.
     */
    public final BioChartEngine delegate = new BioChartEngine();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }
}
