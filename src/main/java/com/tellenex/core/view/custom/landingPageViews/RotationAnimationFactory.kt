/*
 * Builds a fresh sway on each call: rotation from -4 to 4 degrees around a pivot at half the width
 * and 80% of the height, 2 seconds per sweep at constant speed, swinging back and forth forever.
 */
package com.tellenex.core.view.custom.landingPageViews

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

object RotationAnimationFactory : () -> Animation {
    override fun invoke(): Animation {
        val rotateAnimation = RotateAnimation(
            -4f, 4f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.8f
        )
        rotateAnimation.duration = 2000
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.REVERSE
        return rotateAnimation
    }
}
