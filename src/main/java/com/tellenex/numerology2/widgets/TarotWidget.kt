/*
 * Declares a 3 by 3 cell Glance widget for the tarot destination, pairing TarotContentLoader with
 * the Tarot composable. content arrives already loaded by the base class and is passed through
 * unchanged, whether it is a real card or the placeholder. generatePreview starts preview
 * generation in the background without waiting for it.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.glance.GlanceId
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.base.WidgetDestination
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TarotWidget : BaseNumiaWidget<TarotCard>() {
    override val widgetDestination: WidgetDestination = WidgetDestination.WidgetTarot
    override val contentLoader: NumiaWidgetContentLoader<TarotCard> = TarotContentLoader()
    override val rowsCells: Int = 3
    override val columnsCells: Int = 3

    @Composable
    override fun GlanceView(
        id: GlanceId,
        context: Context,
        content: TarotCard,
        size: DpSize
    ) {
        Tarot(
            id = id,
            card = content
        )
    }

    fun generatePreview(appContext: Context) {
        // GlobalScope makes this fire-and-forget: the caller returns at once, and the job is tied
        // to no caller's lifecycle. It calls the base overload with TarotWidgetReceiver as the
        // receiver class.
        GlobalScope.launch {
            this@TarotWidget.generatePreview(appContext, TarotWidgetReceiver::class.java)
        }
    }
}
