package unnamed

/** A reason why something the app meant to do did not happen, reported as an error. */
class StopSignal(message: String, cause: Throwable? = null) : Exception(message, cause)
