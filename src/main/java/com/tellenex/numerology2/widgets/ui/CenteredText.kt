/*
 * Places one line of styled text in the middle of whatever box the caller's modifier sizes.
 */
package com.tellenex.numerology2.widgets.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.tellenex.numerology2.widgets.theme.centered

/** One line of text in the middle of its box. */
@Composable
fun CenteredText(
    text: String,
    style: TextStyle,
    modifier: GlanceModifier = GlanceModifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The given style is always made centred and the text is held to one line, so a long text
        // never wraps.
        Text(text = text, style = style.centered(), maxLines = 1)
    }
}
