package unnamed

/** Flags that live for the app's process and pass a state from one screen to the next. */
object FeatureFlags {
    /** The last splash was reached from the end of onboarding. */
    @JvmField
    var fromOnBoard = false

    /** The splash has started its move to onboarding; it moves only once. */
    @JvmField
    var transitionStarted = false

    /** The splash skips its wait before opening home. */
    @JvmField
    var skipDelay = false

    /** Home opens on its chat tab. */
    @JvmField
    var chatTabRequested = false

    /** Home switches to its chat tab once, then clears the flag. */
    @JvmField
    var openChatTab = false

    /** The horoscope list reloads the next time it shows. */
    @JvmField
    var shouldUpdateHoroscopeList = false

    /** Home opens the daily horoscopes once, then clears the flag. */
    @JvmField
    var openDailyHoroscopes = false

    /** The user chose to go through onboarding as a chat (the onboarding chat's entry button). */
    @JvmField
    var onboardAsChat = false

    /** The name of the screen the app last navigated to. */
    @JvmField
    var currentScreenName: String? = null

    /**
     * Set when the user's researches changed while their list was away (a pair's choice left
     * undone); the my-researches tab then reloads on resume.
     */
    var reloadResearches = false
}
