package unnamed

import com.tellenex.network.files.FileDownloadService
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Kind 18 (StoryImageRepository.loadStoryImageUri): downloads [url] into the file at [path];
 * true when the whole body was written, false when there was no body or the download failed.
 */
class FileDownloadCoroutine(
    private val downloader: FileDownloadService,
    private val url: String,
    private val path: String,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = try {
        val body = downloader.downloadFileWithDynamicUrlAsync(url)
        if (body == null) {
            false
        } else {
            body.byteStream().use { input -> File(path).outputStream().use { output -> input.copyTo(output) } }
            true
        }
    } catch (e: Exception) {
        false
    }
}
