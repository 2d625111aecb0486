/*
 * Shows two stacked zodiac images that cross-fade endlessly while the view is attached to a
 * window. The init block inflates and binds the layout, then reads an integer sign attribute,
 * defaulting to 1, maps it through Zodiac.fromServerResponse and hands it to setSign. setSign
 * resolves a main and an alt drawable by name. onAttachedToWindow starts opposite alpha animations
 * on the two images, and onDetachedFromWindow cancels them.
 */
package com.tellenex.core.view.custom.zodiac

import com.tellenex.core.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.tellenex.core.databinding.ItemAnimatedZodiacSignBinding
import com.tellenex.core.model.Zodiac
import com.tellenex.core.ext.ResourceLookup
import com.tellenex.core.ext.ResourceType
import com.tellenex.core.ext.withTypedArray
import java.util.Locale

class AnimatedZodiacSignView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    val binding: ItemAnimatedZodiacSignBinding

    /**
     * Both animations share the same 4000 ms duration and infinite reverse repeat but run in
     * opposite directions, so one image brightens while the other dims; each is built lazily on
     * first use.
     */
    private val fadeIn: AlphaAnimation by lazy {
        AlphaAnimation(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            duration = 4000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }
    private val fadeOut: AlphaAnimation by lazy {
        AlphaAnimation(1f, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 4000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_animated_zodiac_sign, this)
        binding = ItemAnimatedZodiacSignBinding.bind(this)
        withTypedArray(attrs, R.styleable.AnimatedZodiacSignView) {
            val zodiacSign = getInteger(R.styleable.AnimatedZodiacSignView_zodiackSign, 1)
            setSign(Zodiac.fromServerResponse(zodiacSign))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.zodiacImgAlt.startAnimation(fadeIn)
        binding.zodiacImg.startAnimation(fadeOut)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fadeIn.cancel()
        fadeOut.cancel()
    }

    fun setSign(zodiac: Zodiac) {
        // Locale.ROOT keeps the lowercase conversion independent of the device language, so the
        // resource name built below is the same on every device.
        val name = zodiac.name.lowercase(Locale.ROOT)
        // The sign-specific name goes in first and the aries drawable name second, so the same
        // lookup pattern serves every sign.
        val imgId =
            ResourceLookup.findResourceId(
                context = context,
                resourceType = ResourceType.DRAWABLE,
                first = "${name}_main_big",
                second = "aries_main_big"
            )
        val imgAltId =
            ResourceLookup.findResourceId(
                context = context,
                resourceType = ResourceType.DRAWABLE,
                first = "${name}_main_big_alt",
                second = "aries_main_big_alt"
            )
        // A null theme is passed, so the drawable is loaded without theme attribute resolution.
        binding.zodiacImg.setImageDrawable(ResourcesCompat.getDrawable(resources, imgId, null))
        binding.zodiacImgAlt.setImageDrawable(ResourcesCompat.getDrawable(resources, imgAltId, null))
    }
}
