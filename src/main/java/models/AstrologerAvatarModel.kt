/*
 * Shows one astrologer's avatar in the motivation row: title stores an image URL, bind loads it
 * into the layout's image, and equals and hashCode include the URL.
 */
package models

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.tellenex.core.R
import com.tellenex.core.databinding.VhMotivationScreenAstrologerBinding

/** One astrologer's avatar in the motivation screen's row; [title] is the avatar's image URL. */
class AstrologerAvatarModel : EpoxyModel<View>() {
    private var url: String = ""

    /**
     * Returns this model, so calls can be chained.
     */
    fun title(url: String) = apply { this.url = url }

    override fun getDefaultLayout(): Int = R.layout.vh_motivation_screen_astrologer

    override fun bind(view: View) {
        VhMotivationScreenAstrologerBinding.bind(view).image.setImageURI(url)
    }

    override fun equals(other: Any?): Boolean = other is AstrologerAvatarModel && other.url == url && super.equals(other)

    override fun hashCode(): Int = 31 * super.hashCode() + url.hashCode()
}
