/*
 * Retrofit call that streams a file body from a URL supplied at each call.
 */
package com.tellenex.network.files

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadAPI {
    @Streaming
    @GET
    suspend fun downloadFileWithDynamicUrlAsync(@Url fileUrl: String): ResponseBody
}
