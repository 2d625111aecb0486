/*
 * An expert banner whose title, subtitle and Fresco-loaded image come from XML attributes. Callers
 * can attach a click action to the fields area, or switch the banner to a no-expert subtitle with
 * a local image.
 */
package com.tellenex.core.view.custom.experts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.tellenex.core.R
import com.tellenex.core.databinding.ItemExpertBannerBinding
import com.tellenex.core.ext.withTypedArray

/**
 * Exposes the binding's expertFields under the name used below.
 */
private val ItemExpertBannerBinding.expertFieldsContainer get() = expertFields

class ExpertBannerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val binding = ItemExpertBannerBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_expert_banner, this))

    init {
        withTypedArray(attrs, R.styleable.ExpertBannerView) {
            if (hasValue(R.styleable.ExpertBannerView_expertBannerTitle)) {
                binding.expertTitle.text = getString(R.styleable.ExpertBannerView_expertBannerTitle)
            }
            // Only the attribute's presence is checked, not its value. If both subtitle attributes
            // are given, the no-expert string wins because it is set last.
            if (hasValue(R.styleable.ExpertBannerView_expertBannerSubtitleHero)) {
                binding.expertSubTitle.setText(R.string.personal_consultant)
            }
            if (hasValue(R.styleable.ExpertBannerView_expertBannerSubtitleNoExpert)) {
                binding.expertSubTitle.setText(R.string.how_is_this_possible)
            }
            if (hasValue(R.styleable.ExpertBannerView_expertBannerImage)) {
                // The attribute is read as a URI string and handed to a new Fresco controller.
                binding.expertImage.controller =
                    Fresco.newDraweeControllerBuilder()
                        .setUri(getString(R.styleable.ExpertBannerView_expertBannerImage))
                        .build()
            }
        }
    }

    fun setExpertActionListener(action: () -> Unit) {
        binding.expertFieldsContainer.setOnClickListener {
            action()
        }
    }

    /**
     * Replaces the subtitle and shows the bundled dashboard_expert drawable instead of any loaded
     * image.
     */
    fun setNoExpert(@StringRes subtitle: Int) {
        binding.expertSubTitle.setText(subtitle)
        binding.expertImage.setActualImageResource(R.drawable.dashboard_expert)
    }
}
