package com.tellenex.numerology2.widgets

import android.content.Context
import clock.AppClock
import com.tellenex.numerology2.widgets.base.NumiaWidgetContentLoader
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.tellenex.numerology2.widgets.theme.CornerRadius
import core.DateUtils
import graphics.applyTransformation
import imageloader.ImageSize
import imageloader.RoundedCornersTransformation
import imagestore.WidgetImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TarotContentLoader : NumiaWidgetContentLoader<TarotCard> {
    /**
     * Returns NoTarotCardModel when no card is set for today, and null when that card's content is
     * missing from the cache.
     */
    override suspend fun loadContent(context: Context): TarotCard? {
        WidgetsCacheStore.install(context)
        val today = DateUtils.dayRange(AppClock.now())
        val tarotCardId = WidgetsCacheStore.getInstance().getTodayTarotCard(today.start, today.end) ?: return NoTarotCardModel
        return WidgetsCacheStore.getInstance().getTarotCardContent(tarotCardId)?.let { card ->
            val radius = context.resources.getDimensionPixelSize(CornerRadius.innerContentRadius).toFloat()
            val imageSource = WidgetImageSource(context, 17)
            val transformations = arrayOf(RoundedCornersTransformation(radius))
            // The bitmap is loaded on the IO dispatcher. The return inside let exits loadContent
            // itself with the card carrying the bitmap.
            val bitmap = withContext(Dispatchers.IO) {
                imageSource.loadBitmap(card.imageUrl, ImageSize.FULL_SIZE, transformations)
            }
            return card.copy(image = bitmap)
        }
    }

    override fun getCachedContent(context: Context): TarotCard? {
        WidgetsCacheStore.install(context)
        val today = DateUtils.dayRange(AppClock.now())
        val id = WidgetsCacheStore.getInstance().getTodayTarotCard(today.start, today.end) ?: return NoTarotCardModel
        val card = WidgetsCacheStore.getInstance().getTarotCardContent(id) ?: return NoTarotCardModel
        val radius = context.resources.getDimensionPixelSize(CornerRadius.innerContentRadius).toFloat()
        // Reads only the stored preview file and never downloads. A missing file still returns the
        // card, with a null image.
        val bitmap = WidgetImageSource(context, 18)
            .readBitmap("preview_" + id + ".png")
            ?.applyTransformation(context, RoundedCornersTransformation(radius))
        return card.copy(image = bitmap)
    }
}
