/*
 * Supplies today's tarot card to the widget, either with a freshly fetched image or from cached
 * data with a locally stored preview image. Both paths install the cache store, split the server
 * clock's current time into date parts, and look up today's card id; with no id they return
 * NoTarotCardModel. loadContent fetches the card's imageUrl through Glide on the IO dispatcher.
 * getCachedContent decodes a preview PNG from the app's files directory. Both round the bitmap's
 * corners with the same dimension-resource radius.
 */
package com.tellenex.numerology2.widgets

import android.content.Context
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.tellenex.numerology2.widgets.components.content.dateParts
import java.io.File
import unnamed.ServerClock
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.tellenex.numerology2.widgets.theme.CornerRadius
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TarotContentLoader : NumiaWidgetContentLoader<TarotCard> {
    override suspend fun loadContent(context: Context): TarotCard? {
        WidgetsCacheStore.install(context)
        val today = ServerClock.now().dateParts()
        // The first and second date parts are the two lookup keys. If no card is stored for today,
        // the placeholder is returned, and it renders as the suggestion screen.
        val tarotCardId = WidgetsCacheStore.getInstance().getTodayTarotCard(today.first, today.second) ?: return NoTarotCardModel
        // If the id has no stored content, the let block is skipped and null is returned, unlike
        // getCachedContent, which returns the placeholder in that case.
        return WidgetsCacheStore.getInstance().getTarotCardContent(tarotCardId)?.let { card ->
            val radius = context.resources.getDimensionPixelSize(CornerRadius.innerContentRadius)
            val imageSource = Glide.with(context).asBitmap()
            val transformations = arrayOf(RoundedCorners(radius))
            val bitmap = withContext(Dispatchers.IO) {
                // submit().get() blocks until Glide finishes, hence the IO dispatcher. A failed
                // load throws out of get(), and so out of loadContent.
                imageSource.load(card.imageUrl).transform(*transformations).submit().get()
            }
            // Non-local return from inside let, ending loadContent with the card carrying the
            // rounded bitmap.
            return card.copy(image = bitmap)
        }
    }

    override fun getCachedContent(context: Context): TarotCard? {
        WidgetsCacheStore.install(context)
        val today = ServerClock.now().dateParts()
        val id = WidgetsCacheStore.getInstance().getTodayTarotCard(today.first, today.second) ?: return NoTarotCardModel
        val card = WidgetsCacheStore.getInstance().getTarotCardContent(id) ?: return NoTarotCardModel
        val radius = context.resources.getDimensionPixelSize(CornerRadius.innerContentRadius)
        // The file name is built from the card id, so card 7 reads preview_7.png. A missing or
        // undecodable file gives null, and Tarot then draws the bundled card face.
        val bitmap = BitmapFactory.decodeFile(File(context.filesDir, "preview_" + id + ".png").path)
            ?.let { TransformationUtils.roundedCorners(Glide.get(context).bitmapPool, it, radius) }
        return card.copy(image = bitmap)
    }
}
