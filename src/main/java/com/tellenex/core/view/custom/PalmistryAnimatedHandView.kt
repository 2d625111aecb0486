/*
 * Compound view that keeps its hand image rocking while attached: the rotation from
 * HandRotationAnimationFactory starts on attach and is cleared on detach.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ItemPalmAnimHandViewBinding
import com.tellenex.database.R

class PalmistryAnimatedHandView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    val binding :ItemPalmAnimHandViewBinding

    init {
        // inflate returns the root, this, so the binding is bound to the view itself.
        LayoutInflater.from(context).inflate(R.layout.item_palm_anim_hand_view, this).run {
            binding = ItemPalmAnimHandViewBinding.bind(this)
        }
    }

    /**
     * lazy calls the factory once, so every re-attach restarts the same Animation instance.
     */
    private val oa : Animation by lazy(HandRotationAnimationFactory)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.handImage.startAnimation(oa)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.handImage.clearAnimation()
    }
}
