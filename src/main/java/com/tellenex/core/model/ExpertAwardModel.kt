/*
 * Pairs an award id and title with a drawable resource for its icon.
 */
package com.tellenex.core.model

import androidx.annotation.DrawableRes

data class ExpertAwardModel(
    val id : Int,
    @DrawableRes val icon : Int,
    val title : String
)
