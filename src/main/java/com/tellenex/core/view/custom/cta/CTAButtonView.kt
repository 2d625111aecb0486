/*
 * A button bar around one TextView, btn_next, whose text may come from the ctaButtonText
 * attribute; callers then set its text, click action and active look.
 */
package com.tellenex.core.view.custom.cta

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewCtaButtonBinding
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.ext.setClickListener

/**
 * Looked up by id under the binding root on every access.
 */
private val ViewCtaButtonBinding.btnNext: TextView get() = root.findViewById(R.id.btn_next)

class CTAButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    // inflate with this as parent attaches the layout and returns this view, which bind then
    // reads.
    private val binding = ViewCtaButtonBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_cta_button, this))

    init {
        withTypedArray(attrs, R.styleable.CTAButtonView) {
            if (hasValue(R.styleable.CTAButtonView_ctaButtonText)) {
                setText(getText(R.styleable.CTAButtonView_ctaButtonText))
            }
        }
    }
    fun getText(): CharSequence = binding.btnNext.text

    fun setText(v: CharSequence) {
        binding.btnNext.text = v
    }

    // A null action clears the listener; any other action is routed through the setClickListener
    // extension.
    fun setActionListener(action: (() -> Unit)?) {
        if (action == null) {
            binding.btnNext.setOnClickListener(null)
        } else {
            binding.btnNext.setClickListener {
                action()
            }
        }
    }

    // Inactive draws the white text at alpha 0x7F, about half of the full 0xFF.
    fun setActive(active: Boolean) {
        binding.btnNext.isEnabled = active

        val alpha = if (active) {
            0xFF
        } else {
            0x7F
        }

        val textColor = Color.argb(alpha, Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE))
        binding.btnNext.setTextColor(textColor)
    }
}
