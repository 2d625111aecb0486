/*
 * Inflates the edition comparison layout into itself and exposes its binding for callers to fill.
 * Benefit pairs a benefit's title with whether the basic edition also includes it.
 */
package com.tellenex.core.view.custom.motivation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewMotivationEditionComparisonBinding

class MotivationEditionComparisonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: ViewMotivationEditionComparisonBinding

    init {
        inflate(context, R.layout.view_motivation_edition_comparison, this)
        binding = ViewMotivationEditionComparisonBinding.bind(this)
    }

    data class Benefit(val title: String, val hasInBasic: Boolean)
}
