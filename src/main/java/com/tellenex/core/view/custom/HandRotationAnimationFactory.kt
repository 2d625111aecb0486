/*
 * Supplies a new endlessly rocking rotation each time it is invoked, which lets it serve directly
 * as a lazy initializer.
 */
package com.tellenex.core.view.custom

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

object HandRotationAnimationFactory: () -> Animation{
    override fun invoke(): Animation {
        // Swings ±4 degrees about a pivot at mid-width, 80% down the view.
        return RotateAnimation(-4f, 4f,Animation.RELATIVE_TO_SELF,.5f, Animation.RELATIVE_TO_SELF, 0.8f)
            .apply {
                duration = 2000
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
    }
}
