package unnamed

/** An in-app update that did not complete (reported to the error metrics, never thrown). */
class InAppUpdateException(message: String, cause: Throwable?, val kind: Int) : Exception(message, cause)
