package attachments

import android.net.Uri
import unnamed.UriSelectionListener

/** The expert chat's side of the attachment picker: the picked files ([allAccepted] false when some were too large). */
interface AttachmentPickerCallback : UriSelectionListener {
    fun onFilesPicked(allAccepted: Boolean, vararg uris: Uri)

    override fun onUrisChosen(results: Boolean, vararg uris: Uri) = onFilesPicked(results, *uris)

    override fun onDismissed() {}
}
