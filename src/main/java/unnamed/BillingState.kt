package unnamed

/**
 * What the user has bought. Billing is not reachable here, so the app's state is "nothing
 * purchased"; only a test's own call may set otherwise.
 */
class BillingState(
    @JvmField var hasSubscription: Boolean = false,
    @JvmField var isPremium: Boolean = false,
)
