package unnamed

/**
 * For the suspend bodies written out as state machines: a step resumes with the unboxed [Result]
 * of the call it waited for, that is either its value or the failure wrapper, which is thrown here.
 */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Result.success keeps the value as is, so a failure wrapper makes a failed Result.
        Result.success(result).getOrThrow()
    }
}
