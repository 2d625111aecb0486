package unnamed

import timber.log.Timber

/**
 * The app's log (Timber). [tag] names the next message only, as Timber does; [logger], [tree],
 * [log] and [forest] are this same log.
 */
object AppLog {
    @JvmField
    val logger: AppLog = this

    @JvmField
    val tree: AppLog = this

    @JvmField
    val log: AppLog = this

    @JvmField
    val forest: AppLog = this

    @JvmStatic
    fun tag(tag: String): AppLog {
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun error(error: Throwable?, message: String) {
        Timber.e(error, message)
    }

    @JvmStatic
    fun e(error: Throwable?, message: String) {
        Timber.e(error, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }
}
