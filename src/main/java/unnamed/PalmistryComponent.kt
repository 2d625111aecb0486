package unnamed

/** The DI component of palmistry: its billing manager, its repository and the scanning kit. */
interface PalmistryComponent {
    /** Gives the palmistry screens' view model (getManager()). */
    fun billingManagerProvider(): BillingManagerProvider

    fun palmistryRepository(): PalmistryRepository

    fun palmistryKit(): BillingManagerProvider
}
