package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat
import java.lang.ref.WeakReference

/**
 * The system bars' look for the app's dark screens: light (white) status and navigation bar icons.
 * [apply] sets it on an activity's window and remembers the activity; [refresh] sets it again on the
 * last one (screens change the bars, e.g. the daily horoscope's translucent status bar).
 */
object SystemUi {
    private var last: WeakReference<Activity>? = null

    @JvmStatic
    fun apply(activity: Activity) {
        last = WeakReference(activity)
        val window = activity.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
    }

    @JvmStatic
    fun refresh() {
        last?.get()?.let { apply(it) }
    }
}
