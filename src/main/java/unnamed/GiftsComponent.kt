package unnamed

/** The DI component of gifts and coupons. */
interface GiftsComponent {
    fun myCouponsViewModel(): MyCouponsViewModel
}
