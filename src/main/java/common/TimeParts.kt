package common

/** A duration in milliseconds split into whole hours, minutes (0-59) and seconds (0-59). */
class TimeParts(millis: Long) {
    private val totalSeconds = millis / 1000L
    val hours: Int = (totalSeconds / 3600L).toInt()
    val minutes: Int = (totalSeconds / 60L % 60L).toInt()
    val seconds: Int = (totalSeconds % 60L).toInt()
}
