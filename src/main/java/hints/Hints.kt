package hints

/** The hint under a session length in the reservation view. */
sealed class HintState {
    /** The length can't be reserved: the step buttons stop. */
    object Unavailable : HintState()

    object Free : HintState()

    object Booked : HintState()

    /** A text to show (the cost). */
    class TextHint(val text: CharSequence) : HintState()
}

/** The hint of the session length at a position (null: none). */
fun interface HintFormatter {
    fun getHint(position: Int): HintState?
}
