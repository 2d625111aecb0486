package unnamed

/**
 * The local push flows; a flow's work is scheduled with its name as "local_push_tag", and a tap on
 * its push opens the app with the name as "flow_tag". [id] numbers its notification, [tag] names it
 * in analytics, [isEnabled] switches it on.
 */
enum class OfferType(val id: Int, val tag: String, val isEnabled: Boolean) {
    READ_DAILY_HOROSCOPES(0, "read_horo", true),
    OFFER_MORNING(1, "offer_m", true),
    OFFER_EVENING(2, "offer_e", true),
    SUB_WITH_DISCOUNT(3, "sub_disc", true),
}
