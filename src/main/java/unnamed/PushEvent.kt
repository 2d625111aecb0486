package unnamed

/** A push as FirebaseMS hands it on to ChatPushHandler: the message's data keys, its title and body. */
class PushEvent(@JvmField val data: Map<String, String>, @JvmField val content: MessageContent) {
    override fun toString() = "PushEvent(data=$data, content=$content)"
}
