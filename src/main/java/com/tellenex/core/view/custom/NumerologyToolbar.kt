/*
 * Inflates a toolbar layout and sets its title and back-button visibility from XML attributes. The
 * title can be replaced later through setToolbarTitle.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ItemToolbarBinding
import com.tellenex.core.R
import com.tellenex.core.ext.withTypedArray

class NumerologyToolbar(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    private val binding: ItemToolbarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_toolbar, this)
        binding = ItemToolbarBinding.bind(this)
        withTypedArray(attrs, R.styleable.NumerologyToolbar) {
            with (binding) {
                val title: String = getString(R.styleable.NumerologyToolbar_toolbarTitle) ?: ""
                setToolbarTitle(title)

                // The back button stays visible unless the attribute is explicitly false.
                // INVISIBLE rather than GONE keeps the button's space in the layout, so the views
                // laid out against it stay put.
                val showBack = getBoolean(R.styleable.NumerologyToolbar_toolbarShowBack, true)
                if (!showBack) {
                    root.findViewById<View>(com.tellenex.core.R.id.btn_back).visibility = View.INVISIBLE
                }
            }
        }
    }

    fun setToolbarTitle(titleText: String) {
        binding.toolbarTitle.text = titleText
    }
}
