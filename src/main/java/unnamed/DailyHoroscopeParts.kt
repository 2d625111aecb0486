package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.core.os.bundleOf
import com.tellenex.numerology2.ui.fragment.horoscopePage.DailyHoroscopeFragment

/** What the daily horoscope screen keeps between its visits. */
object DailyHoroscopeState {
    /** The tab shown last; the screen opens on it (0: today). */
    @JvmField
    var selectedPage = 0

    /** Set when the horoscopes must be loaded again on the screen's next resume. */
    @JvmField
    var pendingRefresh = false

    /** Whether the daily horoscope notification is up (the screen cancels it when it opens). */
    @JvmField
    var notificationShown = false

    /** The day (DateFormats.currentDate) the open screen's texts are of; the screen's timer reloads them when it changes. */
    @JvmField
    var shownDate: String? = null
}

/**
 * The daily horoscope screen's lazy parts and its close action, told apart by [kind]: 0 closes the
 * screen, 1 is its timer's tick (a new day while the screen is open loads the texts again), 2 is the
 * pager's height callback, 3 the callback its tab pages report to (on that height callback), 4 the
 * expert chat banner's controller.
 */
class DailyHoroscopeFunction(private val fragment: DailyHoroscopeFragment, private val kind: Byte) : ActionFunction {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> fragment.navigateToHome()
        1 -> {
            val today = DateFormats.currentDate()
            if (DailyHoroscopeState.shownDate != null && DailyHoroscopeState.shownDate != today) fragment.viewModel.reload()
            DailyHoroscopeState.shownDate = today
        }
        2 -> ViewPagerHeightCallback(fragment.binding.dailyHorosPager)
        3 -> FragmentCallback(fragment.navigator.value as ViewPagerHeightCallback)
        4 -> ChatBannerController()
        else -> throw IllegalArgumentException("DailyHoroscopeFunction kind $kind")
    }
}

/**
 * The daily horoscope's tabs (today, tomorrow, week, month, year), each a [HoroscopeTabFragment];
 * [blurred] tells, by position, whether a tab is shown locked.
 */
class DailyHoroscopePagerAdapter(fragment: Fragment, private val blurred: ValueFunction) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = TABS.size

    override fun createFragment(position: Int): Fragment = HoroscopeTabFragment().apply {
        arguments = bundleOf(
            "horo_tab_text" to TABS[position],
            "horo_tab_blurred" to (blurred.invoke(position) == true),
        )
    }

    companion object {
        private val TABS = arrayOf("horo_today", "horo_tomorrow", "horo_week", "horo_month", "horo_year")
    }
}

/** Kind 3: the daily horoscope pager's page changes; the selected tab is the one the next visit opens on. */
class PagerCallback(@Suppress("unused") private val fragment: DailyHoroscopeFragment, @Suppress("unused") private val kind: Byte) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        DailyHoroscopeState.selectedPage = position
    }
}
