package unnamed

/** The tarot screen's state while today's cards are loading. */
object TarotLoading : TarotUiState()
