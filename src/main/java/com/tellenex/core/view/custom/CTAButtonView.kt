/*
 * Wraps an inflated call-to-action layout in a ConstraintLayout and reads its label and bottom
 * margin from XML attributes at construction. After that, callers read or replace the label and
 * attach a click handler, all through the btn_next text view.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ViewCtaButtonBinding
import com.tellenex.core.ext.setBottomMargin
import com.tellenex.core.ext.setOnClick
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.R

class CTAButtonView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    private val binding: ViewCtaButtonBinding
    /**
     * The view is looked up again on every access instead of being stored, so inflation in init
     * must already have run before any use.
     */
    private val btnNext: TextView get() = findViewById(com.tellenex.core.R.id.btn_next)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cta_button, this)
        binding = ViewCtaButtonBinding.bind(this)
        withTypedArray(attrs, R.styleable.CTAButtonView) {
            with (binding) {

                btnNext.text = this@withTypedArray.getString(R.styleable.CTAButtonView_cta_text)

                // getDimension returns pixels as a float, and toInt truncates them, so 12.7px
                // becomes 12. A missing attribute gives a margin of 0.
                val margin = this@withTypedArray.getDimension(R.styleable.CTAButtonView_cta_bottom_margin, 0f).toInt()
                btnNext.setBottomMargin(margin)
            }
        }
    }

    fun getText(): CharSequence = btnNext.text

    fun setText(v: CharSequence) { btnNext.text = v }

    fun setActionListener( action: () -> Unit) {
        btnNext.setOnClick { action() }
    }
}
