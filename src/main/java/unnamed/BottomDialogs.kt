package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** The app's bottom dialogs: a view binding's layout in a dialog of the given style, at the bottom of the screen. */
object BottomDialogs {

    /**
     * Shows [binding]'s root in a dialog of [style]; [heightFraction] of the screen's height, or the
     * layout's own height when null. [onBinding] fills the views (it gets the dialog, to close it);
     * [onDismiss] runs when the dialog goes. Returns the shown dialog.
     */
    @JvmStatic
    fun show(
        context: Context,
        binding: ViewBinding,
        style: Int,
        heightFraction: Double?,
        onDismiss: (() -> Unit)?,
        onBinding: ((Dialog) -> Unit)?,
    ): Dialog {
        val dialog = Dialog(context, style)
        dialog.setContentView(binding.root)
        if (onDismiss != null) dialog.setOnDismissListener { onDismiss() }
        onBinding?.invoke(dialog)
        dialog.show()
        dialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            val height = heightFraction?.let { (context.resources.displayMetrics.heightPixels * it).toInt() }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }
}
