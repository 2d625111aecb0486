/*
 * Shows a research count with a plural-aware description and a slowly rotating decorative image.
 * The rotation animator is created lazily on first attach, started on each attach and cancelled on
 * each detach.
 */
package com.tellenex.core.view.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ItemResearchBigViewBinding
import com.tellenex.core.R
import com.tellenex.core.ext.rotateInfinitely

class ResearchBigView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    val binding: ItemResearchBigViewBinding

    private val spaceAnimator: ObjectAnimator by lazy {
        rotateInfinitely(binding.spaceBallAnim, 100000L, false)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_research_big_view, this)
        binding = ItemResearchBigViewBinding.bind(this)
    }

    /**
     * The number both picks the plural form and fills the format argument. For example, 1 selects
     * the locale's "one" form, while 0 or 5 get whichever form the locale assigns to them.
     */
    fun setNumber(number: Int) = with(binding) {
        numberOfResearch.text = number.toString()
        descriptionText.text = context.resources.getQuantityString(
            R.plurals.research_description,
            number,
            number
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        spaceAnimator.start()
    }

    /**
     * The rotation never ends on its own, so it is cancelled here and restarted on the next
     * attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        spaceAnimator.cancel()
    }


    companion object {
        const val INITIAL_NUMBER = 0
    }
}
