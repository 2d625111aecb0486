package unnamed

import androidx.fragment.app.Fragment
import com.tellenex.network.model.researchPage.Topic
import com.tellenex.numerology2.R

/**
 * The order button of a research's choose-user screen ([ctaHost]'s orderCtaView()): the topic's
 * store price on it, and its purchase through the store. The topic's product is the discounted
 * one for subscribers; the purchase checks stay with billing (which answers "not purchased").
 * [expertId] is the expert whose offer the order answers (-1: none).
 */
class OfferHelper(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") host: Any?,
    private val ctaHost: OrderCtaHost,
) {
    var expertId: Int = -1

    private val billing get() = BillingComponentHolder.billingComponent

    private fun productId(topic: Topic): String? =
        topic.cost?.get(billing.billingState().hasSubscription)

    /** The topic's price on the button, enabled: a click buys it and reports the store's answer. */
    operator fun invoke(topic: Topic, onRealMoneyClick: (PurchaseFlowState?) -> Unit) {
        bind(topic, onRealMoneyClick)
        show(topic, onRealMoneyClick)
    }

    /** The topic's price on the button (asked from the store when not known yet). */
    fun bind(topic: Topic, @Suppress("UNUSED_PARAMETER") onRealMoneyClick: (PurchaseFlowState?) -> Unit) {
        // A topic without a store product shows the plain words.
        val productId = productId(topic) ?: return ctaHost.orderCtaView().setText(R.string.order_research)
        BillingProducts.productIds.add(productId)
        val manager = billing.billingManager()
        val showPrice = {
            val price = manager.priceOf(productId)
            val button = ctaHost.orderCtaView()
            button.text = if (price == null) button.context.getString(R.string.order_research)
            else button.context.getString(R.string.order_research_price, price)
        }
        showPrice()
        manager.loadProducts { ctaHost.orderCtaView().post { if (fragment.view != null) showPrice() } }
    }

    /** The button enabled: a click starts the store's purchase of the topic. */
    fun show(topic: Topic, onRealMoneyClick: (PurchaseFlowState?) -> Unit) {
        val button = ctaHost.orderCtaView()
        button.alpha = 1f
        button.setOnClickListener {
            val activity = fragment.activity
            val productId = productId(topic)
            val status = if (activity == null || productId == null) PurchaseFlowState.INTERNAL_BILLING_ERROR
            else billing.billingManager().purchase(activity, productId)
            onRealMoneyClick(status)
        }
    }

    /** The button dimmed, without a click. */
    fun hide() {
        val button = ctaHost.orderCtaView()
        button.alpha = 0.5f
        button.setOnClickListener(null)
    }

    /** No offer: the button dimmed and its plain text back. */
    fun reset() {
        hide()
        ctaHost.orderCtaView().setText(R.string.order_research)
    }
}
