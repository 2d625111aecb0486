package unnamed

import android.content.Context
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

/**
 * The chat gallery's prefetch: when the gallery closes, the latest sent chat images (the size the
 * gallery shows) go into Fresco's disk cache, so that the next opening shows them at once.
 */
object PreloadManager {
    /** The images prefetched, null until a prefetch ran. */
    @Volatile
    var loaded: List<Uri>? = null

    private var lastPreloadAt = 0L

    /** True when at least [minIntervalMs] passed since the last prefetch and Fresco is up. */
    fun shouldPreload(minIntervalMs: Long): Boolean =
        Fresco.hasBeenInitialized() && System.currentTimeMillis() - lastPreloadAt >= minIntervalMs

    /** Prefetches the [count] latest images of the loaded chat messages to the disk cache. */
    fun preload(context: Context, count: Long) {
        val repository = GalleryComponentHolder.galleryComponent?.chatMessageRepository() ?: return
        val uris = repository.messagesState.value.messages
            .flatMap { message -> message.files.orEmpty().map { repository.getAttachmentUrl(it.id, ImageSize.BIG) } }
            .takeLast(count.toInt())
            .map(Uri::parse)
        val pipeline = Fresco.getImagePipeline()
        uris.forEach { pipeline.prefetchToDiskCache(ImageRequest.fromUri(it), context) }
        lastPreloadAt = System.currentTimeMillis()
        loaded = uris
    }
}
