package unnamed

import android.view.View
import android.view.animation.OvershootInterpolator

/** Small view animations the screens share. */
object ViewAnimations {
    /** The view grows from nothing to its size with a slight overshoot, after [delay] ms. */
    @JvmStatic
    fun popIn(view: View, delay: Long) {
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate().scaleX(1f).scaleY(1f).setStartDelay(delay).setDuration(300L)
            .setInterpolator(OvershootInterpolator()).start()
    }
}
