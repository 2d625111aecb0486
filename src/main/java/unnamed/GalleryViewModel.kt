package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tellenex.numerology2.ui.base.BaseViewModel

/**
 * The chat's image gallery: either the drafts (images attached to the message being written,
 * which [GalleryFragment] puts into [draftSource]) or the images already sent in the chat.
 */
class GalleryViewModel(val repository: ChatMessageRepository) : BaseViewModel() {
    val draftSource = MutableLiveData<List<UploadingFile>>()
    val drafts: LiveData<List<UploadingFile>> = draftSource
    private val imagesSource = MutableLiveData<List<UploadingFile>>()
    val images: LiveData<List<UploadingFile>> = imagesSource

    /**
     * The images of the loaded chat messages (the open expert chat's, else the unlimited chat's), oldest
     * first, each as a ready upload of its attachment.
     */
    suspend fun loadImages() {
        val messages = experts.ExpertChats.openMessages.reversed().ifEmpty { repository.messagesState.value.messages }
        val images = messages.flatMap { message ->
            message.files.orEmpty().map { file ->
                val url = repository.getAttachmentUrl(file.id, ImageSize.BIG)
                UploadingFile(message.id.toLong(), file.id, ImageStatus.READY, 100, Uri.parse(url))
            }
        }
        imagesSource.postValue(images)
    }
}
