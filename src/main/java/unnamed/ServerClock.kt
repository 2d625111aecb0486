package unnamed

/**
 * The time as the server counts it: the device clock moved by the difference the last server
 * answer showed. Until an answer is seen it is the device clock.
 */
object ServerClock {
    @Volatile
    private var offsetMillis = 0L

    /** Takes the server's time, in seconds, from an answer; null keeps the last difference. */
    @JvmStatic
    fun update(serverSeconds: Long?) {
        if (serverSeconds != null) offsetMillis = serverSeconds * 1000 - System.currentTimeMillis()
    }

    /** Now, in milliseconds. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis() + offsetMillis
}
