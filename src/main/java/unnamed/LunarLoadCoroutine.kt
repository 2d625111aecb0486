/*
 * Fills the horoscope screen's lunar block: it loads the lunar state and passes day, phase and
 * illumination to applyLunar, falling back to the page's lunar data when the load yields null.
 */
package unnamed

import com.tellenex.network.model.Lunar

import kotlinx.coroutines.CoroutineScope

class LunarLoadCoroutine(
    private val viewModel: HoroscopeFragment,
    private val data: Lunar?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.lunarState.value.load()
        if (result == null) {
            // Fall back to the lunar data that came with the page
            val lunar = data ?: Lunar.EMPTY
            // Missing or non-numeric values default to illumination 0, phase 1 and day 0.
            val illumination = lunar.illuminate?.toIntOrNull() ?: 0
            val phase = lunar.today?.phase?.toIntOrNull() ?: 1
            HoroscopeFragment.Companion.applyLunar(viewModel, lunar.ld?.toInt() ?: 0, phase, illumination)
        } else {
            HoroscopeFragment.Companion.applyLunar(
                viewModel,
                result.lunarDay,
                result.phase,
                SharedUtils.roundDoubleToInt(result.illumination)
            )
        }
    }
}
