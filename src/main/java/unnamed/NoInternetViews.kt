package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.tellenex.core.databinding.AlertNoConnectionBinding
import com.tellenex.numerology2.R

/**
 * The no-connection alert (alert_no_connection) shown over the current screen when an action needs
 * the network. [binding] stays while the alert is shown, so a language change can re-read its texts.
 */
object NoInternetViews {
    var binding: AlertNoConnectionBinding? = null

    fun show() {
        val activity = AppContextProvider.currentActivity() ?: return
        val alert = binding?.takeIf { it.root.context === activity }
            ?: AlertNoConnectionBinding.inflate(LayoutInflater.from(activity)).also { binding = it }
        (alert.root.parent as? ViewGroup)?.removeView(alert.root)
        alert.noConnectionTitle.setText(R.string.no_internet_connection_title)
        alert.noConnectionText.setText(R.string.no_internet_connection_description)
        AlertDialog.Builder(activity).setView(alert.root)
            .setOnDismissListener { if (binding === alert) binding = null }
            .show()
    }
}
