package unnamed

/** Whether a local push may be posted: [Allowed], or [Forbidden] with the reason. */
abstract class BaseError

/** The push may be posted. */
object Allowed : BaseError() {
    override fun toString() = "Allowed"
}
