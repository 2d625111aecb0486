package unnamed

import timber.log.Timber

/** The app's log, as planted at start-up. */
object LoggerProvider {
    @JvmStatic
    fun get(): Timber.Forest = Timber.Forest

    @JvmStatic
    fun logger(): Timber.Forest = Timber.Forest
}
