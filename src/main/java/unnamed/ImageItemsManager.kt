/*
 * Manages a LiveData list of images being uploaded. addImage copies the picked image into the
 * app's images directory, appends a LOADING entry and saves the file on the IO dispatcher. It then
 * hands a LOADED or FAILED copy to addItemIfAbsent, which pushes it to a channel and appends it
 * only when its imageId is not yet listed. reorderItems removes entries after a save callback
 * succeeds.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import androidx.lifecycle.MutableLiveData
import unnamed.FileHelper
import unnamed.ImageSizeLoader

class ImageItemsManager(
    val storage: FileHelper,
    val resolver: ImageSizeLoader
) {

    /**
     * Only ever incremented, so two ids made in the same millisecond still differ.
     */
    var idCounter = 0

    suspend fun reorderItems(
        indexFrom: Int,
        items: MutableLiveData<List<UploadingFile>>,
        saveFunction: suspend () -> Boolean
    ) {
        // Entries are removed by imageId only if the save returns true, and items.value is set
        // directly, so the caller must be on the main thread as LiveData requires.
        if (saveFunction.invoke()) {
            val newItems = items.value?.let { ArrayList(it) } ?: ArrayList()
            newItems.removeAll { it.imageId == indexFrom }
            items.value = newItems
        }
    }

    suspend fun addItemIfAbsent(
        items: MutableLiveData<List<UploadingFile>>,
        imageFile: UploadingFile,
        requestedImage: UploadingFile,
        scope: SendChannel<UploadingFile>
    ) {

        // The channel always receives the copy, even when the list is left unchanged, so consumers
        // see every status change.
        scope.send(UploadingFile(requestedImage.sessionId, requestedImage.imageId, requestedImage.state, requestedImage.progress, requestedImage.uri))

        val newItems = items.value?.let { ArrayList(it) } ?: ArrayList()

        if (newItems.indexOfFirst { it.imageId == imageFile.imageId } != -1) { // такая картинка уже существует
            return
        }

        // When called from addImage, the LOADING entry with the same imageId is normally already
        // listed, so the list changes only if that entry was removed meanwhile.
        newItems.add(requestedImage)

        withContext(Dispatchers.Main) {
            items.value = newItems
        }

    }

    suspend fun addImage(
        imageUri: Uri,
        items: MutableLiveData<List<UploadingFile>>,
        errorHandleScope: SendChannel<UploadingFile>,
        fileSaveDispatcher: FileSaveDispatcher
    ) {

        val fileName = imageUri.lastPathSegment ?: UUID.randomUUID().toString()
        val context = storage.app
        val file = try {
            val imagesDir = storage.getSubDir("images")
            var localFile = File(imagesDir, fileName)
            // A file name such as ".." resolves outside the images directory, and the resulting
            // exception is caught below.
            if (localFile.canonicalFile.parentFile != File(imagesDir.toString()).canonicalFile) {
                throw IllegalArgumentException("Invalid image file name")
            }
            val relativePath = imageUri.path?.replace("/app_files/", "")
            // copy the image only when the uri does not already point to the local file
            if (relativePath != localFile.path.replace(context.filesDir.toString() + File.separator, "")) {
                localFile = FileHelper.touchFile(imagesDir, fileName)
                context.contentResolver.openInputStream(imageUri).use { inputStream ->
                    context.contentResolver.openOutputStream(storage.getUriForFile(localFile)).use { outputStream ->
                        inputStream?.copyTo(outputStream)
                    }
                }
            }
            localFile
        } catch (e: Throwable) {
            // Any failure while naming or copying the file ends addImage silently, with no list
            // entry and nothing sent to the channel.
            null
        }

        file ?: return

        val newItems = items.value?.let { ArrayList(it) } ?: ArrayList()
        // For example, at 1_700_000_000_000 ms with the counter going from 0 to 1, the id is
        // 1_700_000_000_001.
        val id = System.currentTimeMillis() + ++idCounter
        val item = UploadingFile(
            id,
            (id % 2_000_000_000).toInt(),
            ImageStatus.LOADING,
            0,
            imageUri
        )
        newItems.add(item)

        withContext(Dispatchers.Main) {
            items.value = newItems
        }

        withContext(Dispatchers.IO) {
            val saved = fileSaveDispatcher.save(file, id)
            addItemIfAbsent(
                items,
                item,
                UploadingFile(item.sessionId, item.imageId, if (saved) ImageStatus.LOADED else ImageStatus.FAILED, item.progress, item.uri),
                errorHandleScope
            )
        }

    }

}
