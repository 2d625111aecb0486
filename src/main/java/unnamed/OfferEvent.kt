package unnamed

/** What starts the offer pushes. */
enum class OfferEvent {
    DEFAULT,
}
