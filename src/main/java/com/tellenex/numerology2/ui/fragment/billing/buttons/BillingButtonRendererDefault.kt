/*
 * Renders each ButtonItem as a full-width pulsing billing button with no separators between them.
 * It keeps a reference to the last button created, and start/stop run or end that button's
 * pulsator animation. Before inflate, mainButton is null, so start and stop do nothing.
 */
package com.tellenex.numerology2.ui.fragment.billing.buttons

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tellenex.core.view.custom.cta.PulsingBillingButtonView
import com.tellenex.numerology2.R
import s4.ActivityTracker

class BillingButtonRendererDefault(vararg buttons: ButtonItem) : AbstractBillingButtonRenderer() {

    override val buttonOptions = buttons.toList()

    private var mainButton: PulsingBillingButtonView? = null

    override fun createButton(context: Context, buttonItem: ButtonItem): Pair<View, LinearLayout.LayoutParams> {
        val button = PulsingBillingButtonView(ActivityTracker.currentActivity(), null)
        // Items that aren't a GeneralButton, or whose cast fails, get the continue string as their
        // text.
        button.setButtonText((buttonItem as? GeneralButton)?.text ?: ActivityTracker.currentActivity().resources.getString(R.string.btn_continue))

        // Each call overwrites this field, so with several items only the last button's pulsator
        // is controlled.
        mainButton = button

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ActivityTracker.currentActivity()
                .resources.getDimensionPixelSize(R.dimen.btn_next_container_height)
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }

        return Pair(button, layoutParams)
    }

    override fun createSeparator(index: Int): Pair<View, LinearLayout.LayoutParams>? {
        // Returning null makes the base inflate add nothing between buttons.
        return null
    }

    override fun start() {
        super.start()
        mainButton?.let {
            it.binding.pulsator.start()
        }
    }

    override fun stop() {
        mainButton?.let {
            val pulsator = it.binding.pulsator
            // Locks on the pulsator while checking its state and ending the animation.
            synchronized(pulsator) {
                val animatorSet = pulsator.animatorSet
                // Skips ending when no animator set exists or the pulsator never started.
                if (animatorSet != null && pulsator.isStarted) {
                    animatorSet.end()
                }
            }
        }
        super.stop()
    }

}
