package com.tellenex.numerology2.widgets;

import unnamed.BaseGlanceWidgetProvider;
import unnamed.ContextResolver;
import unnamed.LunarDayWidgetItem;

/**
 * A vertical lunar-day widget provider. getWidgetEngine always returns the same
 * LunarDayWidgetItem.
 */
@SuppressWarnings("unused")
public final class LunarDayVerticalWidgetReceiver extends BaseGlanceWidgetProvider {

    public final LunarDayWidgetItem delegate = new LunarDayWidgetItem();

    @Override
    public ContextResolver getWidgetEngine() {
        return delegate;
    }
}
