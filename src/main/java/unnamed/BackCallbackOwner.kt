package unnamed

/**
 * A screen whose back gestures a BackCallbackController watches (the onboarding chat): a
 * BackHandlerHost, told when the controller lets its back callback go.
 */
interface BackCallbackOwner : BackHandlerHost {
    fun onCallbackReleased()
}
