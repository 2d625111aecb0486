/*
 * Rocks the hand image with the RotationAnimationFactory sway and fades one of six star images at
 * a time. showRandomHand picks a star other than the last one and starts a 700 ms fade from full
 * to 0.3 alpha. When the fade ends, a HandAnimationRestarter for this view is posted on the main
 * handler after a random 500 to 1500 ms. Attaching clears any running fades and posted restarts
 * before picking a new star, so only one chain runs.
 */
package com.tellenex.core.view.custom.landingPageViews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.R
import com.tellenex.core.databinding.ItemPalmAnimHandViewBinding
import kotlin.random.Random
import android.widget.ImageView
import unnamed.SimpleAnimationListener

private val ItemPalmAnimHandViewBinding.hand: ImageView get() = handImage
private val ItemPalmAnimHandViewBinding.highlight1: ImageView get() = star1Image
private val ItemPalmAnimHandViewBinding.highlight2: ImageView get() = star2Image
private val ItemPalmAnimHandViewBinding.highlight3: ImageView get() = star3Image
private val ItemPalmAnimHandViewBinding.highlight4: ImageView get() = star4Image
private val ItemPalmAnimHandViewBinding.highlight5: ImageView get() = star5Image
private val ItemPalmAnimHandViewBinding.highlight6: ImageView get() = star6Image

class PalmistryAnimatedHandView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private val binding: ItemPalmAnimHandViewBinding
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts at 1, so the call from init never lands on star 1 first.
     */
    private var lastIndex = DEFAULT_INDEX
    /**
     * Built on the first attach and reused on every later attach.
     */
    private val rotationAnimation by lazy { RotationAnimationFactory.invoke() }

    companion object {
        private const val DEFAULT_INDEX = 1
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_palm_anim_hand_view, this)
        binding = ItemPalmAnimHandViewBinding.bind(this)
        // Starts a fade during construction; onAttachedToWindow later clears it and picks again.
        showRandomHand()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.hand.startAnimation(rotationAnimation)
        stopHighlightChain()
        showRandomHand()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.hand.clearAnimation()
        this.clearAnimation()
    }

    private fun stopHighlightChain() {
        listOf(
            binding.highlight1, binding.highlight2, binding.highlight3,
            binding.highlight4, binding.highlight5, binding.highlight6
        ).forEach { it.clearAnimation() }
        // Runs after the clears, so a restart posted while the fades are cleared is dropped as
        // well.
        handler.removeCallbacksAndMessages(null)
    }

    private fun createFadeAnimation(): Animation {
        return AlphaAnimation(1f, 0.3f).apply {
            // The star goes back to full opacity once the fade ends.
            fillAfter = false
            repeatMode = Animation.REVERSE
            duration = 700

            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    handler.postDelayed(HandAnimationRestarter(this@PalmistryAnimatedHandView), Random.nextLong(500, 1500))
                }
            })
        }
    }

    internal fun showRandomHand() {
        var selectedIndex = Random.nextInt(1, 7)
        // Bumping a repeat can give 7, which wraps to star 1: with lastIndex 6 and a pick of 6,
        // star 1 fades and lastIndex becomes 1.
        if (selectedIndex == lastIndex) {
            selectedIndex++
        }
        lastIndex = if (selectedIndex > 6) 1 else selectedIndex
        when (selectedIndex) {
            1 -> {
                binding.highlight1.startAnimation(createFadeAnimation())
            }

            2 -> {
                binding.highlight2.startAnimation(createFadeAnimation())
            }

            3 -> {
                binding.highlight3.startAnimation(createFadeAnimation())
            }

            4 -> {
                binding.highlight4.startAnimation(createFadeAnimation())
            }

            5 -> {
                binding.highlight5.startAnimation(createFadeAnimation())
            }

            6 -> {
                binding.highlight6.startAnimation(createFadeAnimation())
            }

            else -> {
                binding.highlight1.startAnimation(createFadeAnimation())
            }
        }
    }
}
