/*
 * Builds the billing buttons for a vertical LinearLayout. Each SbpButton becomes the SBP-styled
 * view, and other items handled here become an upper-cased text button, sized to 70% of the screen
 * width and 50 dp high. The base inflate places a bold "or" label between neighbouring items.
 * Views, inflaters and resources all come from ActivityTracker.currentActivity() rather than the
 * context argument, so an activity must be current when inflate runs.
 */
package com.tellenex.numerology2.ui.fragment.billing.buttons

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tellenex.core.databinding.ViewButtonSbpBinding
import com.tellenex.core.databinding.ViewButtonSuggestionBinding
import com.tellenex.core.ext.dp
import com.tellenex.core.ext.setTextColorRes
import com.tellenex.numerology2.R
import s4.ActivityTracker

class BillingButtonRendererCustom(vararg buttons: ButtonItem) : AbstractBillingButtonRenderer() {

    override val buttonOptions = buttons.toList()

    /**
     * Создает view для оплаты через сбп
     */
    private fun createSbpButton(): View {
        // Uses the current activity's inflater, so the passed context plays no part in styling.
        val binding = ViewButtonSbpBinding.inflate(LayoutInflater.from(ActivityTracker.currentActivity()))
        binding.label.setText(R.string.billing_payment_use)
        return binding.root
    }

    /**
     * Создание кнопки с определенным текстом
     */
    private fun createSimpleButton(button: GeneralButton): View {
        val binding = ViewButtonSuggestionBinding.inflate(LayoutInflater.from(ActivityTracker.currentActivity()))
        // Text is upper-cased at creation, so later changes to the item's text don't reach the
        // view.
        binding.root.text = button.text.uppercase()
        return binding.root
    }

    override fun createButton(context: Context, buttonItem: ButtonItem): Pair<View, LinearLayout.LayoutParams>? {
        // SbpButton is matched first. Any unmatched ButtonItem returns null and gets no view, but
        // the base inflate still adds separators by index, so an "or" label can sit next to a
        // skipped item.
        val view = when (buttonItem) {
            is SbpButton -> {
                createSbpButton()
            }
            is GeneralButton -> {
                createSimpleButton(buttonItem)
            }
            else -> return null
        }

        // Integer arithmetic multiplies before dividing. For example, 1080 px wide gives 1080 * 7
        // / 10 = 756 px.
        val layoutParams = LinearLayout.LayoutParams(
            ActivityTracker.currentActivity().resources.displayMetrics.widthPixels * 7 / 10,
            50.dp.toInt()
        ).apply {
            gravity = Gravity.CENTER
        }
        return Pair(view, layoutParams)
    }

    /**
     * The index is ignored, so every gap gets an identical label.
     */
    override fun createSeparator(index: Int): Pair<View, LinearLayout.LayoutParams>? {
        val textView = TextView(ActivityTracker.currentActivity()).apply {
            text = ActivityTracker.currentActivity().resources
                .getString(R.string.or).uppercase()
            textSize = 16f
            // Derives a bold face from the TextView's current typeface instead of picking a
            // family.
            typeface = Typeface.create(typeface, Typeface.BOLD)
            setTextColorRes(R.color.color_white)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
            // The same 12 dp goes above and below, so consecutive buttons are spaced by the label
            // height plus 24 dp.
            12.dp.toInt().also {
                bottomMargin = it
                topMargin = it
            }
        }
        return Pair(textView, layoutParams)
    }

}
