package unnamed

/** An analytics event of a deep link that opened the app: the research id it named (0 if none), the link and where it came from. */
data class DeepLinkEvent(val researchId: Int, val uri: String, val source: String)
