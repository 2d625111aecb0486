package unnamed

import androidx.appcompat.widget.AppCompatTextView

/** A choose-user screen of a research order: its order button, which OfferHelper runs. */
interface OrderCtaHost {
    fun orderCtaView(): AppCompatTextView

    /** The order button waits, dimmed and without a click, until a person is chosen. */
    fun finishViewSetup() {
        orderCtaView().alpha = 0.5f
        orderCtaView().setOnClickListener(null)
    }
}
