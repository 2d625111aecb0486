package com.tellenex.numerology2.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxSize
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.base.WidgetDestination
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.tellenex.numerology2.widgets.theme.backgroundImage
import com.tellenex.numerology2.widgets.theme.bold
import com.tellenex.numerology2.widgets.theme.minimum
import com.tellenex.numerology2.widgets.theme.textSizeOf
import com.tellenex.numerology2.widgets.theme.textStyleHeader
import com.tellenex.numerology2.widgets.theme.withSize
import com.tellenex.numerology2.widgets.ui.CenteredText

/**
 * The smallest personal-number widget, one cell: only the day's number in its circle.
 */
class PersonalNumberOfDayMiniWidget : BaseNumiaWidget<PersonalNumberOfDayShort>() {
    override val contentLoader: NumiaWidgetContentLoader<PersonalNumberOfDayShort> = PersonalNumberOfDayShortContentLoader()
    override val innerPadding = 4.dp
    override val rowsCells = 1
    override val columnsCells = 1

    @Composable
    override fun GlanceView(id: GlanceId, context: Context, content: PersonalNumberOfDayShort, size: DpSize) {
        val number = content.number.toString()
        CenteredText(
            text = number,
            style = textStyleHeader.withSize(textSizeOf(number, size.minimum, size.minimum, maxSize = 100f)).bold(),
            modifier = GlanceModifier.fillMaxSize().backgroundImage(R.drawable.big_circle)
        )
    }

    override val widgetDestination: WidgetDestination get() {
        // With no cached number the destination still opens, carrying 0.
        val number = WidgetsCacheStore.getInstance().getPersonalNumberOfDay(WidgetsCacheStore.getInstance().serverTime) ?: 0
        return WidgetDestination.WidgetPersonalNumberOfDay(number, WidgetDestination.WidgetPersonalNumberOfDay.WidgetType.MINI)
    }

    suspend fun generatePreview(context: Context) {
        generatePreview(context, PersonalNumberOfDayMiniWidgetReceiver::class.java)
    }
}
