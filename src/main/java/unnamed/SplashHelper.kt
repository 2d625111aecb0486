/*
 * Lays a full-window splash view over an activity's decor view with a fade-in, and fades it out
 * then removes it, keeping the shown view in one shared field.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.tellenex.numerology2.R

/** A full-window splash over the activity's content: [show] fades it in, [dismiss] out; [instance] is the one shown. */
object SplashHelper {
    @JvmField
    var instance: View? = null

    @JvmStatic
    fun show(activity: Activity, durationMs: Long) {
        // A second show while one is up is ignored.
        if (instance != null) return
        val decor = activity.window.decorView as ViewGroup
        val splash = View(activity)
        splash.setBackgroundResource(R.drawable.splash_background)
        // Clickable, so touches stop at the splash instead of the content below.
        splash.isClickable = true
        splash.alpha = 0f
        decor.addView(splash, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        splash.animate().alpha(1f).setDuration(durationMs).start()
        instance = splash
    }

    @JvmStatic
    fun dismiss(durationMs: Long) {
        val splash = instance ?: return
        // Cleared before the fade, so a show during the fade-out adds a new splash.
        instance = null
        splash.animate().alpha(0f).setDuration(durationMs).withEndAction {
            (splash.parent as? ViewGroup)?.removeView(splash)
        }.start()
    }
}
