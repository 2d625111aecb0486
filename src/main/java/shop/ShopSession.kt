package shop

/** Where the shop was opened from and where a purchase leads; cleared when the shop is left. */
object ShopSession {
    var source: Any? = null
    var destination: Any? = null
}
