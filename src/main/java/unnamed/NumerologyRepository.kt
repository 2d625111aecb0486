package unnamed

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.tellenex.database.AppDatabase
import com.tellenex.database.entity.numerologyPage.matrixAlexandrov.MatrixAlexandrovEntity
import com.tellenex.database.entity.numerologyPage.matrixPythagoras.MatrixPythagorasEntity
import com.tellenex.network.model.numerologyPage.MatrixAlexandrovResponse
import com.tellenex.network.model.numerologyPage.MatrixPythagorasResponse
import com.tellenex.network.model.numerologyPage.NumberOfResponse
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import com.tellenex.network.RetrofitService
import timber.log.Timber

/**
 * The numerology page's view model (the matrix screens share one through the main activity's
 * store). A matrix is read from the local cache of the user's birth date and language first; only
 * a missing one is asked of the server, then cached.
 */
class NumerologyRepository(
    @JvmField val apiClient: RetrofitService,
    @JvmField val database: AppDatabase,
    @JvmField val remoteSource: RemoteSource,
    @JvmField val birthProfileRepository: BirthProfileRepository,
) : BaseViewModel() {

    /** True while a matrix loads: the screens show their progress instead of the content. */
    @JvmField
    val pageEvents = MutableLiveData<Boolean>()

    /** The Alexandrov matrix of the user's birth date. */
    @JvmField
    val dataEvents = MutableLiveData<MatrixResult>()

    /** The Pythagoras square of the user's birth date. */
    @JvmField
    val pythagorasEvents = MutableLiveData<MatrixPythagorasState>()

    /** The birth date the matrices are built for, as the screens show it (dd.MM.yyyy). */
    @JvmField
    val userDate = MutableStateFlow<String?>(null)

    private val moshi = Moshi.Builder().build()

    /** The user's birth date (day, month, year), also published to [userDate]. */
    suspend fun birthDate(): Triple<Int, Int, Int> {
        val profile = birthProfileRepository.loadProfile()
        val date = Triple(profile?.birthDay ?: 0, profile?.birthMonth ?: 0, profile?.birthYear ?: 0)
        userDate.value = String.format(Locale.US, "%02d.%02d.%04d", date.first, date.second, date.third)
        return date
    }

    suspend fun loadMatrixAlexandrov() {
        pageEvents.postValue(true)
        try {
            val (day, month, year) = birthDate()
            val language = apiClient.userSettingsProvider.language()
            val dao = database.matrixAlexandrovEntityDao()
            val cached = dao.get(language, day, month, year)?.content?.takeIf { it.isNotEmpty() }
            val json = cached ?: run {
                val answer = apiClient.requestJson { api -> api.getMatrixAlexandrov(day, month, year) }
                // An error answer (shown by the remote source) leaves the screen as it is.
                if (remoteSource.fetchWithRetry(answer, false, 0, false) { loadMatrixAlexandrov() }) return
                answer.toString().also {
                    dao.insert(listOf(MatrixAlexandrovEntity(null, language, day, month, year, it)))
                }
            }
            val response = parse(json, MatrixAlexandrovResponse::class.java) ?: MatrixAlexandrovResponse.EMPTY
            dataEvents.postValue(MatrixResult(response))
        } finally {
            pageEvents.postValue(false)
        }
    }

    suspend fun loadMatrixPythagoras() {
        pageEvents.postValue(true)
        try {
            val (day, month, year) = birthDate()
            val language = apiClient.userSettingsProvider.language()
            val dao = database.matrixPythagorasEntityDao()
            val cached = dao.get(language, day, month, year)?.content?.takeIf { it.isNotEmpty() }
            val json = cached ?: run {
                val answer = apiClient.requestJson { api -> api.getMatrixPythagoras(day, month, year) }
                if (remoteSource.fetchWithRetry(answer, false, 0, false) { loadMatrixPythagoras() }) return
                answer.toString().also {
                    dao.insert(listOf(MatrixPythagorasEntity(null, language, day, month, year, it)))
                }
            }
            val response = parse(json, MatrixPythagorasResponse::class.java) ?: MatrixPythagorasResponse.EMPTY
            pythagorasEvents.postValue(MatrixPythagorasState(response))
        } finally {
            pageEvents.postValue(false)
        }
    }

    /** The number screen's failed load: the text (a string resource) it shows instead of the number's. */
    @JvmField
    val error = MutableLiveData<Int>()

    /** The number screen's content: a NumberOfResponse, or the personal numbers' NumberPersonalResponse. */
    @JvmField
    val numerologyItem = MutableLiveData<Any>()

    /**
     * Loads the number screen's number of [type] for the user: fate and person (the birth day) from the
     * birth date, name and soul from the name, the personal numbers of today, this month and this year.
     */
    suspend fun loadNumberOf(type: NumberValue) {
        pageEvents.postValue(true)
        try {
            val (day, month, year) = birthDate()
            val name = birthProfileRepository.loadProfile()?.name.orEmpty()
            val answer = apiClient.requestJson { api ->
                when (type) {
                    NumberValue.FATE -> api.getNumberOfFate(day, month, year)
                    NumberValue.PERSONAL_DAY -> api.getNumberOfPerson(day, month, year)
                    NumberValue.NAME -> api.getNumberOfName(name)
                    NumberValue.SOUL -> api.getNumberOfSoul(name)
                    NumberValue.PERSONAL -> api.getNumberPersonal(day, month, year)
                }
            }
            // No answer at all (no connection) is the screen's to show; an error answer the remote source shows.
            if (JsonHelper.isEmpty(answer)) {
                error.postValue(R.string.load_number_error)
                return
            }
            if (remoteSource.fetchWithRetry(answer, false, 0, false) { loadNumberOf(type) }) return
            val item: Any? = if (type == NumberValue.PERSONAL) parse(answer.toString(), NumberPersonalResponse::class.java)
            else parse(answer.toString(), NumberOfResponse::class.java)
            if (item == null) error.postValue(R.string.load_number_error) else numerologyItem.postValue(item)
        } finally {
            pageEvents.postValue(false)
        }
    }

    /** Null when the body does not parse (logged and reported). */
    private fun <T> parse(json: String, type: Class<T>): T? =
        try {
            moshi.adapter(type).fromJson(json)
        } catch (e: Exception) {
            Timber.e(e, "parse for $type")
            JsonHelper.reportParseError(e, type)
            null
        }
}
