package com.tellenex.network

import android.content.Context
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import timber.log.Timber
import unnamed.JsonHelper
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the services on the backend (`https://backend.example/api/`, see BackendConfig): builds
 * the Retrofit interface [getKlazz] and runs its calls. Every request carries the common
 * parameters (token, lang, platform, v, env) in its query. A call that gets no answer (no
 * connection, refused, HTTP failure) gives JsonHelper.ERROR, a timeout JsonHelper.TIMEOUT, so
 * callers read every outcome as JSON.
 */
abstract class BaseService<T>(
    context: Context,
    tokenProvider: TokenProvider,
    settingsProvider: SettingsProvider,
    platformProvider: PlatformProvider,
) {
    private val tokens = tokenProvider
    private val settings = settingsProvider
    private val platforms = platformProvider

    abstract fun getKlazz(): Class<T>

    private val api: T by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor { chain ->
                val request = chain.request()
                val url = request.url.newBuilder().apply {
                    mapOf("lang" to settings.language(), "platform" to platforms.platform, "v" to "10", "env" to "prod")
                        .forEach { (key, value) -> if (request.url.queryParameter(key) == null) addQueryParameter(key, value) }
                }.build()
                chain.proceed(request.newBuilder().url(url).build())
            }
            .addInterceptor(TokenInterceptor(tokens))
            .build()
        Retrofit.Builder()
            .client(client)
            .baseUrl(BackendConfig.url("https://backend.example/api/"))
            .addConverterFactory(JsonObjectConverterFactory)
            .build()
            .create(getKlazz())
    }

    suspend fun makeRequest(request: suspend (T) -> JSONObject): JSONObject =
        try {
            request(api)
        } catch (e: SocketTimeoutException) {
            Timber.tag("NETWORK").w(e, "%s", getKlazz().simpleName)
            JsonHelper.TIMEOUT
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("NETWORK").w(e, "%s", getKlazz().simpleName)
            JsonHelper.ERROR
        }

    /** Sends [params] as one JSON object body (a JSONArray or JSONObject value stays nested). */
    suspend fun makePostRequest(vararg params: Pair<String, Any?>, request: suspend (T, RequestBody) -> JSONObject): JSONObject {
        val json = JSONObject()
        params.forEach { (key, value) -> json.put(key, value ?: JSONObject.NULL) }
        val body = json.toString().toRequestBody(JSON_MEDIA_TYPE)
        return makeRequest { request(it, body) }
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
