/*
 * Draws a widget's empty state. The first overload is a centred column that puts a square progress
 * indicator above the message when isFailed is set. The second overload draws the message alone,
 * across the full width in the app's language. WidgetContainer calls the second one alone for
 * signed-out users.
 */
package com.tellenex.numerology2.widgets.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import com.tellenex.numerology2.widgets.R
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.theme.MarginDefaults
import com.tellenex.numerology2.widgets.theme.appLocaleStringResource
import com.tellenex.numerology2.widgets.theme.centered
import com.tellenex.numerology2.widgets.theme.minimum
import com.tellenex.numerology2.widgets.theme.textStyleDescription

/**
 * What a widget shows without content: the message, and while the content is being fetched again
 * ([isFailed]) the turning ball above it, three quarters of the smaller side and at most 80dp.
 */
@Composable
fun NoData(
    widget: BaseNumiaWidget<*>,
    id: GlanceId,
    size: DpSize,
    @StringRes textRes: Int = R.string.widget_no_data,
    isFailed: Boolean,
) {
    Column(
        modifier = GlanceModifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (isFailed) {
            // For a 110×180dp widget the smaller side is 110, and three quarters of it is 82.5, so
            // min gives 80. A 100dp side gives 75.
            val side = min(80.dp, size.minimum * 3 / 4)
            Progress(id, widget, DpSize(side, side), GlanceModifier.size(side))
        }
        // The message follows the indicator in the column, so it sits below it. Without isFailed
        // it is the column's only child, centred vertically.
        NoData(id, size, textRes)
    }
}

/** The message alone. */
@Composable
fun NoData(id: GlanceId, size: DpSize, @StringRes textRes: Int) {
    Text(
        text = appLocaleStringResource(textRes),
        style = textStyleDescription.centered(),
        modifier = GlanceModifier.fillMaxWidth().padding(MarginDefaults.small),
    )
}
