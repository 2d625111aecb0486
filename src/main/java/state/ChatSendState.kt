package state

/** The expert chat's send across the paywall: a send waiting for a subscription, and whether the paywall is up. */
object ChatSendState {
    @JvmField var pendingSend: Boolean = false
    @JvmField var paywallShown: Boolean = false
}
