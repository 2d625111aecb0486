/*
 * A profile avatar view that inflates its layout into itself and picks one of two neon ring
 * drawables, either from the isNumiaClub XML attribute or from later setupNC calls. It shows
 * either a photo or a zodiac picture, never both, because setupProfileImage and
 * setupProfileImageZodiak each make one image visible and hide the other.
 */
package com.tellenex.core.view.custom.profile

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.tellenex.core.R
import com.tellenex.core.databinding.ItemProfileNcViewBinding
import com.tellenex.core.model.Zodiac
import com.tellenex.core.ext.withTypedArray
import android.widget.ImageView
import zodiac.NeonColor
import zodiac.NeonColorResolver

/**
 * The ring is found by id on every access, not through a generated binding field.
 */
private val ItemProfileNcViewBinding.neonRing: ImageView get() = root.findViewById(R.id.purple_ring)
private val ItemProfileNcViewBinding.zodiacImage get() = profileZodiakImage

class ProfileNumiaClubView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: ItemProfileNcViewBinding

    init {
        // Inflating with this view as parent attaches the layout's children here, which is why
        // bind(this) on the next line can find them by id.
        LayoutInflater.from(context).inflate(R.layout.item_profile_nc_view, this)
        binding = ItemProfileNcViewBinding.bind(this)
        withTypedArray(
            attrs,
            R.styleable.ProfileNumiaClubView
        ) {
            // When the attribute is absent, the default of false selects the regular ring.
            setupNC(getBoolean(R.styleable.ProfileNumiaClubView_isNumiaClub, false))
        }
    }

    fun setImageURI(uri: Uri) {
        this.binding.profileImage.setImageURI(uri)
    }

    fun setupNC(isNumiaClub: Boolean) {
        if (isNumiaClub) {
            this.binding.neonRing.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.profile_purple_neon_ring_nc, null)
            )
        } else {
            this.binding.neonRing.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.profile_purple_neon_ring, null)
            )
        }
    }

    fun setupProfileImage(url: String) {
        binding.profileImage.setImageURI(url)

        // Without this, a zodiac picture shown earlier would stay visible.
        binding.zodiacImage.setVisibility(View.GONE)
        binding.profileImage.setVisibility(View.VISIBLE)
    }

    fun setupProfileImageZodiak(sign: Zodiac) {
        binding.zodiacImage.setActualImageResource(NeonColorResolver.getImageRes(context, NeonColor.MAIN_BIG, sign))

        // The photo is hidden so only the zodiac picture shows.
        binding.zodiacImage.setVisibility(View.VISIBLE)
        binding.profileImage.setVisibility(View.GONE)
    }
}
