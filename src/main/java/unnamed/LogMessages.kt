package unnamed

/** The app's log lines for a failed JSON parse: the tag goes to the log, the text names the type. */
object LogMessages {
    /** Tags [log]'s next line with [tag] and gives "[prefix][type]" (e.g. "parse for class X"). */
    @JvmStatic
    fun format(log: AppLog, tag: String, prefix: String, type: Class<*>): String {
        log.tag(tag)
        return prefix + type
    }
}
