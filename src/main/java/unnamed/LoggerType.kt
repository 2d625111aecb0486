package unnamed

/** Which analytics an AnalyticsLogger feeds: CUSTOM is the app's own events tracker (JsonLogger). */
enum class LoggerType { CUSTOM }
