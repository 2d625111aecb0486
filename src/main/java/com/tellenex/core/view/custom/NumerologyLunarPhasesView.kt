/*
 * Compound view that inflates the lunar-day layout into itself and sets its moonTitle text from
 * index 0 of its styleable attributes, or to empty text when that attribute is absent.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ItemHoroscopesPageLunarDayBinding
import com.tellenex.database.R

class NumerologyLunarPhasesView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val binding: ItemHoroscopesPageLunarDayBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.item_horoscopes_page_lunar_day,
            this
        )
        binding = ItemHoroscopesPageLunarDayBinding.bind(this)
        // recycle() must come after getString(0), since a recycled TypedArray can no longer be
        // read.
        context.obtainStyledAttributes(attrs, R.styleable.NumerologyLunarPhasesView).apply {
            setToolbarTitle(getString(0) ?: "")
            recycle()
        }
    }

    fun setToolbarTitle(titleText: String) {
        binding.root.findViewById<TextView>(R.id.moonTitle).text = titleText
    }
}
