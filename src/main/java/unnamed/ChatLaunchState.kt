package unnamed

/** How the chat was last opened: from a notification, and which banner screen the push named (null if none). */
object ChatLaunchState {
    @JvmField
    var fromNotification: Boolean = false

    @JvmField
    var bannerScreen: String? = null
}
