/*
 * Wraps the backend's Retrofit API for the app, with one API instance per request style: JSON for
 * most calls, multipart for image uploads and a default one for auth, profile edits and user
 * saves. Each instance comes from createApi with its own OkHttp client and interceptor flags. Most
 * calls turn errors into a plain result: Auth.Failure, false, null, an empty string or
 * UploadError. JSON calls go through JsonRequestHelper with a reference to getJSONApi. sendParams
 * adds the shared request fields. requestOnce and fetchOnce share one set of in-flight keys to
 * skip duplicate calls.
 */
package com.tellenex.network

import android.net.Uri
import unnamed.AppInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tellenex.network.files.FilePoster
import com.tellenex.network.model.Auth
import com.tellenex.numerology2.NumerologyApp
import unnamed.ImageSize
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.tellenex.network.TokenInterceptor
import org.json.JSONObject
import com.tellenex.network.PlatformProvider
import unnamed.JsonRequestHelper
import com.tellenex.network.TokenProvider
import com.tellenex.network.SettingsProvider
import com.tellenex.network.ApiInterceptor
import unnamed.ImageUtils
import com.tellenex.network.UploadError
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.tellenex.network.UriRequestBody
import java.io.File
import java.util.concurrent.TimeUnit

class RetrofitService(
  val app: NumerologyApp,
  platformProvider: PlatformProvider,
  private val tokenProvider: TokenProvider,
  val userSettingsProvider: SettingsProvider,
) {

    /**
     * Runs the JSON requests and reports failures from getImage and the uploads.
     */
    private val reporter = JsonRequestHelper(app)

	lateinit var api: API
		private set

    /**
     * The app's version code as text, sent as "build" by sendParams.
     */
    val build = AppInfo.versionCode(app).toString()

    /**
     * Created on first use and given this service.
     */
    val filePoster by lazy { FilePoster(this) }

    /**
     * Built when the service is constructed, using the flag createApi calls firstLiner; read
     * through getJSONApi and by saveRemote.
     */
    @Volatile
	private var jsonApi = createApi(this, firstLiner = true)

    /**
     * Used only by uploadImageParts.
     */
    @Volatile
	private var multipartApi = createApi(this, multipart = true)

    /**
     * Used by both auth overloads, editSucceeded, saveUser and fetchGeocodingToken.
     */
    @Volatile
	private var defaultApi = createApi(this)

    var tag = ""

    /**
     * Shared by requestOnce and fetchOnce, so a key that is in flight in one blocks the same key
     * in the other.
     */
    private val inFlightRequests = mutableSetOf<String>()

	suspend fun authorize(
        email: String,
        pass: String?,
        name: String,
        lastName: String,
        gender: String,
        country: String,
        day: Int,
        month: Int,
        year: String,
        hour: Int,
        minute: String,
        second: Int,
        geo_lat: Int,
        geo_lon: Int,
        city: Int?,
        timezone: Int?,
        gmt_def: String,
        gmt_dst: Int,
        tz: Int?
	): Auth {
		// An exception becomes Auth.Failure with its message, or "Error " plus the exception's
		// text when it has no message.
		return try {
			val r = defaultApi.auth(
                email,
                pass,
                name,
                lastName,
                gender,
                country,
                day,
                month,
                year,
                hour,
                minute,
                second,
                geo_lat,
                geo_lon,
                city,
                timezone,
                gmt_def,
                gmt_dst,
                tz,
            )
			Auth.Authorized(r.token, r.profileId)
		} catch (t: Exception) {
			Auth.Failure(t.message ?: "Error $t")
		}
	}

    /**
     * True only when the answer's "success" is true; a null answer, a thrown error or a missing
     * key all give false.
     */
    suspend fun editSucceeded(
        name: String,
        hour: Int,
        minute: Int,
        day: Int,
        month: Int?,
        year: Int?,
        geo_lat: String,
        geo_lon: String,
        city: String,
        timezone: Int?,
    ): Boolean {
        return try {
            // Language and token come from the providers passed in.
            run {
                // "android" and 10 are the same platform and version values that sendParams sends
                // as "platform" and "v".
                val r = defaultApi.edit(
                    "android",
                    10,
                    userSettingsProvider.language(),
                    tokenProvider.token(),
                    name,
                    hour,
                    minute,
                    day,
                    month,
                    year,
                    geo_lat,
                    geo_lon,
                    city,
                    timezone
                )
                // getBoolean throws when "success" is absent, and the catch below turns that into
                // false.
                r?.getBoolean("success")
            }
        } catch (t: Exception) {
            false
        } == true
    }

    /** Saves the user's language, time and place; false on any failure or an answer without success. */
    suspend fun saveUser(
        languageCode: String,
        unixTime: Long,
        latitude: Double?,
        longitude: Double?,
        type: Int,
        country: String?,
        region: String?,
        city: String?,
        gmtDst: Int,
        placeId: Long?,
    ): Boolean = try {
        // optBoolean gives false for a missing key, and a null answer fails the == true check.
        defaultApi.saveUser(languageCode, unixTime, latitude, longitude, type, country, region, city, gmtDst, placeId)
            ?.optBoolean("success") == true
    } catch (t: Exception) {
        false
    }

    /**
     * Catches every Throwable, so an error of any kind, or an answer without a token, gives null.
     */
    suspend fun fetchGeocodingToken(): String? {
        return try {
            defaultApi.getGeocodingToken()?.geoToken
        } catch (e: Throwable) {
            null
        }
    }

	/**
	 * Any failure is reported, and the caller gets an empty string instead of a URL.
	 */
	fun getImage(id: Int, gender: String, size: ImageSize): String {
        return try {
            imageHelper.getImageUrl(id, gender, size)
        } catch (e: Exception) {
            reporter.reportNetworkException("getImage", e)
            ""
        }
	}

    /**
     * Passed as a function reference, so each request reads jsonApi when it runs; it locks on this
     * service.
     */
    @Synchronized
    fun getJSONApi(): API = jsonApi

    // While a request with the same key is still running, an empty object is returned instead
    suspend fun requestOnce(key: String, req: suspend (API) -> JSONObject?): JSONObject? {
        // The duplicate caller gets an empty JSONObject rather than null, so it can't be told
        // apart from an empty answer.
        if (inFlightRequests.contains(key)) {
            return JSONObject()
        }
        inFlightRequests.add(key)
        // The key is freed only once requestJson has returned.
        return requestJson(req).also {
            inFlightRequests.remove(key)
        }
    }

	suspend fun sendParams(
        params: Array<Pair<String, String>>,
        requestOptions: suspend (API, RequestBody) -> JSONObject?,
    ): Any? {
        val additionalParams = params.toMap()
        // Keys from params win over these defaults because they are added last; passing "lang" to
        // "de" sends lang=de.
        val requestParams = mutableMapOf(
            "build" to build,
            "token" to tokenProvider.token(),
            "v" to "10",
            "platform" to "android",
            "env" to "prod",
            "lang" to userSettingsProvider.language(),
        ) + additionalParams
        // Every value is a string, so numbers such as ids reach the body as text.
        val req = JSONObject().apply {
            requestParams.entries.forEach {
                put(it.key, it.value)
            }
        }
        return reporter.requestJson(::getJSONApi, req, requestOptions)

    }

    /** Like requestOnce, for a whole call: while [key]'s call runs, another gets an empty object. */
    suspend fun fetchOnce(key: String, call: suspend () -> JSONObject?): JSONObject? {
        if (inFlightRequests.contains(key)) return JSONObject()
        inFlightRequests.add(key)
        // finally frees the key even when call throws, so a later call with the same key can run.
        return try { call() } finally { inFlightRequests.remove(key) }
    }

    /** The profile's researches with the topics and the instant researches. */
    suspend fun fetchResearches(profileId: Int): JSONObject? = requestJson { it.getResearches(profileId) }

    /** The research topics by section. */
    suspend fun fetchTopics(): JSONObject? = requestJson { it.getResearchTopics() }

    /** [req]'s answer on the JSON API; no answer at all gives an empty object. */
    suspend fun retrofitAwaitJson(req: suspend (API) -> JSONObject?): JSONObject = requestJson(req) ?: JSONObject()

    /** Orders the research [researchId] on [topicId] for the profiles in [data], paid by [transactionId]. */
    suspend fun createResearchOrder(researchId: Int, topicId: Int, data: org.json.JSONArray, transactionId: String): JSONObject? =
        sendParams(
            arrayOf("request_id" to researchId.toString(), "topic_id" to topicId.toString(), "data" to data.toString(), "transaction_id" to transactionId),
        ) { api, params -> api.createResearchOrder(params) } as JSONObject?

	suspend fun requestJson(req: suspend (API) -> JSONObject?) : JSONObject? {
        return reporter.requestWithoutBody(::getJSONApi, req)
	}

    suspend fun getPalmistryCalc(streams: Int, second: String, transparency: Int, style: String): Any? {
        val key = "palmistry_calc_${streams}_${transparency}_{$style"
        // The key is built from streams, transparency and style only, so calls that differ only in
        // second share one slot. The API takes style before transparency.
        return requestOnce(key) { api -> api.getPalmistryCalc(streams, second, style, transparency) }
    }

	suspend fun signIn(
		email: String,
		pass: String?,
        name: String,
        lastName: String,
        gender: String,
        country: String,
        day: Int,
        month: Int,
        year: String,
        hour: Int,
	): Auth {
		return try {
			// Uses the ten-argument auth overload, with no birth time seconds, place or time zone.
			val r = defaultApi.auth(email, pass, name, lastName, gender, country, day, month, year, hour)
			Auth.Authorized(r.token, r.profileId)
		} catch (t: Exception) {
            Auth.Failure(t.message ?: "Error $t")
		}
	}

    suspend fun saveRemote(data: String): Boolean {
        return try {
            // This endpoint reports through "status", not "success"; a missing key or a null
            // answer gives false.
            jsonApi.push("android", "save", data)?.optBoolean("status", false) ?: false
        } catch (e: Exception) {
            false
        }
    }

	/**
	 * transaction_id is sent only when it isn't null.
	 */
	suspend fun getTarotCard(cartId: Int, transactionId: String?) =
		sendParams(
            if (transactionId == null) arrayOf("tarot_card_id" to cartId.toString())
            else arrayOf("tarot_card_id" to cartId.toString(), "transaction_id" to transactionId),
			{ api, params -> api.getTarotCard(params) }
		)

	suspend fun uploadImageFile(
        partName: String,
        width: Int,
        height: Int,
        compressQuality: Int,
        file: File,
    ): Any? {
        return try {
            // The whole file becomes the body, under the multipart media type, in a form part
            // named "image".
            val requestFile = file.asRequestBody(multipartMediaType)
            val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
            // Errors thrown while uploading are also caught here, reported under
            // "uploadImage-File" and turned into UploadError.
            uploadImageParts(partName, width, height, compressQuality, body)
		} catch (e: Exception) {
            reporter.reportNetworkException("uploadImage-File", e)
			UploadError
		}
	}

    /**
     * Doesn't catch anything itself; both upload callers wrap it in try. The text parts follow the
     * API's order: size, quality, version, platform, environment, token, part name, then the
     * image.
     */
    suspend fun uploadImageParts(
        partName: String,
        width: Int,
        height: Int,
        compressQuality: Int,
        body: MultipartBody.Part,
    ): JSONObject? {
        return multipartApi.upload(
            width.toString().toRequestBody(multipartMediaType),
            height.toString().toRequestBody(multipartMediaType),
            compressQuality.toString().toRequestBody(multipartMediaType),
            "10".toRequestBody(multipartMediaType),
            "android".toRequestBody(multipartMediaType),
            "prod".toRequestBody(multipartMediaType),
            tokenProvider.token().toRequestBody(multipartMediaType),
            partName.toRequestBody(multipartMediaType),
            body
        )
    }

	suspend fun uploadImageUri(
        partName: String,
        fileName: String,
        width: Int,
        height: Int,
        compressQuality: Int,
        uri: Uri,
    ): Any? {
        return try {
            // The body is built from the Uri; fileName sets only the name given in the form part.
            val requestFile = UriRequestBody(multipartMediaType, width, app, uri)
            val body =  MultipartBody.Part.createFormData("image", fileName, requestFile)
            uploadImageParts(partName, width, height, compressQuality, body)
		} catch (e: Exception) {
            // A failure is reported under "uploadImage-Uri" and returned as UploadError, not
            // thrown.
            reporter.reportNetworkException("uploadImage-Uri", e)
			UploadError
		}
	}

	companion object {
		/**
		 * toMediaTypeOrNull would give null for text it couldn't parse; here the text is a fixed
		 * literal.
		 */
		private val multipartMediaType = "multipart/form-data".toMediaTypeOrNull()
        private val imageHelper = ImageUtils

        /**
         * Each call builds its own Moshi, its own OkHttpClient with one-minute connect, read and
         * write timeouts, and its own Retrofit instance.
         */
        private fun createApi(
            s: RetrofitService,
            firstLiner: Boolean = false,
            multipart: Boolean = false,
            extraHeaders: Map<String, String> = emptyMap(),
        ): API {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val b = Retrofit.Builder()
            val c = OkHttpClient.Builder().apply {
                connectTimeout(1, TimeUnit.MINUTES)
                readTimeout(1, TimeUnit.MINUTES)
                writeTimeout(1, TimeUnit.MINUTES)
                // OkHttp runs application interceptors in the order they are added, so
                // ApiInterceptor sees a request before TokenInterceptor does.
                addInterceptor(ApiInterceptor(multipart, firstLiner, s, extraHeaders))
                addInterceptor(TokenInterceptor(s.tokenProvider))
            }.build()
            return b
                .client(c)
                .baseUrl(BackendConfig.url("https://backend.example/api/").toHttpUrl())
                .addConverterFactory(JsonObjectConverterFactory)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(API::class.java)
        }
	}

}
