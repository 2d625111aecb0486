/*
 * Displays two user slots, each made of an image and a name, plus a separate plus image. Init
 * reads three attributes: a bottom margin applied to both name views, a placeholder drawable for
 * both images, and the plus drawable. setup1 and setup2 fill the first or second slot through
 * bindUser. That shows either the placeholder with an "add" label or a sex-based icon with the
 * user's name.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.tellenex.core.databinding.ViewCardsPairBinding
import com.tellenex.core.model.OtherUserModel
import com.tellenex.core.R
import com.tellenex.core.ext.withTypedArray

class ProfileCardsPairView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    val binding: ViewCardsPairBinding
    /**
     * Kept so that bindUser can return an empty slot to the same stub that init used. It stays
     * null when the attribute is absent, and then the image is cleared.
     */
    private var placeholderDrawable: Drawable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cards_pair, this)
        binding = ViewCardsPairBinding.bind(this)
        withTypedArray(attrs, R.styleable.ProfileCardsPairView) {
            with (binding) {
                val margin = getDimensionPixelSize(R.styleable.ProfileCardsPairView_cardsPair_bottomMargin, 0)
                alignBottomMargin(this@ProfileCardsPairView, firstManName, margin)
                alignBottomMargin(this@ProfileCardsPairView, secondManName, margin)

                placeholderDrawable = getDrawable(R.styleable.ProfileCardsPairView_cardsPair_itemStub)
                firstManImg.setImageDrawable(placeholderDrawable)
                secondManImg.setImageDrawable(placeholderDrawable)

                // Falls back to the what_img drawable when the attribute is not set.
                val plusDrawable: Drawable? =
                    getDrawable(R.styleable.ProfileCardsPairView_cardsPair_plusStub)
                        ?: ResourcesCompat.getDrawable(resources, R.drawable.what_img, null)
                plusImg.setImageDrawable(plusDrawable)
            }
        }
    }

    fun setup1(model: OtherUserModel?) = with(binding) {
        bindUser(model, firstManImg, firstManName)
    }

    fun setup2(model: OtherUserModel?) = with(binding) {
        bindUser(model, secondManImg, secondManName)
    }

    fun bindUser(model: OtherUserModel?, view: ImageView, view1: TextView) {
        if (model == null) {
            view.setImageDrawable(placeholderDrawable)
            view1.text = context.resources.getString(R.string.add)
        } else {
            // Only sex 0 maps to the male icon. Any other value, for example 1 or -1, shows the
            // female icon.
            val iconId = if (model.sex == 0) R.drawable.onboard_male else R.drawable.onboard_female
            view.setImageDrawable(
                ResourcesCompat.getDrawable(context.resources, iconId, null)
            )
            view1.text = model.name
        }
    }


    companion object {

        @JvmStatic
        fun alignBottomMargin(parent: ProfileCardsPairView, v: View, margin: Int) {
            // The cast throws unless the view's params are ConstraintLayout params, so the view
            // must be a direct child of a ConstraintLayout.
            val params = v.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = margin

            // a positive margin also attaches the view to the parent
            if (margin > 0) {
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // Assigning layoutParams again requests a new layout, so the changed margin and
            // constraint take effect.
            v.layoutParams = params
        }
    }

}
