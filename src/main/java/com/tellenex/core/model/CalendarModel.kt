/*
 * A calendar with separate drawables for its normal and active states; active defaults to true.
 */
package com.tellenex.core.model

import androidx.annotation.DrawableRes

data class CalendarModel(
    val name: String,
    val type: CalendarType,
    @DrawableRes val imageRes: Int,
    @DrawableRes val imageActiveRes: Int,
    val active: Boolean = true
)
