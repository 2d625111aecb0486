/*
 * Shows a result image for a research category and fades it in each time the category is set. The
 * drawable id comes from ResearchItem.resultImageResIdByCatId. The layout is inflated by an id
 * taken from LayoutIds.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.tellenex.core.databinding.ItemResearchResultBigviewBinding
import com.tellenex.core.model.ResearchItem
import res.LayoutIds

class ResearchResultBigView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    val binding: ItemResearchResultBigviewBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.item_research_result_bigview, this)
        binding = ItemResearchResultBigviewBinding.bind(this)
    }

    fun setCategoryImg(catId: Int) {
        val imgId = ResearchItem.resultImageResIdByCatId(catId)
        binding.researchCategoryImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                imgId,
                null
            )
        )

        // Every call starts a new fade from fully transparent, even when the category has not
        // changed.
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        // fillAfter keeps the final alpha of 1.0 applied after the 500 ms fade ends.
        alphaAnimation.fillAfter = true
        alphaAnimation.duration = 500

        binding.researchCategoryImage.startAnimation(alphaAnimation)
    }
}
