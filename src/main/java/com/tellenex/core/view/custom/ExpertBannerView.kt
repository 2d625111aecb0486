/*
 * Shows a banner with a title, subtitle and image, taking both texts and their text appearances
 * from XML attributes. setNoExpert later swaps in a different subtitle and a fixed drawable.
 */
package com.tellenex.core.view.custom

import com.tellenex.core.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ItemExpertBannerBinding
import com.tellenex.core.ext.withTypedArray

/**
 * File-private alias so the code can refer to the binding's expertSubTitle view as expertSubtitle.
 */
private val ItemExpertBannerBinding.expertSubtitle get() = expertSubTitle

class ExpertBannerView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    val binding: ItemExpertBannerBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_expert_banner, this)
        binding = ItemExpertBannerBinding.bind(this)
        withTypedArray(attrs, R.styleable.ExpertBannerView) {
            binding.expertTitle.text = getString(R.styleable.ExpertBannerView_ebv_title)
            // When the attribute is missing, the title gets the Secondary banner style; the
            // subtitle below falls back to the Primary one.
            binding.expertTitle.setTextAppearance(
                context,
                getResourceId(
                    R.styleable.ExpertBannerView_ebv_title_textAppearance,
                    R.style.NumiaTextAppearance_ExpertBanner_Secondary
                )
            )
            binding.expertSubtitle.text = getString(R.styleable.ExpertBannerView_ebv_subtitle)
            binding.expertSubtitle.setTextAppearance(
                context,
                getResourceId(
                    R.styleable.ExpertBannerView_ebv_subtitle_textAppearance,
                    R.style.NumiaTextAppearance_ExpertBanner_Primary
                )
            )
        }
    }

    /**
     * textResId must be a string resource; it replaces the subtitle and sets the image to
     * dashboard_expert.
     */
    fun setNoExpert(textResId: Int) {
        binding.expertSubtitle.setText(textResId)
        binding.expertImage.setActualImageResource(R.drawable.dashboard_expert)
    }
}
