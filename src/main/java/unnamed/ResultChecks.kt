package unnamed

/**
 * For the suspend bodies written out as state machines: the [Result] a step resumes with is
 * either the value of the call it waited for, or a failure, which is thrown here.
 */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
