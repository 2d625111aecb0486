/*
 * Keeps two chosen profiles and a compatibility result as LiveData and turns a JSON reply into
 * screen state. handleResponse parses the reply with Moshi, falling back to
 * CompatibilityResponse.EMPTY when parsing fails. It then stores keys for both orderings of the
 * current pair in a string set in SharedPreferences and publishes a copy of the state with the new
 * data. isComputed reads that same set, so a pair counts as done once a response has been handled
 * for it. These methods and recordCompatibility all read leftProfile and rightProfile, which
 * leftMetrics and rightMetrics expose to callers.
 */
package unnamed

import com.tellenex.core.model.OtherUserModel
import androidx.lifecycle.MutableLiveData
import unnamed.PersonStore
import timber.log.Timber
import unnamed.BiorhythmMatch
import unnamed.CompatibilityTaskRunner

import com.tellenex.numerology2.ui.base.BaseViewModel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.tellenex.network.model.dashboardPage.CompatibilityResponse
import kotlinx.coroutines.launch
import org.json.JSONObject

class CompatibilityViewModel(
    val repository: BirthProfileRepository,
    val calculator: CompatibilityCalculator,
    val remoteProfileSource: ProfileRepository,
    val remoteResultSource: RemoteSource
) : BaseViewModel(), MetricsHandler, PersonStore {

    val pageId = AppPlatform.KIND_TWO
    /**
     * Starts with an empty list, BiorhythmMatch.INITIAL and an empty response, so handleResponse
     * finds a state to copy from the start.
     */
    val compatibilityResult = MutableLiveData<CompatibilityState>().apply {
        value = CompatibilityState(mutableListOf(), BiorhythmMatch.INITIAL, CompatibilityResponse.EMPTY)
    }
    /** The screen's state as the compatibility screen observes it. */
    val resultFlow: MutableLiveData<CompatibilityState> get() = compatibilityResult
    val leftProfile = MutableLiveData(OtherUserModel.EMPTY)
    val rightProfile = MutableLiveData(OtherUserModel.EMPTY)

    override val leftMetrics: MutableLiveData<OtherUserModel>
        get() = leftProfile

    override val rightMetrics: MutableLiveData<OtherUserModel>
        get() = rightProfile

    /**
     * A value of exactly -100 launches no job; any other value is passed on to LoadJob.
     */
    override fun updateTime(textSize: Long) {
        if (textSize != -100L) {
            viewModelScope.launch(block = LoadJob(this, textSize, null, 3))
        }
    }

    override fun onSuccess(profile: OtherUserModel) {
        CompatibilityTaskRunner.run(ProfileTask(this, profile, null, 22))
    }

    override fun onFailure(profile: OtherUserModel) {
        CompatibilityTaskRunner.run(ProfileErrorTask(this, profile, null, 8))
    }

    /**
     * Hands the profile to the remote profile source and returns whatever its insert returns.
     */
    override suspend fun awaitResult(profile: OtherUserModel): Any? =
        remoteProfileSource.insertProfile(profile)

    /**
     * True when either calculator.key(left, right) or calculator.key(right, left) is in the stored
     * set, so swapping the profiles gives the same answer; a null profile, missing preferences or
     * no stored set all give false.
     */
    val isComputed: Boolean
        get() {
            val left = leftProfile.value
            val right = rightProfile.value
            if (left != null && right != null) {
                val prefs = AppSettings.instance.primary as SharedPreferences?
                var ids: Set<String> = emptySet()
                if (prefs != null) {
                    val stringSet = prefs.getStringSet("COMPUTED_COMPATIBILITY", ids)
                    if (stringSet != null) {
                        ids = stringSet
                    }
                }
                val forward = calculator.key(left, right)
                val reverse = calculator.key(right, left)
                if (ids.contains(forward) || ids.contains(reverse)) return true
            }
            return false
        }

    suspend fun handleResponse(response: JSONObject) {
        // recordCompatibility is handed in as the callback, and everything below runs only when
        // this call returns false.
        val rawResponse = remoteResultSource.fetchWithRetry(response) { recordCompatibility() }
        if (!rawResponse) {
            // With no current state there is nothing to copy, so nothing is parsed or stored.
            val result = compatibilityResult.value ?: return
            val adapter = Moshi.Builder().build().adapter(CompatibilityResponse::class.java)
            val parsed = try {
                adapter.fromJson(response.toString())
            } catch (ex: Exception) {
                val logger = Timber.tag("JSON_PARSE")
                logger.e(ex, "parse for ${CompatibilityResponse::class.java}")
                JsonHelper.reportParseError(ex, CompatibilityResponse::class.java)
                null
            }
            // A failed parse or a null result still updates the screen, with the empty response.
            val data = parsed ?: CompatibilityResponse.EMPTY

            val left = leftProfile.value
            val right = rightProfile.value
            if (left != null && right != null) {
                // Both orderings of the pair are remembered as already computed
                val store = AppSettings.instance
                val prefs = store.primary as SharedPreferences?
                var stored: Set<String> = emptySet()
                if (prefs != null) {
                    val stringSet = prefs.getStringSet("COMPUTED_COMPATIBILITY", stored)
                    if (stringSet != null) {
                        stored = stringSet
                    }
                }
                // Copied into a new mutable set so the set read from preferences is not changed in
                // place; adding a key that is already there changes nothing.
                val ids = stored.toMutableSet()
                ids.add(calculator.key(left, right))
                ids.add(calculator.key(right, left))
                val editorPrefs = store.primary as SharedPreferences?
                if (editorPrefs != null) {
                    val editor = editorPrefs.edit()
                    editor.putStringSet("COMPUTED_COMPATIBILITY", ids)
                    editor.apply()
                }
            }

            // Only the data field is replaced; the list and match of the current state carry over.
            compatibilityResult.setValue(result.copy(data = data))
        }
    }

    fun recordCompatibility() {
        try {
            // If either profile is null, the !! throws and the catch drops the log line, but the
            // job below still launches.
            val left = leftProfile.value!!
            val right = rightProfile.value!!
            val tracker = MetricsComponentHolder.metricsComponent.metrics()
            // For example, ids 7 and 9 born 1-2-1990 and 3-4-1985 give
            // compat_calc:[7-1-2-1990]:[9-3-4-1985].
            val source = "compat_calc:[${left.id}-${left.day}-${left.month}-${left.year}]:[" +
                    "${right.id}-${right.day}-${right.month}-${right.year}]"
            tracker.log(source)
        } catch (_: Throwable) {
        }

        viewModelScope.launch(block = CompatibilityJob(this, null, 2))
    }

    /**
     * Two jobs start as soon as the view model is created.
     */
    init {
        viewModelScope.launch(block = CompatibilityJob(this, null, 0))
        viewModelScope.launch(block = CompatibilityJob(this, null, 1))
    }
}
