package unnamed

import unnamed.ResultChecks as ResultKt

import kotlin.coroutines.Continuation


import android.net.Uri
import java.util.concurrent.TimeUnit

/**
 * Suspend lambda of arity two (scope and completion). It posts one image as a multipart form, then
 * suspends until the channel in its scope closes.
 */
class ImageUploadCoroutine(
    @JvmField val client: NumerologyApiClient,
    @JvmField val imageUri: Uri?,
    @JvmField val imageId: Long,
    @JvmField val imageSize: ImageDimensions,
    @JvmField val fileName: String?,
    @JvmField val maxSize: Int,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: Any? = null

    /**
     * Each run gets a fresh instance, so the started flag and scope are never shared between runs.
     * The value passed in becomes this run's scope.
     */
    override fun i(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        val imageUploadCoroutine = ImageUploadCoroutine(client, imageUri, imageId, imageSize, fileName,
            maxSize, completion)
        imageUploadCoroutine.scope = value
        return imageUploadCoroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as p96?
        return (i(p2 as Continuation<*>?, scope) as ImageUploadCoroutine).invokeSuspend(Unit)
    }

    /**
     * The first resume builds and sends the request. A later resume only rethrows a failure from
     * the await and returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as p96?
        if (started) {
            if (!started) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            NumerologyApiClient.Companion
            val manager = client.uploadManagerDelegate.resolve(NumerologyApiClient.delegatedProperties[0]) as ImageUploadManager
            val progressListener = MultiLambda(scope, 16.toByte())
            val responseListener = LogRequestEncoder(scope, 0.toByte())
            val errorListener = LogRequestEncoder(scope, 1.toByte())
            val skippedIds = manager.skippedIds

            val builder = mm5()
            val unit = TimeUnit.MINUTES
            builder.n = k19.b(1L, unit)
            builder.o = k19.b(1L, unit)
            builder.p = k19.b(1L, unit)
            val interceptor = UploadInterceptor()
            builder.c.add(interceptor)

            val httpClient = nm5(builder)
            val multipart = iv1(25.toByte())
            val parts = multipart.d as ArrayList<Any?>

            multipart.I(v75.g)
            multipart.j("size", maxSize.toString())
            multipart.j("v", "10")
            multipart.j("platform", "android")
            multipart.j("env", "prod")
            multipart.j("token", SessionStore.instance.session().token())

            multipart.j("imtype", "attachment")
            // Width and height go as two separate text fields, e.g. "width"="640" and
            // "height"="480".
            val dimensions = mapOf(
                "width" to imageSize.width.toString(),
                "height" to imageSize.height.toString()
            )
            for (key in dimensions.keys) {
                val value = dimensions[key]
                multipart.j(key, value as String)
            }
            // Ids in this set are not uploaded again
            if (!skippedIds.contains(imageId)) {
                hz4.d
                var mediaType: hz4? = null
                try {
                    // If u98.r throws IllegalArgumentException, mediaType stays null and the part
                    // is still added.
                    mediaType = u98.r("image/jpg")
                } catch (ignored: IllegalArgumentException) {
                }
                val uri = imageUri
                // A null fileName throws here. Every '#' is removed from the name, e.g. "a#1.jpg"
                // is sent as "a1.jpg".
                parts.add(rm0.e("image", fileName!!.replace("#", ""), ImageRequestBody(mediaType, maxSize, manager, uri)))
                if (!skippedIds.contains(imageId)) {
                    if (parts.isEmpty()) {
                        Checks.fail("Multipart body must have at least one part.")
                        return null
                    }
                    val body = v75(multipart.b as ye0?, multipart.c as hz4?, k19.j(parts))
                    val progressBody = ProgressRequestBody(body, MultiLambda(progressListener, 4.toByte()))
                    val requestBuilder = z31(10.toByte())
                    // A null imageUri throws here.
                    val path = uri!!.path
                    // Tags the request with the local file path
                    requestBuilder.f = (requestBuilder.f as yg6).A(Any::class, path)
                    requestBuilder.u(com.tellenex.network.BackendConfig.url("https://api.example/api/upload"))
                    requestBuilder.h("POST", progressBody)
                    val request = fp6(requestBuilder)
                    oi6(httpClient, request).c(ApiCallback(errorListener, responseListener, 27.toByte()))
                }
            }
            val closeHandler = CloseHandler(client, imageId, 1.toByte())
            // The scope is cleared and started is set before suspending, so the resume takes the
            // other branch. The local scope still reaches the await.
            this.scope = null
            started = true
            // Keeps the channel open until it is closed, then runs the close handler
            val awaitResult = bm.d(scope, closeHandler, this)
            if (awaitResult === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
