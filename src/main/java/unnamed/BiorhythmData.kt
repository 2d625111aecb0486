package unnamed

import com.tellenex.core.model.Zodiac
import java.util.Calendar

/**
 * A person's birth profile as the biorhythm charts and the birth-profile store use it (the stored
 * row's fields: a missing birth time or place is null).
 */
data class BiorhythmData(
    val id: Long,
    val name: String,
    val birthDay: Int,
    val birthMonth: Int,
    val birthYear: Int,
    val gender: Int,
    val note: String?,
    val place: String?,
    val latitude: Double?,
    val longitude: Double?,
    val birthMinute: Int?,
    val birthHour: Int?,
    val zodiacSign: Zodiac?,
) {
    /** The birth date at midnight (months here are 1-based, Calendar's 0-based). */
    fun birthCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(birthYear, birthMonth - 1, birthDay)
        return calendar
    }

    companion object {
        /** No profile yet. */
        val EMPTY = BiorhythmData(0L, "", 1, 1, 1970, 0, null, null, null, null, null, null, null)
    }
}
