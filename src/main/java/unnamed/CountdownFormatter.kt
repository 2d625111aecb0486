package unnamed

import java.util.Locale

/** Time left, in whole hours and minutes, from a duration in milliseconds; shown as "HH:MM". */
class CountdownFormatter(millis: Long) {
    @JvmField
    val hours: Int = (millis / 3_600_000L).toInt()

    @JvmField
    val minutes: Int = ((millis / 60_000L) % 60L).toInt()

    override fun toString(): String = String.format(Locale.US, "%02d:%02d", hours, minutes)
}
