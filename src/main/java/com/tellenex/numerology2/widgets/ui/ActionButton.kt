/*
 * Draws a pill-shaped label centred inside the area the caller's modifier gives. The outer box
 * takes that area, and the inner box draws the rounded button picture with the label on it, so the
 * button keeps its own size.
 */
package com.tellenex.numerology2.widgets.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.padding
import androidx.compose.ui.unit.dp
import androidx.glance.text.Text
import com.tellenex.numerology2.widgets.R
import com.tellenex.numerology2.widgets.theme.CornerRadius
import com.tellenex.numerology2.widgets.theme.backgroundImage
import com.tellenex.numerology2.widgets.theme.bold
import com.tellenex.numerology2.widgets.theme.centered
import com.tellenex.numerology2.widgets.theme.textStyleHeader
import com.tellenex.numerology2.widgets.theme.withSize

/**
 * A button-like label in the middle of the area the modifier gives; the tap goes to the widget's
 * frame, which opens the widget's screen.
 */
@Composable
fun ActionButton(
    id: GlanceId,
    text: String,
    modifier: GlanceModifier = GlanceModifier,
) {
    // The caller's modifier sizes only this outer box, so a large area centres the button rather
    // than stretching it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The padding lies inside the drawn background and sets the space between the label and
        // the button's edge: 24dp at the sides, 8dp above and below.
        Box(
            modifier = GlanceModifier
                .cornerRadius(CornerRadius.innerContentRadius)
                .backgroundImage(R.drawable.widget_button)
                .padding(horizontal = 24.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // maxLines = 1 keeps the button one line high whatever the text's length.
            Text(text = text, style = textStyleHeader.withSize(16f).bold().centered(), maxLines = 1)
        }
    }
}
