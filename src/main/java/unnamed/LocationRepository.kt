package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenex.core.model.AddressModel
import com.tellenex.numerology2.ui.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** The city picker's search: its stage, the query it is for and the cities found. */
data class LocationUpdate(val state: LoadState, val query: String, val cities: List<AddressModel>)

/**
 * The city picker's view model: searches cities by name with the geocoding service and holds the
 * city the user picked, which the screen that opened the picker reads ([addressLiveData]).
 */
class LocationRepository(val geocoding: GeocodingRepository) : BaseViewModel() {

    val locationState = MutableLiveData(LocationUpdate(LoadState.INIT, "", emptyList()))

    /** The picked city; null until one is picked. */
    val selectedCity = MutableLiveData<AddressModel?>(null)

    val addressLiveData: MutableLiveData<AddressModel?>
        get() = selectedCity

    private var searchJob: Job? = null

    /** Searches [query]; a blank one clears the list. A newer search replaces a running one. */
    fun search(query: String) {
        searchJob?.cancel()
        if (query.isBlank()) {
            locationState.value = LocationUpdate(LoadState.INIT, query, emptyList())
            return
        }
        locationState.value = LocationUpdate(LoadState.LOADING, query, emptyList())
        searchJob = viewModelScope.launch {
            val cities = try {
                geocoding.forwardGeocode(query).mapIndexed { index, feature ->
                    val center = feature.centerPoint
                    AddressModel(
                        index.toLong(),
                        feature.text,
                        feature.placeName,
                        feature.getCountry().orEmpty(),
                        center?.latitude ?: 0f,
                        center?.longitude ?: 0f,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "city search")
                emptyList()
            }
            locationState.value = LocationUpdate(LoadState.RESULT, query, cities)
        }
    }
}
