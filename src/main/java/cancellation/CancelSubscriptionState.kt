package cancellation

/** The cancel-subscription flow's state: set once the user sent a reason for cancelling. */
object CancelSubscriptionState {
    @JvmField
    var reasonSubmitted = false
}
