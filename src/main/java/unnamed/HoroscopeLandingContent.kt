package unnamed

import com.tellenex.core.model.DayType
import com.tellenex.database.entity.dashboardPage.luckyDays.LuckyUnluckyDaysEntity
import com.tellenex.network.model.Lucky
import com.tellenex.network.model.Lunar
import com.tellenex.network.model.dashboardPage.calendars.MoonDataResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

// The horoscopes landing's loaders (HoroscopeFragment's view model, SessionManager): the lucky day
// and the moon of today when the profile page has none, from the dashboard's caches and backend.

/** Today's moon on the landing: lunar day, phase (1..8) and illumination in percent. */
data class MoonToday(val day: Int, val number: Int, val percent: Int)

/**
 * The first lucky day of this month on or after [today] (a day of the month), from the profile's
 * lucky days as the dashboard keeps them; null when none is left this month or the server refused.
 */
suspend fun SessionManager.loadLucky(today: Int): Lucky? {
    val source = DashboardContentSource.fromHolders()
    val now = Calendar.getInstance()
    val month = now.get(Calendar.MONTH) + 1
    val user = source.profile()
    val sign = ZodiacCalculator.zodiacOf(user?.day ?: 1, user?.month ?: 1).code.toString()
    val date = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(now.time)
    val days = source.luckyDays(sign, month, date, LuckyUnluckyDaysEntity.LUCKY, DayType.LUCKY) {} ?: return null
    return days.filter { it.day >= today }.minByOrNull { it.day }?.let { Lucky(it.day, it.month) }
}

/**
 * Today's moon: the profile page's [lunar] when it has the lunar day, illumination and phase, else
 * today's entry of this month's moon data (cached as the lunar calendar caches it).
 */
suspend fun SessionManager.loadLunarPhase(lunar: Lunar?): MoonToday {
    val lunarDay = lunar?.ld?.toInt() ?: 0
    val illumination = lunar?.illuminate?.toFloatOrNull()
    val phase = lunar?.today?.phaseIndex
    if (lunarDay > 0 && illumination != null && phase != null) return MoonToday(lunarDay, phase, illumination.roundToInt())
    val source = DashboardContentSource.fromHolders()
    val now = Calendar.getInstance()
    val year = now.get(Calendar.YEAR)
    val month = now.get(Calendar.MONTH) + 1
    val today = source.calendar(HoroscopeDashboardViewModel.MOON_DATA, month, { api -> api.getMoonData(year, month) }) {}
        ?.let { source.parse(it, MoonDataResponse::class.java) }
        ?.days?.firstOrNull { it.day == now.get(Calendar.DAY_OF_MONTH) }
    return MoonToday(
        today?.moonDay ?: lunarDay.coerceAtLeast(1),
        today?.moonPhase ?: phase ?: 1,
        today?.ilumination?.toFloatOrNull()?.roundToInt() ?: illumination?.roundToInt() ?: 0,
    )
}
