/*
 * Shows a category icon over a rotating background and picks both drawables from a string key,
 * given either in XML or later through setImages. Two lazily built animators drive the motion: one
 * spins the background, and the other pulses the category icon's scale. Both start when the view
 * attaches to a window and are cancelled when it detaches. Because of the lazy delegates, neither
 * animator exists until the first attach, and by then init has bound the layout.
 */
package com.tellenex.core.view.custom

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ItemNumerologyLeftIconBinding
import com.tellenex.core.R
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.ext.rotateInfinitely
import android.content.Context
import com.facebook.drawee.view.SimpleDraweeView

/**
 * These extension getters look up the two image views under the binding's root each time they are
 * read, so they depend on the item_numerology_left_icon layout containing these ids.
 */
private val ItemNumerologyLeftIconBinding.backgroundImg: SimpleDraweeView get() = root.findViewById(com.tellenex.core.R.id.backgroundImg)
private val ItemNumerologyLeftIconBinding.categoryImg: SimpleDraweeView get() = root.findViewById(com.tellenex.core.R.id.categoryImg)

class NumerologyLeftIconView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    val binding: ItemNumerologyLeftIconBinding

    // Built on first access from the background image and 14000L. The same instance is started
    // again on each attach.
    val bgAnimation: ObjectAnimator by lazy {
        rotateInfinitely(binding.backgroundImg, 14000L)
    }

    // A single target value makes each axis animate from its current scale to 0.7 over 3000 ms and
    // then back again. The repeat is endless, and the linear interpolator keeps the speed even.
    val categoryAnimation: ObjectAnimator by lazy {
        val scaleX = PropertyValuesHolder.ofFloat(ViewGroup.SCALE_X, 0.7f)
        val scaleY = PropertyValuesHolder.ofFloat(ViewGroup.SCALE_Y, 0.7f)

        ObjectAnimator.ofPropertyValuesHolder(binding.categoryImg, scaleX, scaleY).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 3000
        }
    }


    init {
        LayoutInflater.from(context).inflate(R.layout.item_numerology_left_icon, this)
        binding = ItemNumerologyLeftIconBinding.bind(this)
        withTypedArray(attrs, R.styleable.NumerologyLeftIconView) {
            with (binding) {

                // A missing attribute becomes the empty string, which falls through to the else
                // branch of setImages.
                val titleText = getString(R.styleable.NumerologyLeftIconView_iconName)
                setImages(titleText ?: "")
            }
        }
    }

    fun setImages(titleText: String) {
        val catImg: Int
        val leftImg: Int

        // Each key picks a category drawable and a coloured background. Any unknown key, including
        // "", gets the same pair as "nameMeaning".
        when (titleText) {
            "alternative" -> {
                catImg = R.drawable.alternative_horo
                leftImg = R.drawable.left_icon_purple
            }
            "moon" -> {
                catImg = R.drawable.holostoi_hod_luni
                leftImg = R.drawable.left_icon_blue
            }
            "lunar" -> {
                catImg = R.drawable.lunar_calendar
                leftImg = R.drawable.left_icon_blue
            }
            "nameLetters" -> {
                catImg = R.drawable.meaning_of_letters
                leftImg = R.drawable.left_icon_pink
            }
            "temperament" -> {
                catImg = R.drawable.your_personality
                leftImg = R.drawable.left_icon_pink
            }
            "nameMeaning" -> {
                catImg = R.drawable.meaning_of_name
                leftImg = R.drawable.left_icon_pink
            }
            "palmistry" -> {
                catImg = R.drawable.palmistry
                leftImg = R.drawable.left_icon_red
            }
            "compatibility" -> {
                catImg = R.drawable.compatibility
                leftImg = R.drawable.left_icon_red
            }
            "magicball" -> {
                catImg = R.drawable.ball_of_fate
                leftImg = R.drawable.left_icon_red
            }
            else -> {
                catImg = R.drawable.meaning_of_name
                leftImg = R.drawable.left_icon_pink
            }
        }

        binding.categoryImg.setActualImageResource(catImg)
        binding.backgroundImg.setActualImageResource(leftImg)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bgAnimation.start()
        categoryAnimation.start()
    }

    // The animators repeat forever, so cancelling them here is what stops them once the view
    // leaves the window.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bgAnimation.cancel()
        categoryAnimation.cancel()
    }
}
