package unnamed

import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import com.tellenex.network.RetrofitService

/**
 * The upload flow's ends, by kind: 0 takes the server's answer (sent into the flow as JSON, then
 * the flow ends; an unreadable answer ends it with that failure), 1 a failure (the flow ends with it).
 */
class UploadResultListener(private val scope: ProducerScope<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> try {
                val text = (value as Response).use { it.body?.string().orEmpty() }
                scope.trySend(JSONObject(text))
                scope.close()
            } catch (e: Exception) {
                scope.close(e)
            }
            else -> scope.close(value as Throwable)
        }
    }
}

/** OkHttp's callback of the upload (kind 27): a failure to [onError], an answer to [onResponse]. */
class UploadCallback(
    private val onError: (Any?) -> Unit,
    private val onResponse: (Any?) -> Unit,
    private val kind: Byte,
) : Callback {
    override fun onFailure(call: Call, e: IOException) = onError(e)
    override fun onResponse(call: Call, response: Response) = onResponse.invoke(response)
}

/** When the upload flow closes (kind 1): the image counts as sent, and is not uploaded again. */
class UploadCloseHandler(private val client: RetrofitService, private val imageId: Long, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        client.filePoster.skippedIds.add(imageId)
    }
}
