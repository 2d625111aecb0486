package benefits

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.tellenex.core.R
import com.tellenex.core.databinding.VhSubscriptionBenefitBinding

/**
 * Kind 1: the subscription benefits list, one row per text; [active] marks the rows as benefits the
 * user still has (the bullet activated, the text enabled) or is losing.
 */
class BenefitsAdapter(private val texts: Array<String>, private val active: Boolean, private val kind: Int) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (kind != 1) throw IllegalArgumentException("No benefits list of kind $kind")
        texts.forEachIndexed { index, text -> BenefitModel(text, active).id("subscription_benefit", index.toLong()).addTo(controller) }
    }

    class BenefitModel(private val text: String, private val active: Boolean) : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = R.layout.vh_subscription_benefit

        override fun bind(view: View) {
            val binding = VhSubscriptionBenefitBinding.bind(view)
            binding.bullet.isActivated = active
            binding.text.text = text
            binding.text.isEnabled = active
        }

        override fun equals(other: Any?): Boolean =
            other is BenefitModel && other.text == text && other.active == active && super.equals(other)

        override fun hashCode(): Int = 31 * (31 * super.hashCode() + text.hashCode()) + active.hashCode()
    }
}
