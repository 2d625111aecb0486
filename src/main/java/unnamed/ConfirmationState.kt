package unnamed

/** Whether the app's start is confirmed (the user may see the screens) or the splash must cover them. */
enum class ConfirmationState {
    STATE_NOT_CONFIRMED,
    STATE_HAS_CONFIRMED,
}
