package unnamed

/** What a lucky-days load produced: lucky or unlucky days, or the failure of either load. */
enum class LuckyType { LUCKY, UNLUCKY, ERROR_LUCKY, ERROR_UNLUCKY }

/** One lucky or unlucky day of a month (month 1-based) with its description. */
data class LuckyEntry(val day: Int, val month: Int, val info: String?, val type: LuckyType)
