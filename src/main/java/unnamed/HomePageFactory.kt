package unnamed

import androidx.fragment.app.Fragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.BiorythmsFragment
import com.tellenex.numerology2.ui.fragment.homepage.ResearchFragment

/**
 * Makes the home screen's pages in the bottom bar's order (home_bottom_menu): the horoscope
 * landing (the main version's HoroscopeFragment), sections, chat, research, biorhythms.
 */
class HomePageFactory {
    val count: Int
        get() = 5

    fun create(position: Int): Fragment = when (position) {
        0 -> HoroscopeFragment()
        1 -> HoroscopesDashboardFragment()
        2 -> UnlimitedChatFragment()
        3 -> ResearchFragment()
        4 -> BiorythmsFragment()
        else -> throw IllegalArgumentException("No home page at $position")
    }
}
