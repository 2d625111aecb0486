package unnamed

/**
 * The daily tarot opened from a push: [reported] once its open event is sent (the tarot screen
 * sends it once), [completed] once the card of that push was taken. A new push resets both.
 */
object PushOpenTracker {
    @JvmField
    var reported: Boolean = false

    @JvmField
    var completed: Boolean = false
}
