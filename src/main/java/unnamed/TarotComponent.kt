package unnamed

/** The DI component of the tarot screens. */
interface TarotComponent {
    fun tarotViewModel(): TarotViewModel

    /** The cards: today's card, a card by id, opening and selecting one. */
    fun tarotCardRepository(): TarotCardRepository
}
