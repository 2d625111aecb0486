/*
 * Sends widget destinations through a real Parcel inside an Intent, as a widget tap does, and
 * checks that each one comes back equal. It also checks each destination's analytics code.
 */
package com.tellenex.numerology2.widgets.base

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A widget tap carries its destination in the intent's WIDGET_DESTINATION extra: it survives the
 * trip through a parcel, and each destination has its analytics code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetDestinationTest {

    private fun throughParcel(destination: WidgetDestination): WidgetDestination? {
        val intent = Intent().putExtra("WIDGET_DESTINATION", destination)
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            // Rewinds the parcel so the Intent is read from its first byte.
            parcel.setDataPosition(0)
            val read = Intent.CREATOR.createFromParcel(parcel)
            // The extras hold the app's own Parcelable, so they need this class loader to be
            // unpacked.
            read.setExtrasClassLoader(WidgetDestination::class.java.classLoader)
            return read.getParcelableExtra("WIDGET_DESTINATION", WidgetDestination::class.java)
        } finally {
            // Returns the parcel to the pool whether the read succeeds or throws.
            parcel.recycle()
        }
    }

    @Test
    fun destinationsSurviveTheTapIntent() {
        val destinations = listOf(
            WidgetDestination.WidgetDailyHoroscopes(WidgetDestination.WidgetDailyHoroscopes.HoroMode.TOMORROW),
            WidgetDestination.WidgetPersonalNumberOfDay(7, WidgetDestination.WidgetPersonalNumberOfDay.WidgetType.SMALL),
            WidgetDestination.WidgetBiorhythm(WidgetDestination.WidgetBiorhythm.WidgetType.CHART),
            WidgetDestination.WidgetLucky,
            WidgetDestination.WidgetTarot,
        )
        destinations.forEach { assertEquals(it, throughParcel(it)) }
        // The codes are listed in the same order as the destinations above.
        assertEquals(
            listOf("horo_tomorrow", "number_small", "bios_chart", "lucky", "tarot"),
            destinations.map { it.code }
        )
    }
}
