/*
 * Card data shown by the widget; image stays null until a bitmap is attached.
 */
package com.tellenex.numerology2.widgets

import android.graphics.Bitmap

data class TarotCard(
    val id: Int,
    val name: String,
    val opened: Boolean,
    val imageUrl: String,
    val image: Bitmap?
)
