package carousel

/** True only while the screen that shows the billing carousel is resumed; the carousel's items act only then. */
object BillingCarouselState {
    @JvmField
    var isActive = false
}
