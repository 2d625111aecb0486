/*
 * Handles the end of the wheel's zoom-out animation by turning the wheel to the chosen sign,
 * recording that sign, showing its white-neon picture in the centre circle and starting the
 * zoom-in; the start and repeat callbacks do nothing.
 */
package unnamed

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import com.tellenex.core.view.custom.ZodiakWheelView
import com.tellenex.database.R

/**
 * Ends the wheel's zoom-out: turns the wheel to [sign], shows that sign's picture and zooms back
 * in.
 */
class ZodiakWheelAnimationListener(
    private val view: ZodiakWheelView,
    private val sign: String
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        val context = view.context
        // The angle accumulates, so the turn toward the sign is added to the view's stored
        // rotation.
        view.currentRotation += view.computeRotation(sign)
        view.binding.wheel.rotation = view.currentRotation
        view.currentSign = sign
        // For an unknown sign name, getColor falls back to the first sign's picture.
        ResourcesCompat.getDrawable(context.resources, ZodiakUtils.getColor(sign, ColorType.WHITE_NEON, context), null)
            ?.let { view.binding.zodiacInCircle.setZodiacImage(it) }
        view.binding.mainCon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in))
    }
}
