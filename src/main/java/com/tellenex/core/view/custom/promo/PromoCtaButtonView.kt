/*
 * Custom call-to-action layout that inflates its own content into itself and lets callers replace
 * only the label text.
 */
package com.tellenex.core.view.custom.promo

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ViewPromoCtaButtonBinding
import com.tellenex.core.R

class PromoCtaButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as root attaches the layout to the view, and bind then finds the
     * children inside it.
     */
    private val binding =
        ViewPromoCtaButtonBinding.bind(inflate(context, R.layout.view_promo_cta_button, this))

    fun setText(text: String){
        binding.text.text = text
    }

}
