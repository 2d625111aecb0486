/*
 * Fades one of twelve star images at a time, chosen at random so that the same star is never
 * picked twice in a row. Each 700 ms fade from full to 0.3 alpha ends by posting a
 * HandAnimationRestarter for this view on the main handler after a random 500 to 1500 ms.
 * Attaching and detaching both clear the running fades and every posted restart. A reattached view
 * therefore starts a single new chain, and a detached one leaves nothing queued.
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
import com.tellenex.core.databinding.ItemResearchHomepageViewBinding
import kotlin.random.Random
import android.widget.ImageView
import unnamed.SimpleAnimationListener

private val ItemResearchHomepageViewBinding.highlight1: ImageView get() = star1Image
private val ItemResearchHomepageViewBinding.highlight2: ImageView get() = star2Image
private val ItemResearchHomepageViewBinding.highlight3: ImageView get() = star3Image
private val ItemResearchHomepageViewBinding.highlight4: ImageView get() = star4Image
private val ItemResearchHomepageViewBinding.highlight5: ImageView get() = star5Image
private val ItemResearchHomepageViewBinding.highlight6: ImageView get() = star6Image
private val ItemResearchHomepageViewBinding.highlight7: ImageView get() = star7Image
private val ItemResearchHomepageViewBinding.highlight8: ImageView get() = star8Image
private val ItemResearchHomepageViewBinding.highlight9: ImageView get() = star9Image
private val ItemResearchHomepageViewBinding.highlight10: ImageView get() = star10Image
private val ItemResearchHomepageViewBinding.highlight11: ImageView get() = star11Image
private val ItemResearchHomepageViewBinding.highlight12: ImageView get() = star12Image

class ResearchHomePageView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private val binding: ItemResearchHomepageViewBinding

    /**
     * Holds only the delayed restarts, so clearing all its callbacks and messages touches nothing
     * else.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts at 1, so the first pick is never star 1; a pick of 1 is bumped to 2.
     */
    private var lastIndex = DEFAULT_INDEX

    companion object {
        private const val DEFAULT_INDEX = 1
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_research_homepage_view, this)
        binding = ItemResearchHomepageViewBinding.bind(this)
        showRandomItem()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The fade started from init, or one left from a previous attach, is cleared before a new
        // one begins.
        clearHighlightAnimations()
        // Cleared after the fades, so a restart posted while they are cleared is dropped as well.
        handler.removeCallbacksAndMessages(null)
        showRandomItem()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears this view's own animation, the highlight fades and any pending restart.
        this.clearAnimation()
        clearHighlightAnimations()
        handler.removeCallbacksAndMessages(null)
    }

    private fun clearHighlightAnimations() {
        listOf(
            binding.highlight1, binding.highlight2, binding.highlight3, binding.highlight4,
            binding.highlight5, binding.highlight6, binding.highlight7, binding.highlight8,
            binding.highlight9, binding.highlight10, binding.highlight11, binding.highlight12
        ).forEach { it.clearAnimation() }
    }

    private fun createFadeAnimation(): Animation {
        return AlphaAnimation(1f, 0.3f).apply {
            // The star returns to full opacity once the fade ends.
            fillAfter = false
            repeatMode = Animation.REVERSE
            duration = 700

            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    // HandAnimationRestarter gets this view; the delay is drawn from 500 ms
                    // inclusive to 1500 ms exclusive.
                    handler.postDelayed(HandAnimationRestarter(this@ResearchHomePageView), Random.nextLong(500, 1500))
                }
            })
        }
    }

    internal fun showRandomItem() {
        // Draws 1 to 12; a pick equal to lastIndex is bumped by one, and 13 wraps to star 1. For
        // example, with lastIndex 5 a pick of 5 fades star 6, and with lastIndex 12 a pick of 12
        // fades star 1 and sets lastIndex to 1.
        var selectedIndex = Random.nextInt(1, 13)
        if (selectedIndex == lastIndex) {
            selectedIndex++
        }
        lastIndex = if (selectedIndex > 12) 1 else selectedIndex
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

            7 -> {
                binding.highlight7.startAnimation(createFadeAnimation())
            }

            8 -> {
                binding.highlight8.startAnimation(createFadeAnimation())
            }

            9 -> {
                binding.highlight9.startAnimation(createFadeAnimation())
            }

            10 -> {
                binding.highlight10.startAnimation(createFadeAnimation())
            }

            11 -> {
                binding.highlight11.startAnimation(createFadeAnimation())
            }

            12 -> {
                binding.highlight12.startAnimation(createFadeAnimation())
            }

            else -> {
                // Reached only by the bumped value 13, which wraps to star 1 in step with
                // lastIndex.
                binding.highlight1.startAnimation(createFadeAnimation())
            }
        }
    }
}
