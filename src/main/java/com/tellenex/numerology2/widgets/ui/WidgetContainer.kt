package com.tellenex.numerology2.widgets.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import com.tellenex.numerology2.widgets.R
import com.tellenex.numerology2.widgets.base.UserState
import com.tellenex.numerology2.widgets.base.WidgetDestination
import com.tellenex.numerology2.widgets.base.openAppScreenAction
import com.tellenex.numerology2.widgets.theme.CornerRadius
import com.tellenex.numerology2.widgets.theme.backgroundImage

/**
 * The frame of every widget: the rounded background, the tap that opens the widget's screen in the
 * app, and the inner padding. A signed-out user sees the sign-in hint instead of the content.
 */
@Composable
fun WidgetContainer(
    id: GlanceId,
    padding: Dp,
    destination: WidgetDestination,
    userState: UserState,
    size: DpSize,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .cornerRadius(CornerRadius.backgroundRadius)
            .backgroundImage(R.drawable.widget_background)
            .clickable(openAppScreenAction(destination))
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        when (userState) {
            is UserState.Authorized -> content()
            UserState.NotAuthorized -> NoData(id, size, R.string.widget_not_authorized)
        }
    }
}
