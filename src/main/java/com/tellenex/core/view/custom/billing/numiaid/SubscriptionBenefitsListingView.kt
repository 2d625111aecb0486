/*
 * Shows a title and a list of benefits taken from the subscription_benefits string array. Callers
 * set the title resource and call setOptions, which rebuilds the list models with the given active
 * flag on every call.
 */
package com.tellenex.core.view.custom.billing.numiaid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import benefits.BenefitsAdapter
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewSubscriptionBenefitsListingBinding

class SubscriptionBenefitsListingView : ConstraintLayout {

    val binding = ViewSubscriptionBenefitsListingBinding.inflate(
        LayoutInflater.from(context), this
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    fun setOptions(active: Boolean) {
        binding.options.withModels(
            BenefitsAdapter(
                resources.getStringArray(R.array.subscription_benefits),
                active,
                1
            )
        )
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }
}
