/*
 * Works out today's physical, emotional and intellectual biorhythm values for the values widget.
 * It reads the birth date and time from WidgetsCacheStore, which is installed first. When day,
 * month and year are all positive, it builds the birth Calendar, using zero-based months and zero
 * seconds, and calls calculateBiorhythm three times against the current time. When any of day,
 * month or year is zero or negative, it returns null. The cached path and the loading path share
 * one computation.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import unnamed.BiorhythmType
import unnamed.DateFormats
import unnamed.calculateBiorhythm
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import java.util.Calendar

internal class BiorhythmsContentLoader : NumiaWidgetContentLoader<BioValues> {

    override suspend fun loadContent(context: Context): BioValues? {
        return resolveContent(context)
    }

    override fun getCachedContent(context: Context): BioValues? {
        return resolveContent(context)
    }

    private fun resolveContent(context: Context): BioValues? {
        WidgetsCacheStore.install(context)

        val widgetsUserBirthdate = WidgetsCacheStore.instance.userBirthdate
        val day = widgetsUserBirthdate.first
        val month = widgetsUserBirthdate.second
        val year = widgetsUserBirthdate.third

        if (day.toInt() > 0 && month.toInt() > 0 && year.toInt() > 0) {
            val widgetsUserBirthtime = WidgetsCacheStore.instance.userBirthtime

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
            val currentDate = Calendar.getInstance()

            // Each call gets its own copyCalendar results of the birth and current calendars, not
            // the shared instances. Each result is passed through toInt before it goes into
            // BioValues.
            val p = calculateBiorhythm(DateFormats.copyCalendar(userBirthdate), DateFormats.copyCalendar(currentDate), BiorhythmType.PHYSIC)
            val e = calculateBiorhythm(DateFormats.copyCalendar(userBirthdate), DateFormats.copyCalendar(currentDate), BiorhythmType.EMOTIONAL)
            val i = calculateBiorhythm(DateFormats.copyCalendar(userBirthdate), DateFormats.copyCalendar(currentDate), BiorhythmType.INTELLECT)
            return BioValues(p.toInt(), e.toInt(), i.toInt())
        }

        return null
    }
}
