package unnamed

import android.net.Uri
import com.tellenex.network.BackendConfig

/** Addresses of the app's images on the content host (`https://content.example/api/content`). */
object ImageUtils {

    /** The image [id] of kind [type] ("avatar", "attachment" ...) in [size]. */
    @JvmStatic
    fun getImageUrl(id: Int, type: String, size: ImageSize): String =
        Uri.parse(BackendConfig.url("https://content.example/api/")).buildUpon()
            .appendPath("content")
            .appendQueryParameter("type", "image")
            .appendQueryParameter("fileId", id.toString())
            .appendQueryParameter("imtype", type)
            .appendQueryParameter("size", size.label)
            .build().toString()
}
