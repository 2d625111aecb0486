/*
 * Wraps an inflated settings row whose fixed children keep their positions, takes its title from
 * the siTitle attribute and can swap that title with a text-size animation.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewSettingsItemBinding
import com.tellenex.core.ext.animateTextSize
import com.tellenex.core.ext.withTypedArray

class SettingsItemView(context: Context, attrs: AttributeSet?) : LinearLayout(
    context, attrs
) {

    /**
     * Children whose id is in fixedChildIds keep the requested index, and all others go to
     * childCount - 2; with three children present, a new one becomes index 1.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (fixedChildIds.contains(child?.id))
            super.addView(child, index, params)
        else
            super.addView(child, childCount - 2, params)
    }

    /**
     * Must be declared before binding, because inflating into this calls addView, which reads this
     * array.
     */
    private val fixedChildIds = arrayOf(R.id.siTitle, R.id.siSpace, R.id.siArrowReadMore)
    private val binding = ViewSettingsItemBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_settings_item, this)
    )

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    init {
        withTypedArray(attrs, R.styleable.SettingsItemView) {
            title = getString(R.styleable.SettingsItemView_siTitle) ?: ""
        }
    }

    fun animateTitle(s: String, duration: Long = 300) {
        val titleView = binding.title
        // Only the title's callback changes text; the other children run the same animation with
        // an empty callback.
        titleView.animateTextSize(duration) { titleView.text = s }
        children.forEach {
            if (it != binding.title)
                it.animateTextSize(duration) {}
        }
    }
}
