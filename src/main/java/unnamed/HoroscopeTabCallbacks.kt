package unnamed

import android.view.View
import com.tellenex.network.model.DataResponse
import com.tellenex.numerology2.R

/**
 * The daily horoscope tab page's observers, told apart by [kind]: 0 the home state changed (the
 * blur is applied again), 1 the loading flag (the progress shows while loading, never on a blurred
 * tab), 2 whether the tab is unlocked (a locked tab shows the unlock banner instead of the text),
 * 3 the tab's text state (the text, or the loading or error message).
 */
class BiorhythmClickListener(private val fragment: HoroscopeTabFragment, private val kind: Byte) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val binding = fragment.binding
        when (kind.toInt()) {
            0 -> {
                fragment.updateBlurState()
                // Today's page is headed by the sign of the home data: a page set up before the data had come (a
                // start from a link or a notification) is set up again once the data brings another sign.
                val zodiac = ZodiacSign.getSignByIndex((value as HomeState).data.getZodiacInt())
                val sign = ZodiacUtils.getZodiacName(ContextComponentHolder.contextComponent.context(), zodiac)
                val shown = binding.dailyHorosContent.text.toString()
                if (fragment.arguments?.getString("horo_tab_text") == "horo_today" && shown != "" && !shown.startsWith("$sign (")) {
                    fragment.viewModel.profileAlertState.removeObservers(fragment.viewLifecycleOwner)
                    fragment.setUpToday()
                }
            }
            1 -> {
                val blurred = fragment.arguments?.getBoolean("horo_tab_blurred", false) ?: false
                binding.dailyHorosProgressBar.visibility = if (value == true && !blurred) View.VISIBLE else View.GONE
            }
            2 -> {
                val unlocked = value == true
                binding.dailyHorosContent.visibility = if (unlocked) View.VISIBLE else View.GONE
                binding.unlockSuggestionBanner.visibility = if (unlocked) View.GONE else View.VISIBLE
            }
            else -> {
                val resources = AppContextProvider.app().resources
                binding.dailyHorosContent.text = when (value) {
                    is TextLoaded -> value.text
                    TextLoading -> resources.getString(R.string.load_horoscope_in_process)
                    TextLoadFailed, TextLoadUnavailable -> resources.getString(R.string.load_horoscope_error)
                    else -> return Unit
                }
                // The text changes the page's height: the pager measures it again.
                fragment.parentRouter?.onContentShown(fragment.tag)
            }
        }
        return Unit
    }
}

/** Tells the tab page's pager parent that the page is laid out, once, after its next layout. */
class HoroscopeLayoutListener(private val fragment: HoroscopeTabFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        fragment.parentRouter?.onViewReady(fragment.tag)
    }
}

/** Kind 0: the today tab's text from the home data the refresh brought. */
class RefreshCallback(private val fragment: HoroscopeTabFragment, @Suppress("unused") private val kind: Byte) : LoadCallback {
    override suspend fun onLoaded(response: DataResponse) {
        HoroscopeTabFragment.handleHoroscopeResponse(fragment, response)
    }
}
