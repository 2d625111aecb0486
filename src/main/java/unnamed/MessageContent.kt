package unnamed

/** The title and body of a push (from its notification part, else its "title"/"body" data keys). */
class MessageContent(@JvmField val title: String?, @JvmField val body: String?) {
    override fun toString() = "MessageContent(title=$title, body=$body)"
}
