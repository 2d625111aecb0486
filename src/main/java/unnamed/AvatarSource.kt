package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.graphics.drawable.IconCompat
import java.net.URL

/** Where a chat sender's picture comes from: the app icon, or an image on the network. */
sealed class AvatarSource

/** The app icon (support, or an expert not found in the cached list). */
object DefaultAvatar : AvatarSource()

/** An image at [url]. */
class IconSource(@JvmField val url: String) : AvatarSource() {

    /** The picture as an icon; any failure to fetch or decode it gives the app icon. */
    fun loadIcon(context: Context): IconCompat = try {
        val bitmap = URL(url).openStream().use { stream ->
            BitmapFactory.decodeStream(stream, null, BitmapFactory.Options().apply { inMutable = true })
        }
        if (bitmap != null) IconCompat.createWithBitmap(bitmap) else context.getAppIconCompat()
    } catch (e: Throwable) {
        context.getAppIconCompat()
    }

    override fun equals(other: Any?) = other is IconSource && other.url == url
    override fun hashCode() = url.hashCode()
    override fun toString() = "IconSource(url=$url)"
}
