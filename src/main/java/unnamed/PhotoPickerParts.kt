package unnamed

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog

/** Where the camera writes a photo: its content [uri] (for the camera app) and its file [path]. */
class ImageTarget(@JvmField val uri: Uri, @JvmField val path: String)

/** The choose-photo dialog's choices (kind 0: take a photo, 1: from the gallery); the dialog closes first. */
class ActionClickListener(val picker: PhotoPicker, val dialog: AlertDialog, val kind: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        when (kind.toInt()) {
            0 -> picker.checkPermissions()
            1 -> picker.galleryLauncher.launch("image/*")
            else -> throw IllegalArgumentException("No photo choice of kind $kind")
        }
    }
}

/** Closes a dialog (kind 3: the choose-photo dialog's cancel). */
class CloseClickListener(val dialog: AlertDialog, val kind: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
