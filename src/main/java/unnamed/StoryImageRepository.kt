package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.tellenex.network.files.FileDownloadService as ImageDownloader
import kotlinx.coroutines.withContext

class StoryImageRepository(
    @JvmField val apiClient: StoriesApiClient,
    @JvmField val remoteSource: RemoteSource,
    @JvmField val fileHelper: FileHelper,
    @JvmField val downloader: ImageDownloader
) {
    fun retroFlow(t: RetroPlanetParams): TransformingFlow {
        val key = StringConcat.concat(t.id, "retro-")
        val flow = PalmistryService.cachedFlow(
            FetchRequest(key, 600000L),
            DispatchCallable2(t, null, 5),
            StoryFetchBlock(this, t, null, 0),
            UsAction(t, null, 13)
        )

        return TransformingFlow(flow, this, t, 1)
    }

    suspend fun loadStoryImageUri(s: String): Comparable<*>? {
        // file id: the leading letters of the last path segment, or the hash of the url
        val fileId = try {
            // E.g. ".../moon42.jpg" gives "moon", so URLs whose last segments share the same
            // leading letters share one file.
            Uri.parse(s).lastPathSegment?.let { local ->
                local.asIterable()
                    .takeWhile { it.isLetter() }
                    .joinToString("") { "$it" }
            } ?: run { s.hashCode().toString() }
        } catch (e: Throwable) {
            // Any parse failure falls back to the URL's hash.
            s.hashCode().toString()
        }
        val d: File = fileHelper.getCachedFile("stories-$fileId.jpg", "stories")
        val path = d.path
        // The download runs on the io dispatcher; a failed download yields null instead of a uri.
        val downloaded = withContext(
            Dispatchers.IO,
            RemoteCallCoroutine2(downloader, s, path, null, 18) as suspend CoroutineScope.() -> Boolean
        )
        return if (downloaded) fileHelper.getUriForFile(d) else null
    }
}
