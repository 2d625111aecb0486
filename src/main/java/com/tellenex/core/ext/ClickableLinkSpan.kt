package com.tellenex.core.ext

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A link in a text: a tap runs [action]; the link is drawn in [color], underlined. */
class ClickableLinkSpan(
    private val action: () -> Unit,
    private val context: Context,
    @ColorRes private val color: Int
) : ClickableSpan() {

    override fun onClick(widget: View) = action()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, color)
    }
}
