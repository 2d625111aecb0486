/*
 * On each animation frame, writes the animator's integer value into the shared layout params'
 * height and reapplies them to the owner's view.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup

class HeightAnimatorListener(
    val owner: ViewModelBindingFragment,
    val layoutParams: ViewGroup.LayoutParams
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        layoutParams.height = animator.animatedValue as Int
        owner.animatedView.setLayoutParams(layoutParams)
    }
}
