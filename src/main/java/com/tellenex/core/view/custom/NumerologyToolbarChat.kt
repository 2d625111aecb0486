/*
 * Chat variant of the toolbar. It inflates its own layout, reads only the title from the
 * NumerologyToolbar attribute set, and can later show an avatar image loaded from a URI string.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ItemToolbarChatBinding
import com.tellenex.core.R
import com.tellenex.core.ext.withTypedArray

class NumerologyToolbarChat(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    private val binding: ItemToolbarChatBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_toolbar_chat, this)
        binding = ItemToolbarChatBinding.bind(this)
        withTypedArray(attrs, R.styleable.NumerologyToolbar) {
            with (binding) {
                val title: String = getString(R.styleable.NumerologyToolbar_toolbarTitle) ?: ""
                setToolbarTitle(title)
            }
        }
    }

    fun setToolbarTitle(titleText: String) { binding.toolbarTitle.text = titleText }

    fun setAvatar(uri: String) {
        // This is the only place that sets the avatar's visibility, so once any URI has been set,
        // the avatar stays shown.
        binding.avatar.visibility = View.VISIBLE
        binding.avatar.setImageURI(uri)
    }
}
