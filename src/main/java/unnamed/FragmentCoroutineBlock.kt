/*
 * Keeps a screen's birth-date label in step with its view model: every date the userDate flow
 * emits is written into userDateTV, and a null date is shown as empty text.
 */
package unnamed

import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixAlexandrovFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixPythagorasFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * While a matrix screen is started, shows the birth date its matrix is built for: kind 13 on
 * MatrixAlexandrovFragment, 14 on MatrixPythagorasFragment.
 */
class FragmentCoroutineBlock(
    @JvmField val fragment: Any,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 13 takes the Pythagoras branch, so there the cast throws unless
        // fragment is that screen.
        when (kind.toInt()) {
            13 -> {
                val screen = fragment as MatrixAlexandrovFragment
                // Each emission replaces the label's text, so the newest date is always the one
                // shown.
                screen.viewModel.userDate.collect { date -> screen.binding.userDateTV.text = date.orEmpty() }
            }
            else -> {
                val screen = fragment as MatrixPythagorasFragment
                screen.viewModel.userDate.collect { date -> screen.binding.userDateTV.text = date.orEmpty() }
            }
        }
    }
}
