package unnamed

/** The DI component of the numerology page (the number-of screens). */
interface NumerologyPageComponent {
    /** A new view model of the page on each call. */
    fun createNumerologyRepository(): NumerologyRepository
}
