package unnamed

import timber.log.Timber

/**
 * Throw helpers that generated code calls (view bindings, Moshi adapters, AutoValue and library
 * internals), plus the app's error log for failures that are only reported.
 */
object ErrorReporter {
    /** Generated code's null failures: "value_ was null! ...", "Missing required view with ID: ...". */
    @JvmStatic
    fun report(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun raise(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwError(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwNullPointerException(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportError(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportNullValue(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportNull(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun nullError(message: String): Nothing = throw NullPointerException(message)

    /** "Unable to get message info for X", with the cause. */
    @JvmStatic
    fun fail(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)

    /** "class X does not implement Serializable." */
    @JvmStatic
    fun fail(type: Any?, suffix: String): Nothing = throw IllegalArgumentException(type.toString() + suffix)

    @JvmStatic
    fun illegalArgument(value: String?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    @JvmStatic
    fun stateError(value: String?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** "Cannot start X after calling close()". */
    @JvmStatic
    fun stateError(value: Any?, suffix: String, prefix: String): Nothing = throw IllegalStateException(prefix + value + suffix)

    /** "Not a classifier type (class X): X". */
    @JvmStatic
    fun reportInvalidType(prefix: String, type: Any?, middle: String, value: Any?): Nothing =
        throw IllegalStateException(prefix + type + middle + value)

    /** Logs a failure that the caller recovers from, to [log] (a Timber tree) or under that tag. */
    @JvmStatic
    fun report(log: Any?, message: String, error: Throwable) {
        val tree = log as? Timber.Tree ?: Timber.tag(log.toString())
        tree.e(error, message)
    }

    @JvmStatic
    fun log(log: Any?, message: String, error: Throwable) = report(log, message, error)
}
