package benefit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One option row of the Numia ID entry: an icon and a text. */
data class BenefitItem(@DrawableRes val icon: Int, @StringRes val text: Int)
