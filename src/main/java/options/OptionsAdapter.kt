/*
 * Fills an Epoxy controller with the Numia ID entry's option rows: with kind 1 it adds one
 * OptionModel per option, in list order, and any other kind throws.
 */
package options

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import benefit.BenefitItem
import com.tellenex.core.R
import com.tellenex.core.databinding.VhNumiaIdOptionsBinding

/** Kind 1: the Numia ID entry's option rows (icon and text), one model per option. */
class OptionsAdapter(private val kind: Int, private val options: List<BenefitItem>) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (kind != 1) throw IllegalArgumentException("No options list of kind $kind")
        // Each id combines a fixed key with the option's index, so rows are matched across builds
        // by position.
        options.forEachIndexed { index, option -> OptionModel(option).id("numia_id_option", index.toLong()).addTo(controller) }
    }

    class OptionModel(private val option: BenefitItem) : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = R.layout.vh_numia_id_options

        override fun bind(view: View) {
            val binding = VhNumiaIdOptionsBinding.bind(view)
            binding.icon.setImageResource(option.icon)
            binding.text.setText(option.text)
        }

        /**
         * A different option at the same index therefore counts as a changed row.
         */
        override fun equals(other: Any?): Boolean = other is OptionModel && other.option == option && super.equals(other)

        override fun hashCode(): Int = 31 * super.hashCode() + option.hashCode()
    }
}
