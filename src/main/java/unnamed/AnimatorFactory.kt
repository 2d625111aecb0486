package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/** Slow decorative animations of the onboarding pictures. */
object AnimatorFactory {
    /** A full turn of [view] in [durationMs], at an even pace, again and again when [repeat]; not started. */
    @JvmStatic
    fun create(view: View, durationMs: Long, repeat: Boolean): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            if (repeat) repeatCount = ValueAnimator.INFINITE
        }
}
