/*
 * Defines the lucky-days Glance widget, four cells wide and one row high, which loads its data
 * through LuckyDaysContentLoader and targets WidgetLucky. GlanceView picks the layout from the
 * content. A lucky day in the month gets the day layout. NoInMonth gets the NoData placeholder on
 * real widgets, but fake (preview) ids show today's date with a sample description instead, so
 * previews never appear empty.
 */
package com.tellenex.numerology2.widgets

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.glance.GlanceId

import com.tellenex.numerology2.R
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.base.WidgetDestination
import com.tellenex.numerology2.widgets.components.isFake

import java.util.Calendar

class LuckyDaysWidget : BaseNumiaWidget<LuckyDay>() {

    override val widgetDestination: WidgetDestination = WidgetDestination.WidgetLucky

    override val contentLoader: NumiaWidgetContentLoader<LuckyDay> = LuckyDaysContentLoader()

    override val rowsCells: Int
        get() = 1

    override val columnsCells: Int
        get() = 4

    /**
     * Hands LuckyDaysWidgetReceiver to the base preview generation.
     */
    suspend fun generatePreview(context: Context) {
        generatePreview(context, LuckyDaysWidgetReceiver::class.java)
    }

    @Composable
    override fun GlanceView(
        id: GlanceId,
        context: Context,
        content: LuckyDay,
        size: DpSize
    ) {
        when (content) {
            is LuckyDay.LuckyDayInMonth -> {
                // Handle Lucky Day In Month
                LuckyDay(
                    context,
                    size,
                    content
                )
            }

            LuckyDay.NoInMonth -> {
                // Handle No Lucky Day In Month
                val isFake = id.isFake

                // Real widget instances get the no-lucky-day placeholder.
                if (!isFake) {
                    NoLuckyDay(
                        id = id,
                        size = size
                    )
                } else {
                    // Preview widgets show today as a sample lucky day
                    val month = Calendar.getInstance().let {
                        // Reads the device clock, not ServerClock, and builds a (day, 1-based
                        // month) pair; for example, 5 March gives (5, 3).
                        it.get(Calendar.DAY_OF_MONTH) to (it.get(Calendar.MONTH) + 1)
                    }
                    LuckyDay(
                        context,
                        size,
                        LuckyDay.LuckyDayInMonth(
                            day = month.first,
                            month = month.second,
                            description = context.getString(R.string.description_lucky_days)
                        )
                    )
                }
            }
        }
    }
}
