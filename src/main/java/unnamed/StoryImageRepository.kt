package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.tellenex.network.files.FileDownloadService
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.util.Locale
import com.tellenex.network.RetrofitService
import unnamed.RetrogradePlanet
import unnamed.CachePolicy

class StoryImageRepository(
    @JvmField val apiClient: RetrofitService,
    @JvmField val remoteSource: RemoteSource,
    @JvmField val fileHelper: FileHelper,
    @JvmField val downloader: FileDownloadService
) {
    /** The planets' retrograde pages as last fetched (this run of the app). */
    private val retroPages = MutableStateFlow<Map<RetrogradePlanet, JSONObject>>(emptyMap())

    fun retroFlow(t: RetrogradePlanet): TransformingFlow {
        val key = "retro-" + t.name
        val flow = ResourceLoader.networkBoundResource(
            CachePolicy(key, 600000L),
            { retroPages.map { it[t] ?: JSONObject() } },
            { apiClient.requestJson { it.getRetrogradePlanet(t.name.lowercase(Locale.ROOT)) } },
            { json -> retroPages.update { it + (t to json) } }
        ).map { it.data }

        return TransformingFlow(flow, this, t, 1)
    }

    /** The planet's page fetched again (after a token refresh): the retro flow shows it. */
    suspend fun reloadRetro(t: RetrogradePlanet) {
        val json = apiClient.requestJson { it.getRetrogradePlanet(t.name.lowercase(Locale.ROOT)) } ?: return
        retroPages.update { it + (t to json) }
    }

    suspend fun loadStoryImageUri(s: String): Comparable<*>? {
        // file id: the leading letters of the last path segment and the hash of the url, or the hash of the url
        val fileId = try {
            // E.g. ".../moon42.jpg" gives "moon-" followed by the url's hash, so URLs whose last
            // segments share the same leading letters still get their own files.
            Uri.parse(s).lastPathSegment?.let { local ->
                local.asIterable()
                    .takeWhile { it.isLetter() }
                    .joinToString("", postfix = "-" + s.hashCode().toString()) { "$it" }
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
            FileDownloadCoroutine(downloader, s, path, null, 18) as suspend CoroutineScope.() -> Boolean
        )
        return if (downloaded) fileHelper.getUriForFile(d) else null
    }
}

/**
 * The retro page's refresh action (RetrogradeSuspendWorker kind 4 gives it to
 * RemoteSource.resolveStatus): after a token refresh the planet's page is requested again.
 */
class StoryImageFetch(
    private val repository: StoryImageRepository,
    private val planet: RetrogradePlanet,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend () -> Unit {
    override suspend fun invoke() = repository.reloadRetro(planet)
}
