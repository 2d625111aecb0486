/*
 * Prepares a picked image for upload. resolveDimensions has uploadCopy copy it into the cache's
 * uploads folder, then reads the copy's byte size and pixel bounds and builds an upload flow from
 * them. The measured width and height are also written to shared preferences under keys derived
 * from e. The flow is returned inside ResultData, together with this loader and e.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.Pair

import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.InputStream
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import java.io.File
import com.tellenex.network.RetrofitService

class ImageSizeLoader(val components: ComponentContainer, val fileHelper: FileHelper, val api: RetrofitService) {
    val pendingUris = LinkedHashSet<String>()

    suspend fun resolveDimensions(d: String, uri: Uri, e: Long): Any? {
        val application = fileHelper.app
        val d1 = d
        // The copy runs on Dispatchers.IO, and every later step reads the copy's uri rather than
        // the original one.
        val a = withContext(Dispatchers.IO) { uploadCopy(application, uri) }
        val uriResolved = a.first
        val xl = fileHelper.getFileInfo(uriResolved)
        // Missing file info gives a size of 0, and sizes above Int.MAX_VALUE wrap when converted
        // with toInt.
        val i = (xl?.size ?: 0L).toInt()
        var mq: ImageConfig? = null
        try {
            val stream: InputStream? = fileHelper.app.contentResolver.openInputStream(uriResolved)
            val options = BitmapFactory.Options()
            // This decodes only the bounds, so outWidth and outHeight are filled without
            // allocating pixels.
            options.inJustDecodeBounds = true
            stream.use { BitmapFactory.decodeStream(it, null, options) }
            val w = if (options.outWidth < 0) 0 else options.outWidth
            val h = if (options.outHeight < 0) 0 else options.outHeight
            mq = ImageConfig(w, h)
        } catch (e1: Exception) { }
        val i2 = mq?.width ?: 0
        val i3 = mq?.height ?: 0
        val imageDimensions = ImageDimensions(i2, i3)
        val progressFlow = ImageUploadCoroutine(api, uriResolved, e, imageDimensions, d1, i, null)
        val si = callbackFlow(progressFlow)
        val gu1 = ServiceHolder2.instance!!
        val i4 = mq?.width ?: 0
        val i5 = mq?.height ?: 0
        val uh2 = gu1.holder as SharedPreferences
        val e2 = uh2.edit()
        // For e = 42 the keys are W_42 and H_42.
        e2.putInt("W_$e", i4)
        e2.putInt("H_$e", i5)
        e2.apply()
        return ResultData(si, this, e)
    }

    /** The picked image copied into the cache's "uploads" folder: its content uri and the file. */
    private fun uploadCopy(application: android.content.Context, uri: Uri): Pair<Uri, File> {
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "image"
        val file = fileHelper.getCachedFile(name, "uploads")
        application.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return Pair(fileHelper.getUriForFile(file), file)
    }

}
