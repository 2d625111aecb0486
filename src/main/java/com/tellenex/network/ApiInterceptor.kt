package com.tellenex.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Adds the common parameters of the backend to each request's query: build, v=10,
 * platform=android, env=prod and lang, then [extraParams] (e.g. a "lang" of its own for a
 * client bound to one language), each only when the request does not name it already. Multipart
 * requests carry these as parts, so only [extraParams] are added to them.
 *
 * [firstLiner]: the answer is cut to its first line (the JSON document), dropping anything the
 * server prints after it.
 */
class ApiInterceptor(
    private val multipart: Boolean,
    private val firstLiner: Boolean,
    private val service: RetrofitService,
    private val extraParams: Map<String, String>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val params = LinkedHashMap<String, String>()
        if (!multipart) {
            params["build"] = service.build
            params["v"] = "10"
            params["platform"] = "android"
            params["env"] = "prod"
            params["lang"] = service.userSettingsProvider.language()
        }
        params.putAll(extraParams)
        val url = request.url.newBuilder().apply {
            params.forEach { (key, value) ->
                if (extraParams.containsKey(key)) removeAllQueryParameters(key)
                if (extraParams.containsKey(key) || request.url.queryParameter(key) == null) addQueryParameter(key, value)
            }
        }.build()
        val response = chain.proceed(request.newBuilder().url(url).build())
        val body = response.body
        if (!firstLiner || body == null) return response
        val text = body.string()
        return response.newBuilder().body(text.lineSequence().firstOrNull().orEmpty().toResponseBody(body.contentType())).build()
    }
}
