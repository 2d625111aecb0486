package com.tellenex.numerology2.widgets

import android.content.Intent
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.widgets.base.WidgetDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import com.tellenex.numerology2.PhoneStartRunner
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import com.tellenex.numerology2.AppLauncher
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.navigation.findNavController
import com.tellenex.numerology2.R

/**
 * A widget tap (pending: waits for rdi: ModuleFactory 19, the events synchronizer NumerologyApp.onCreate builds; ProviderPairHolder 15, the home page's session manager): MainActivity gets the destination the
 * widget put in WIDGET_DESTINATION and WidgetIntentHandler opens its screen.
 */
@RunWith(PhoneStartRunner::class)
@org.robolectric.annotation.Config(application = com.tellenex.numerology2.NumerologyApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetTapTest {

    @Test
    fun aLunarWidgetTapOpensTheLunarCalendar() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tap = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("WIDGET_DESTINATION", WidgetDestination.WidgetLunarDay(WidgetDestination.WidgetLunarDay.WidgetType.VERTICAL))

        controller.newIntent(tap)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.lunarCalendarFragment, controller.get().findNavController(R.id.main_fragment_container).currentDestination?.id)
    }
}
