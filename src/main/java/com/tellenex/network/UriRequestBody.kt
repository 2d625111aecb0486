package com.tellenex.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * The picture at [uri] as an upload body: decoded, scaled down so that neither side exceeds
 * [maxSize] pixels, and sent as JPEG. The picture is read when the request is written.
 */
class UriRequestBody(
    private val mediaType: MediaType?,
    private val maxSize: Int,
    private val context: Context,
    private val uri: Uri,
) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun writeTo(sink: BufferedSink) {
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("not a picture: $uri")
        val scale = minOf(1f, maxSize.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        } else bitmap
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, sink.outputStream())
    }
}
