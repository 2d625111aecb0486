/*
 * Base for lunar-day widgets; it fixes the content loader to LunarDayContentLoader and leaves the
 * remaining members to subclasses.
 */
package com.tellenex.numerology2.widgets

import com.tellenex.core.model.LunarDay
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader

abstract class BaseLunarDayWidget : BaseNumiaWidget<LunarDay>() {
    override val contentLoader: NumiaWidgetContentLoader<LunarDay> = LunarDayContentLoader()
}
