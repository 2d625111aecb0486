/*
 * Picks dimension resource IDs for widget corners: the system widget radii from Android 12 (S) on,
 * and the app's own dimens before that.
 */
package com.tellenex.numerology2.widgets.theme

import android.os.Build
import com.tellenex.numerology2.widgets.R

object CornerRadius {

    /**
     * Returns a resource ID, not a size, so callers must resolve it.
     */
    val backgroundRadius: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) android.R.dimen.system_app_widget_background_radius
        else R.dimen.widget_corner_radius_background

    val innerContentRadius: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) android.R.dimen.system_app_widget_inner_radius
        else R.dimen.widget_corner_radius_inner
}
