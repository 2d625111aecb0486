package unnamed

import android.net.Uri
import com.tellenex.network.files.FilePoster
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** The file at [uri] as an upload body of [size] bytes, read from the content resolver when the request is written. */
class ImageRequestBody(
    private val mediaType: MediaType?,
    private val size: Int,
    private val manager: FilePoster,
    private val uri: Uri?,
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = if (size > 0) size.toLong() else -1L

    override fun writeTo(sink: BufferedSink) {
        val stream = manager.service.app.contentResolver.openInputStream(uri!!)
            ?: throw IllegalArgumentException("no content at $uri")
        stream.source().use { sink.writeAll(it) }
    }
}
