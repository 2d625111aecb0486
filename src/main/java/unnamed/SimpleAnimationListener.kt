package unnamed

import android.view.animation.Animation

/** Animation listener whose callbacks do nothing until overridden. */
abstract class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
