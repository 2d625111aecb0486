package unnamed

import com.squareup.moshi.Moshi
import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Loads [planet]'s retrograde page into the view model's live data of that planet; an error answer
 * or one that does not parse leaves what the live data holds.
 */
class RetrogradeInfoLoad(private val model: PlanetRetrogradeViewModel, private val planet: RetrogradePlanet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = NetworkComponentHolder.networkComponent.retrofitService()
            .requestJson { api -> api.getRetrogradePlanet(planet.name.lowercase(Locale.ROOT)) }
        if (JsonHelper.isEmpty(json) || JsonHelper.parse(json).isError) return
        val response = try {
            Moshi.Builder().build().adapter(PlanetRetrogradeResponse::class.java).fromJson(json.toString())
        } catch (e: Exception) {
            JsonHelper.reportParseError(e, PlanetRetrogradeResponse::class.java)
            null
        } ?: return
        model.retrogradeInfo(planet).postValue(response)
    }
}
