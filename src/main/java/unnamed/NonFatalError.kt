package unnamed

/** A problem reported to the metrics without stopping the app (e.g. a chat opened with no profile). */
class NonFatalError(message: String, cause: Throwable?) : Exception(message, cause)
