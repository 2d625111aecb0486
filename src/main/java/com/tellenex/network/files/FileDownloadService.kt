/*
 * Retrofit call that streams a file body from a URL given per call rather than a fixed path.
 */
package com.tellenex.network.files

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {
    @GET
    @Streaming
    suspend fun downloadFileWithDynamicUrlAsync(@Url fileUrl: String?): ResponseBody?
}
