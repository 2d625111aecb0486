package unnamed

import com.tellenex.core.model.OtherUserModel
import androidx.lifecycle.MutableLiveData
import com.tellenex.network.model.dashboardPage.CompatibilityResponse

/** The two people a pair is computed for, as the pair's choosing cards show and set them. */
interface MetricsHandler {
    val leftMetrics: MutableLiveData<OtherUserModel>
    val rightMetrics: MutableLiveData<OtherUserModel>
}

/** Keys a pair of people: the same two people in the same order give the same key. */
class CompatibilityCalculator {
    fun key(left: OtherUserModel, right: OtherUserModel): String =
        "${personKey(left)}|${personKey(right)}"

    private fun personKey(person: OtherUserModel): String =
        "${person.id}:${person.day}.${person.month}.${person.year}"
}

/** The pair's biorhythm match in percent (physical, emotional, intellectual); INITIAL before it is computed. */
data class BiorhythmMatch(val physical: Int, val emotional: Int, val intellectual: Int) {
    companion object {
        @JvmField
        val INITIAL = BiorhythmMatch(0, 0, 0)
    }
}

/** The compatibility screen's state: the people to choose from, the biorhythm match and the server's result. */
data class CompatibilityState(
    val profiles: MutableList<OtherUserModel>,
    val biorhythm: BiorhythmMatch,
    val data: CompatibilityResponse,
)

/**
 * The pair's biorhythm match, as the app's biorhythm compatibility counts it: per cycle (23, 28
 * and 33 days) how close the two births are in it, 100 for the same phase, 0 for opposite ones.
 */
fun CompatibilityCalculator.biorhythm(left: OtherUserModel, right: OtherUserModel): BiorhythmMatch {
    fun birthDay(person: OtherUserModel) =
        java.util.GregorianCalendar(person.year, person.month - 1, person.day).timeInMillis / 86_400_000L
    val days = (birthDay(left) - birthDay(right)).toFloat()
    fun match(period: Float) = Math.abs(Math.round((0.5f - Math.abs(days % period / period)) * 2 * 100)).coerceAtMost(100)
    return BiorhythmMatch(physical = match(23f), emotional = match(28f), intellectual = match(33f))
}
