/*
 * Shows a continuously rotating image inside a Glance app widget. A launched effect draws a
 * drawable once into a square bitmap, then loops forever. Each pass writes a rotated copy into a
 * remembered state flow and asks the widget to refresh. The composable collects that flow and
 * displays the latest frame. Until the first frame exists, it shows the static drawable resource
 * instead.
 */
package com.tellenex.numerology2.widgets.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import com.tellenex.core.ext.toWidgetBitmap
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.components.refreshments.refresh
import com.tellenex.numerology2.widgets.theme.pixels
import com.tellenex.numerology2.widgets.theme.minimum
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import com.tellenex.numerology2.widgets.R

@SuppressLint("UseCompatLoadingForDrawables")
@Composable
fun Progress(
    id: GlanceId,
    widget: BaseNumiaWidget<*>,
    minimalSize: DpSize,
    modifier: GlanceModifier = GlanceModifier,
) {
    // Remembered so the flow survives recomposition; it stays null until the first frame is
    // produced.
    val ballImage = remember { MutableStateFlow<Bitmap?>(null) }
    val context = LocalContext.current

    // Rotates the wave image by 5 degrees every 100 ms and refreshes the widget.
    LaunchedEffect(Unit) {
        // Both bitmap sides use this one value, so the source image is square.
        val sizePx = minimalSize.minimum.pixels
        val drawable = context.resources.getDrawable(
            R.drawable.magic_ball_waves,
            null
        )
        var angle = 0f
        // Rendered once; every frame rotates this original rather than the previous frame, so
        // quality loss does not accumulate.
        val bitmapMain = drawable.toBitmap(sizePx, sizePx).toWidgetBitmap()
        while (true) {
            delay(100L)
            // Modulo keeps the angle in 0..355, so 355 + 5 wraps to 0; one full turn takes 72
            // frames, about 7.2 seconds.
            angle = (angle + 5f) % 360f

            // Pivot at the centre rotates the image in place; a 200 px bitmap pivots at (100,
            // 100).
            val matrix = Matrix().apply {
                postRotate(
                    angle,
                    bitmapMain.width / 2f,
                    bitmapMain.height / 2f
                )
            }
            // The final true enables filtering; at angles other than multiples of 90 the result is
            // larger than the source.
            ballImage.value = Bitmap.createBitmap(
                bitmapMain,
                0,
                0,
                bitmapMain.width,
                bitmapMain.height,
                matrix,
                true
            )
            // Each new frame is passed on through this refresh of the widget id.
            context.refresh(widget.javaClass, id)
        }
    }

    val bitmap by ballImage.collectAsState()
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            asImageProvider(bitmap),
            null,
            modifier = GlanceModifier
                .fillMaxSize()
                .cornerRadius(10.dp),
        )
    }
}

/**
 * Null means no frame has been rendered yet.
 */
private fun asImageProvider(bitmap: Bitmap?): ImageProvider {
    return if (bitmap == null)
        ImageProvider(R.drawable.magic_ball_waves)
    else
        ImageProvider(bitmap)
}
