package unnamed

import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/** How long a cached answer stays fresh: the answer stored under [key] is fetched again after [maxAgeMillis]. */
data class CachePolicy(val key: String, val maxAgeMillis: Long)

/** A stored value while it is refreshed from the server: loading (the stored value meanwhile), loaded, or failed. */
sealed class Resource<out T>(val data: T?) {
    class Loading<T>(data: T?) : Resource<T>(data)
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(val error: Throwable, data: T?) : Resource<T>(data)
}

/** Stored data first, refreshed from the server when its cache policy says it is stale. */
object ResourceLoader {
    /** When each key was last fetched (this run of the app). */
    private val fetchedAt = ConcurrentHashMap<String, Long>()

    fun <T> networkBoundResource(
        policy: CachePolicy,
        query: () -> Flow<T>,
        fetch: suspend () -> JSONObject?,
        saveFetchResult: suspend (JSONObject) -> Unit,
    ): Flow<Resource<T>> = flow {
        val stored = query().first()
        val last = fetchedAt[policy.key]
        if (last == null || System.currentTimeMillis() - last > policy.maxAgeMillis) {
            emit(Resource.Loading(stored))
            try {
                fetch()?.let { saveFetchResult(it) }
                fetchedAt[policy.key] = System.currentTimeMillis()
            } catch (e: Exception) {
                emit(Resource.Error(e, stored))
                return@flow
            }
        }
        emitAll(query().map { Resource.Success(it) })
    }
}

/** Reads the server's JSON answers into their models. */
object NetworkRepository {
    @JvmField
    val moshi: Moshi = Moshi.Builder().build()

    /** [json] read as a [T]; null (and reported) when it does not fit. */
    inline fun <reified T> parseJson(json: JSONObject): T? = try {
        moshi.adapter(T::class.java).fromJson(json.toString())
    } catch (e: Exception) {
        JsonHelper.reportParseError(e, T::class.java)
        null
    }
}
