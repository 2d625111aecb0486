/*
 * One calendar choice: checked is mutable, and active defaults to true.
 */
package com.tellenex.core.model

import androidx.annotation.DrawableRes

data class CalendarContentModel(
    var checked: Boolean,
    val type: CalendarType,
    val name: String,
    @DrawableRes val imageRes: Int,
    val active: Boolean = true,
)
