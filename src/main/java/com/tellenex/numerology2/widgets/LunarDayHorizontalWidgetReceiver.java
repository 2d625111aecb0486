package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.ContextResolver;
import unnamed.LunarDayWidget;

/**
 * A horizontal lunar-day widget provider. getWidgetEngine always returns the same LunarDayWidget.
 */
public final class LunarDayHorizontalWidgetReceiver extends BaseGlanceWidgetProvider {

    public final LunarDayWidget delegate = new LunarDayWidget();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }
}
