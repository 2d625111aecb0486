/*
 * Builds the chart widget's content from the birth date and time held in WidgetsCacheStore. The
 * store is installed before each read. A BioChart is produced only when day, month and year are
 * all positive, and otherwise the result is null. loadContent and getCachedContent both compute
 * the value the same way, right away.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import java.util.Calendar

internal class BiorhythmsChartContentLoader : NumiaWidgetContentLoader<BioChart> {

    override suspend fun loadContent(context: Context): BioChart? {
        return resolveContent(context)
    }

    private fun resolveContent(context: Context): BioChart? {
        WidgetsCacheStore.install(context)

        val widgetsUserBirthdate = WidgetsCacheStore.instance.userBirthdate
        val day = widgetsUserBirthdate.first
        val month = widgetsUserBirthdate.second
        val year = widgetsUserBirthdate.third

        if (day.toInt() > 0 && month.toInt() > 0 && year.toInt() > 0) {
            val widgetsUserBirthtime = WidgetsCacheStore.instance.userBirthtime

            // Calendar months start at zero, hence month minus one; for example, day 5, month 3,
            // year 1990 at 14:30 becomes set(1990, 2, 5, 14, 30, 0), which is 5 March, with
            // seconds set to zero.
            val userBirthdate = Calendar.getInstance().apply {
                set(
                    year.toInt(),
                    month.toInt() - 1,
                    widgetsUserBirthdate.first.toInt(),
                    widgetsUserBirthtime.first.toInt(),
                    widgetsUserBirthtime.second.toInt(),
                    0
                )
            }
            return BioChart(userBirthdate)
        }

        return null
    }

    override fun getCachedContent(context: Context): BioChart? {
        return resolveContent(context)
    }
}
