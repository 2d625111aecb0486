package unnamed

import android.net.Uri
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageItemsManager(
    val storage: LocalStorage,
    val resolver: AdditionalStorageRef
) {

    var idCounter = 0

    suspend fun reorderItems(
        indexFrom: Int,
        items: ItemList,
        saveFunction: suspend () -> Boolean
    ) {
        if (saveFunction.invoke()) {
            val newItems = items.getItems()?.let { ArrayList(it) } ?: ArrayList()
            // Removes every item whose shortId equals indexFrom, only after saveFunction returns
            // true.
            newItems.removeAll { it.shortId == indexFrom }
            items.setItems(newItems)
        }
    }

    suspend fun addItemIfAbsent(
        items: ItemList,
        imageFile: UploadingFile,
        requestedImage: UploadingFile,
        scope: ChannelSender
    ) {

        // The copy is sent before the duplicate check, so the result is reported even when nothing
        // is added.
        scope.send(requestedImage.copy())

        val newItems = items.getItems()?.let { ArrayList(it) } ?: ArrayList()

        if (newItems.indexOfFirst { it.shortId == imageFile.shortId } != -1) { // такая картинка уже существует
            return
        }

        newItems.add(requestedImage)

        withContext(Dispatchers.Main) {
            items.setItems(newItems)
        }

    }

    suspend fun addImage(
        imageUri: Uri,
        items: ItemList,
        errorHandleScope: ChannelSender,
        fileSaveDispatcher: FileSaveDispatcher
    ) {

        val fileName = imageUri.lastPathSegment ?: UUID.randomUUID().toString()
        val context = storage.context
        val file = try {
            val imagesDir = storage.getDirectory("images")
            var localFile = File(imagesDir, fileName)
            // Rejects names such as "../x" that resolve outside the images directory.
            if (localFile.canonicalFile.parentFile != File(imagesDir.toString()).canonicalFile) {
                throw IllegalArgumentException("Invalid image file name")
            }
            val relativePath = imageUri.path?.replace("/app_files/", "")
            // copy the image only when the uri does not already point to the local file
            if (relativePath != localFile.path.replace(context.filesDir.toString() + File.separator, "")) {
                localFile = LocalStorage.createFile(imagesDir, fileName)
                val inputStream = context.contentResolver.openInputStream(imageUri)
                val outputStream = context.contentResolver.openOutputStream(storage.getUri(localFile))
                inputStream?.copyTo(outputStream)
            }
            localFile
        } catch (e: Throwable) {
            // Any failure while preparing the file drops the image without adding an item.
            null
        }

        file ?: return

        val newItems = items.getItems()?.let { ArrayList(it) } ?: ArrayList()
        // The counter separates images added in the same millisecond: 1700000000000 + 1.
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
            items.setItems(newItems)
        }

        withContext(Dispatchers.IO) {
            val saved = fileSaveDispatcher.save(file, id)
            addItemIfAbsent(
                items,
                item,
                item.copy(status = if (saved) ImageStatus.LOADED else ImageStatus.FAILED),
                errorHandleScope
            )
        }

    }

}
