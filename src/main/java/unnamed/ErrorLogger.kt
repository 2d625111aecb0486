package unnamed

import timber.log.Timber

/** Non-fatal errors: logged with their message to the given log, and the app goes on. */
object ErrorLogger {
    @JvmStatic
    fun log(logger: Timber.Forest, message: String, error: Throwable) {
        logger.e(error, message)
    }
}
