/*
 * Twinkles six star images one at a time: each round fades a random star from full to 30% opacity
 * in 700 ms, and when the fade ends it posts HandAnimationRestarter for this view on the main
 * handler after a random delay. Attach and detach both clear the stars and the handler queue;
 * attach then starts a fresh round.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ItemResearchHomepageViewBinding
import com.tellenex.database.R
import android.widget.ImageView
import kotlin.random.Random
import com.tellenex.core.view.custom.landingPageViews.HandAnimationRestarter
import unnamed.SimpleAnimationListener

// The stars in the binding's field order.
private val ItemResearchHomepageViewBinding.b: ImageView get() = star1Image
/**
 * Because startRandomAnimation numbers stars by these b to g, its star 2 is star10Image, not
 * star2Image.
 */
private val ItemResearchHomepageViewBinding.c: ImageView get() = star10Image
private val ItemResearchHomepageViewBinding.d: ImageView get() = star11Image
private val ItemResearchHomepageViewBinding.e: ImageView get() = star12Image
private val ItemResearchHomepageViewBinding.f: ImageView get() = star2Image
private val ItemResearchHomepageViewBinding.g: ImageView get() = star3Image

class ResearchHomePageView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    val binding: ItemResearchHomepageViewBinding
    val mhandler = Handler(Looper.getMainLooper())

    /**
     * Starts at 1, so the first round never picks star 1: a draw of 1 becomes 2.
     */
    var lastStarNumber = INITIAL_INDEX + 1

    init {
        LayoutInflater.from(context).inflate(
            R.layout.item_research_homepage_view,
            this
        )
        binding = ItemResearchHomepageViewBinding.bind(this)
        context.obtainStyledAttributes(attrs, R.styleable.ResearchHomePageView).apply {
            recycle()
        }

        // The first round starts during construction, before attach; onAttachedToWindow then
        // cancels it and starts over.
        startRandomAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        clearStarAnimations()
        // Dropping pending restarts keeps a re-attach from running two chains at once.
        mhandler.removeCallbacksAndMessages(null)
        startRandomAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
        clearStarAnimations()
        mhandler.removeCallbacksAndMessages(null)
    }

    private fun clearStarAnimations() {
        listOf(binding.b, binding.c, binding.d, binding.e, binding.f, binding.g).forEach { it.clearAnimation() }
    }


    fun createFadeAnimation(): Animation {
        return AlphaAnimation(1.0f, 0.3f).apply {
            // With fillAfter off, the star returns to full opacity as soon as the fade ends.
            fillAfter = false
            repeatMode = AlphaAnimation.REVERSE
            duration = 700L
            setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    // The delay is drawn from 500 up to but not including 1500 ms.
                    mhandler.postDelayed(
                        HandAnimationRestarter(this@ResearchHomePageView),
                        Random.nextLong(500L, 1500L)
                    )
                }
            })
        }
    }

    fun startRandomAnimation() {
        var starNumber = Random.nextInt(1, 7)
        // A repeat of the last star moves to the next number: last 3, draw 3 gives 4; last 6, draw
        // 6 gives 7, which plays on b through the else branch and is stored as 1, so no star fades
        // twice in a row.
        if (starNumber == lastStarNumber) starNumber = starNumber.inc()
        lastStarNumber = if (starNumber > 6) 1 else starNumber

        when (starNumber) {
            1 -> binding.b.startAnimation(createFadeAnimation())
            2 -> binding.c.startAnimation(createFadeAnimation())
            3 -> binding.d.startAnimation(createFadeAnimation())
            4 -> binding.e.startAnimation(createFadeAnimation())
            5 -> binding.f.startAnimation(createFadeAnimation())
            6 -> binding.g.startAnimation(createFadeAnimation())
            else -> binding.b.startAnimation(createFadeAnimation())
        }
    }
}
