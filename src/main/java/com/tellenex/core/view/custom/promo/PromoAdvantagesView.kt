/*
 * Custom layout that inflates its own content into itself, then fills a list with one row per
 * string in the promo advantages array. A title is shown only when a title resource comes from the
 * XML attribute or from a later setTitle call; otherwise the title keeps whatever visibility the
 * layout gives it.
 */
package com.tellenex.core.view.custom.promo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ItemPromoAdvantageBinding
import com.tellenex.core.databinding.ViewPromoAdvantagesBinding
import com.tellenex.core.ext.readStyledAttributes
import com.tellenex.core.R

class PromoAdvantagesView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding =
        ViewPromoAdvantagesBinding.bind(inflate(context, R.layout.view_promo_advantages, this))

    init {
        // Rows are added in array order, each as a separately inflated item view; an empty array
        // leaves the list empty.
        val items = getContext().resources.getStringArray(R.array.promo_advantages)
        val inflater = LayoutInflater.from(getContext())
        items.forEach {
            val item = ItemPromoAdvantageBinding.inflate(inflater)
            item.text.text = it
            binding.list.addView(item.root)
        }
        readStyledAttributes(attrs, R.styleable.PromoAdvantagesView) {
            // A resource id of 0 is the default when the title attribute is unset, so no title is
            // applied in that case.
            it.getResourceId(R.styleable.PromoAdvantagesView_title, 0).let { resId ->
                if (resId != 0) setTitle(resId)
            }
        }
    }

    fun setTitle(@StringRes res: Int) {
        binding.title.setText(res)
        // Visibility is only ever switched on here; nothing in this view hides the title again.
        binding.title.visibility = View.VISIBLE
    }
}
