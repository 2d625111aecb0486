package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.BioValuesEngine;
import unnamed.ContextResolver;

/**
 * A widget provider backed by BioValuesEngine.
 */
public final class BioValuesWidgetReceiver extends BaseGlanceWidgetProvider {

    public final BioValuesEngine delegate = new BioValuesEngine();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }

    /**
     * Marks this receiver with the bio-chart flag, which most other receivers leave to the base
     * class.
     */
    @Override
    public boolean isBioChartWidget() {
        return true;
    }
}
