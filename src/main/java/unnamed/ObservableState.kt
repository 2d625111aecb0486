package unnamed

import androidx.fragment.app.Fragment
import com.tellenex.numerology2.ui.fragment.onboard.OnboardChooseDateFragment
import com.tellenex.numerology2.ui.fragment.onboard.OnboardZodiacFragment

/**
 * The onboarding's pages in their order. The sign page (type 4) follows the birth date and is
 * shown only while [enabled], i.e. when the date is on the cusp of two signs.
 */
class ObservableState {

    /** One page: its type (reported as numia_onboarding_<type>) and how it is made. */
    class Page(val type: Int, val create: () -> Fragment)

    val pages: List<Page> = listOf(
        Page(1) { GenderNameFragment() },
        Page(2) { OnboardChooseDateFragment() },
        Page(4) { OnboardZodiacFragment() },
        Page(3) { ChooseTimeFragment() },
        Page(5) { OnboardChooseCityFragment() },
    )

    /** Whether the sign page is shown. */
    var enabled = false

    /** The pages shown now. */
    fun currentPages(): List<Page> = if (enabled) pages else pages.filter { it.type != 4 }
}
