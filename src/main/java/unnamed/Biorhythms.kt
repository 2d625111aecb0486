package unnamed

import java.util.Calendar
import kotlin.math.PI
import kotlin.math.sin

/**
 * The biorhythm of [type] on [day] for someone born at [birthDate]: 100·sin(2π·days/period), from
 * -100 to 100, where days counts fractional days since the birth (36 hours are 1.5 days).
 */
fun calculateBiorhythm(birthDate: Calendar, day: Calendar, type: BiorhythmType): Double {
    val days = (day.timeInMillis - birthDate.timeInMillis) / 86_400_000.0
    return 100 * sin(2 * PI * days / type.periodDays)
}
