package unnamed

/** The title and text of a local push. */
data class PushContent(val title: String, val text: String)
