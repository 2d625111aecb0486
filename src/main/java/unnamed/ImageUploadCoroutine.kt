package unnamed

import kotlin.coroutines.Continuation


import android.net.Uri
import com.tellenex.network.ApiInterceptor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import com.tellenex.network.RetrofitService

/**
 * The body of the upload flow (callbackFlow): it posts one image as a multipart form, sending the
 * progress and the answer into the flow's channel, then suspends until the channel closes.
 */
class ImageUploadCoroutine(
    @JvmField val client: RetrofitService,
    @JvmField val imageUri: Uri?,
    @JvmField val imageId: Long,
    @JvmField val imageSize: ImageDimensions,
    @JvmField val fileName: String?,
    @JvmField val maxSize: Int,
    continuation: Continuation<*>?
) : suspend (ProducerScope<Any?>) -> Unit {

    /**
     * Builds and sends the request, then suspends until the channel in [scope] closes (the
     * answer or a failure closes it).
     */
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        run {
            val manager = client.filePoster
            val progressListener = MultiLambda(scope, 16.toByte())
            val responseListener = UploadResultListener(scope, 0.toByte())
            val errorListener = UploadResultListener(scope, 1.toByte())
            val skippedIds = manager.skippedIds

            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.MINUTES
            builder.connectTimeout(1L, unit)
            builder.readTimeout(1L, unit)
            builder.writeTimeout(1L, unit)
            val interceptor = ApiInterceptor(true, true, client, emptyMap())
            builder.addInterceptor(interceptor)

            val httpClient = builder.build()
            val multipart = MultipartBody.Builder()

            multipart.setType(MultipartBody.FORM)
            multipart.addFormDataPart("size", maxSize.toString())
            multipart.addFormDataPart("v", "10")
            multipart.addFormDataPart("platform", "android")
            multipart.addFormDataPart("env", "prod")
            multipart.addFormDataPart("token", ConfigRegistry.readerSource.token())

            multipart.addFormDataPart("imtype", "attachment")
            // Width and height go as two separate text fields, e.g. "width"="640" and
            // "height"="480".
            val dimensions = mapOf(
                "width" to imageSize.width.toString(),
                "height" to imageSize.height.toString()
            )
            for (key in dimensions.keys) {
                val value = dimensions[key]
                multipart.addFormDataPart(key, value as String)
            }
            // Ids in this set are not uploaded again
            if (!skippedIds.contains(imageId)) {
                var mediaType: MediaType? = null
                try {
                    // If parsing the type throws IllegalArgumentException, mediaType stays null and the part
                    // is still added.
                    mediaType = "image/jpg".toMediaType()
                } catch (ignored: IllegalArgumentException) {
                }
                val uri = imageUri
                // A null fileName throws here. Every '#' is removed from the name, e.g. "a#1.jpg"
                // is sent as "a1.jpg".
                multipart.addFormDataPart("image", fileName!!.replace("#", ""), ImageRequestBody(mediaType, maxSize, manager, uri))
                if (!skippedIds.contains(imageId)) {
                    // build() fails on a body without parts
                    val body = multipart.build()
                    val progressBody = ProgressRequestBody(body, MultiLambda(progressListener, 4.toByte()))
                    val requestBuilder = Request.Builder()
                    // A null imageUri throws here.
                    val path = uri!!.path
                    // Tags the request with the local file path
                    requestBuilder.tag(Any::class.java, path)
                    requestBuilder.url(com.tellenex.network.BackendConfig.url("https://api.example/api/upload"))
                    requestBuilder.method("POST", progressBody)
                    val request = requestBuilder.build()
                    httpClient.newCall(request).enqueue(UploadCallback(errorListener, responseListener, 27.toByte()))
                }
            }
            val closeHandler = UploadCloseHandler(client, imageId, 1.toByte())
            // Keeps the channel open until it is closed, then runs the close handler
            scope.awaitClose(closeHandler)
        }
    }
}
