package unnamed

import timber.log.Timber

/** The app's log with lazily built messages: a message is built only while a log tree is planted. */
object Logs {
    @JvmStatic
    fun debug(message: () -> Any?) {
        if (Timber.treeCount > 0) Timber.d(message().toString())
    }

    @JvmStatic
    fun trace(message: () -> Any?) {
        if (Timber.treeCount > 0) Timber.v(message().toString())
    }

    @JvmStatic
    fun error(tag: String, error: Throwable, message: () -> Any?) {
        if (Timber.treeCount > 0) Timber.tag(tag).e(error, message().toString())
    }
}
