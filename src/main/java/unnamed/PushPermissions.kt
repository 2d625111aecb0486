package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/** The push-notification permission (Android 13 and later ask for it at run time). */
object PushPermissions {

    /**
     * Asks for the push permission and gives the answer to [onAnswer]. Below Android 13, or when it
     * is held already, nothing is asked: the answer is whether the app's notifications are on.
     * Either answer is stored as the notifications setting (what the pushes check).
     * [key] and [source] name the place asking (its one pending request at a time).
     */
    fun request(activity: ComponentActivity, key: String, source: String, onAnswer: (Boolean) -> Unit) {
        // The answer is kept as the notifications setting and logged before [onAnswer] gets it (ActionInvoker 2).
        val answer = ActionInvoker(key, ValueFunction { onAnswer(it as Boolean) }, 2)
        val onResult: (Boolean) -> Unit = { answer.invoke(it) }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            onResult(NotificationManagerCompat.from(activity).areNotificationsEnabled())
            return
        }
        // Registered outside the activity's creation, so it is unregistered by hand once answered.
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "push_permission_${key}_$source", ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            onResult(granted)
        }
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
