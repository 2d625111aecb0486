package unnamed

/** An analytics event of a chat banner: the screen it leads to, and whether it was shown in the app (false: from a push). */
data class BannerEvent(val screen: String, val inApp: Boolean)
