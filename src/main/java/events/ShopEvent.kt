package events

/** The shop's analytics events. */
enum class ShopEvent {
    openShop
}
