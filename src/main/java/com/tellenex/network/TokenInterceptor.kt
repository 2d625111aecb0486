package com.tellenex.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the profile's token as the "token" query parameter, unless the request already names one
 * (edit passes it itself). Before sign-in the token is empty and nothing is added.
 */
class TokenInterceptor(private val tokenProvider: TokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = tokenProvider.token()
        if (token.isEmpty() || request.url.queryParameter("token") != null) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().addQueryParameter("token", token).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
