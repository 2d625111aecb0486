package unnamed

import timber.log.Timber

/** Debug log of the billing screens and the view-binding cache, by tag; messages are built only when logged. */
object BillingLogger {
    /** With [important] the message goes out at info level, otherwise at debug level. */
    fun log(tag: String, important: Boolean, msg: () -> String) {
        if (important) Timber.tag(tag).i(msg()) else Timber.tag(tag).d(msg())
    }

    fun d(tag: String, msg: () -> String) = log(tag, false, msg)
}
