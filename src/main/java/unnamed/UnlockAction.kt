package unnamed

import com.tellenex.numerology2.ui.fragment.tarot.TarotUnlockedCardFragment

/**
 * The tarot details' tick (kind 2, the one TarotUnlockedCardLambda builds), told the seconds since its
 * timer started: once [millisLeft] (the time to the next day) have passed, the day's cards load again.
 */
class UnlockAction(
    private val millisLeft: Long,
    private val fragment: TarotUnlockedCardFragment,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Int) -> Unit {
    override fun invoke(elapsedSeconds: Int) {
        if (millisLeft - elapsedSeconds * 1000L <= 0L) {
            fragment.viewModel.loadCards()
        }
    }
}
