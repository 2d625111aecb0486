package unnamed

/** What a daily offer push offers; a tap on it opens the matching screen. */
enum class OfferKind {
    TAROT,
}
