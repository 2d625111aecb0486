package unnamed

import androidx.appcompat.app.AlertDialog

/**
 * The blocking progress dialog shown while a long account or profile operation runs; whoever
 * finishes the operation dismisses it and clears both fields.
 */
object DialogHolder {
    @JvmField
    var dialog: AlertDialog? = null

    @JvmField
    var isShowing = false
}
