/*
 * Reports upload progress: writeTo passes the body through a counting sink that adds up each
 * write's byte count and gives the running total, with contentLength, to the callback.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/** [body] as it is, telling [progress] the bytes written so far and the total after each write. */
class ProgressRequestBody(
    private val body: RequestBody,
    private val progress: Function2<Long, Long, Any?>,
) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        val counting = object : ForwardingSink(sink) {
            var written = 0L
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                progress.invoke(written, total)
            }
        }.buffer()
        body.writeTo(counting)
        // The buffered wrapper holds bytes until flushed, so without this the last bytes would
        // reach neither sink nor the callback.
        counting.flush()
    }
}
