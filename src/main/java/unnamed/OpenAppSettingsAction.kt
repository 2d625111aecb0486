package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** A dialog button's action: opens the system settings page of this app (where a denied permission can be granted). */
class OpenAppSettingsAction(private val activity: Activity) : ActionFunction {
    override fun invoke(): Any {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
        return Unit
    }
}
