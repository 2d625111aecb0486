/*
 * Shows one labelled value as a title text, with an optional icon at its start and a subtitle that
 * hides itself when empty. Both texts can come from XML attributes at inflation or be set later
 * through the properties, whose setters write straight into the bound views.
 */
package com.tellenex.core.view.custom.moons

import com.tellenex.core.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ViewMoonInfoPanelBinding
import unnamed.DimenUtils
import java.util.Locale
import com.tellenex.core.ext.withTypedArray

class MoonInfoPanelView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ViewMoonInfoPanelBinding

    fun setIcon(@DrawableRes res: Int) {
        context.resources.getDrawable(res).apply {
            // setCompoundDrawables uses the bounds it is given rather than the intrinsic size, so
            // the icon is fixed to a 27 dp square placed left of the title text.
            setBounds(0, 0, DimenUtils.dpToPx(27f).toInt(), DimenUtils.dpToPx(27f).toInt())
        }.also { binding.title.setCompoundDrawables(it, null, null, null) }
    }

    var subtitle: String? = null
        set(value) {
            field = value
            // Null and empty both use GONE, so the subtitle takes no space; shown text is
            // lowercased with the root locale, so "Local Time" becomes "local time".
            if (value.isNullOrEmpty()) {
                binding.subtitle.visibility = View.GONE
            } else {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = value.lowercase(Locale.ROOT)
            }
        }

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_moon_info_panel, this)
        binding = ViewMoonInfoPanelBinding.bind(this)
        // Binding must be assigned before this block because both setters write into it; a missing
        // attribute yields null, which clears the title and hides the subtitle.
        withTypedArray(attrs, R.styleable.MoonInfoPanelView) {
            title = getString(R.styleable.MoonInfoPanelView_moon_info_panel_title)
            subtitle = getString(R.styleable.MoonInfoPanelView_moon_info_panel_subtitle)
        }
    }
}
