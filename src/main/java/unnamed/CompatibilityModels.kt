package unnamed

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
