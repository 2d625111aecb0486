/*
 * Profile avatar compound view that draws a ring in d and shows one of two images:
 * setupProfileImage loads a URL into b and hides c, while setupProfileImageZodiak loads a zodiac
 * resource into c and hides b. The ring variant is set from a boolean attribute at inflation and
 * can be changed later with setupNC.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.tellenex.core.databinding.ItemProfileNcViewBinding
import com.tellenex.database.R
import ec.StyleableArrays
import mc.ZodiacImageResolver
import mc.ZodiacImageSize

class ProfileNumiaClubView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val binding: ItemProfileNcViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_profile_nc_view, this).run {
            binding = ItemProfileNcViewBinding.bind(this)
        }
        // Index 0 of the PROFILE_NC array; an absent attribute gives false, the plain ring.
        context.obtainStyledAttributes(attrs, StyleableArrays.PROFILE_NC).apply {
            setupNC(getBoolean(0, false))
            recycle()
        }
    }

    /**
     * Leaves visibility alone, so the image only shows if b is already visible.
     */
    fun setImageURI(uri : Uri){
        binding.b.setImageURI(uri)
    }

    fun setupNC(b: Boolean) {
        // true picks the _nc ring, false the plain one; each call replaces d's drawable.
        if (b) {
            binding.d.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.profile_purple_neon_ring_nc,
                    null
                )
            )
        } else {
            binding.d.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.profile_purple_neon_ring,
                    null
                )
            )
        }
    }

    fun setupProfileImage(url: String) {
        binding.run {
            b.setImageURI(url)
            c.visibility = View.GONE
            b.visibility = View.VISIBLE
        }
    }

    fun setupProfileImageZodiak(sign: String) {
        binding.run {
            c.setActualImageResource(ZodiacImageResolver.getImageResource(sign, ZodiacImageSize.MAIN_BIG, context))
            c.visibility = View.VISIBLE
            b.visibility = View.GONE
        }
    }
}
