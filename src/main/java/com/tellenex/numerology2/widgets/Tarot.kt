/*
 * Renders the daily tarot widget with Glance, showing either an opened card or a landing screen
 * that invites the user to open one. Tarot chooses the branch only from card.opened. An opened
 * card shows its name above the card image inside a border. The landing screen stacks three
 * full-size boxes: a centered picture, a top title whose padding depends on the widget's height
 * read by GlanceId, and a bottom action button.
 */
package com.tellenex.numerology2.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import com.tellenex.numerology2.widgets.base.WidgetSizesReactive
import com.tellenex.numerology2.widgets.theme.MarginDefaults
import com.tellenex.numerology2.widgets.theme.appLocaleStringResource
import com.tellenex.numerology2.widgets.theme.backgroundImage
import com.tellenex.numerology2.widgets.theme.bold
import com.tellenex.numerology2.widgets.theme.textStyleHeader
import com.tellenex.numerology2.widgets.theme.withSize
import com.tellenex.numerology2.widgets.ui.ActionButton
import com.tellenex.core.R

/**
 * Placeholder with opened = false and no image, so passing it to Tarot always lands on the
 * suggestion screen rather than an empty card face.
 */
internal val NoTarotCardModel = TarotCard(
    id = 0,
    name = "",
    opened = false,
    imageUrl = "",
    image = null
)

@Composable
internal fun Tarot(
    id: GlanceId,
    card: TarotCard
) {
    Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (card.opened) {
            TarotReadyCard(card)
        } else {
            TarotSuggestion(id)
        }
    }
}

@Composable
private fun TarotReadyCard(
    card: TarotCard
) {
    // The border drawable sits behind the whole card, and the column centers the name and image
    // inside it.
    Box(
        modifier = GlanceModifier.fillMaxSize().backgroundImage(R.drawable.tarot_card_border),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = card.name,
                style = TextStyle(textAlign = TextAlign.Center).withSize(13.0f),
                modifier = GlanceModifier.fillMaxWidth().wrapContentHeight().padding(top = 8.dp)
            )
            // When no bitmap is attached, the bundled card face is drawn with even 16dp padding. A
            // loaded bitmap gets 30dp on the sides and bottom and no top padding, so it sits under
            // the name text.
            if (card.image == null) {
                Image(
                    provider = ImageProvider(R.drawable.tarot_card_face),
                    contentDescription = null,
                    modifier = GlanceModifier.fillMaxSize().padding(16.dp),
                    contentScale = ContentScale.FillBounds
                )
            } else {
                Image(
                    provider = ImageProvider(card.image),
                    contentDescription = null,
                    modifier = GlanceModifier.fillMaxSize().padding(start = 30.dp, end = 30.dp, bottom = 30.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

@Composable
private fun TarotSuggestion(
    id: GlanceId
) {
    // Each inner box fills the whole widget and aligns its child differently: image at center,
    // title at top, button at bottom. They overlap rather than stack vertically.
    Box(modifier = GlanceModifier.fillMaxSize().backgroundImage(R.drawable.bg_tarot_landing)) {
        Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Image(provider = ImageProvider(R.drawable.landing_tarot), contentDescription = null)
        }
        // Taller widgets get more room above the top content
        val topPadding = if (WidgetSizesReactive.get(id).height >= 300.dp) 20.dp else 2.dp
        Box(
            modifier = GlanceModifier.fillMaxSize().padding(top = topPadding),
            contentAlignment = Alignment.TopCenter
        ) {
            Text(text = appLocaleStringResource(R.string.tarot_cards_title), style = textStyleHeader.bold().withSize(24.0f))
        }
        Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // The button receives this widget's GlanceId and a fixed 80dp height. Its top padding
            // is content plus small margin, which keeps its label clear of the centered picture.
            ActionButton(
                id,
                appLocaleStringResource(R.string.tarot_open),
                modifier = GlanceModifier.fillMaxWidth().height(80.dp).padding(
                    start = MarginDefaults.content,
                    top = MarginDefaults.content + MarginDefaults.small,
                    end = MarginDefaults.content
                )
            )
        }
    }
}
