/*
 * Animates a magic ball widget by rotating a waves image and publishing each rotated frame to
 * waveState. run() builds the square base bitmap once, then every 100 ms rotates that same base by
 * a growing angle and asks for a widget update. It loops until its coroutine is cancelled, which
 * delay checks.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.tellenex.numerology2.R
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RotatingWavesJob(
    private val durationMs: Long,
    private val context: Context,
    private val waveState: MutableStateFlow<Bitmap?>,
    private val dispatcher: MagicBallWidget,
    private val scope: WidgetId
) {

    suspend fun run() {
        // The bitmap side is the smaller of the two dimensions PackedSize reads from durationMs,
        // so the image is square.
        val maxScale = min(
            PackedSize.width(durationMs),
            PackedSize.height(durationMs)
        )

        val size = maxScale.dp.toInt()
        val baseDrawable = context.resources.getDrawable(R.drawable.magic_ball_waves, null)

        val initial = BitmapTools.normalize(
            PalmistryComponentHolder.drawableToBitmap(
                baseDrawable,
                size,
                size
            )
        )

        var angle = 0f
        delay(100)

        // Rotates the waves by 5 degrees every 100 ms and publishes each frame
        while (true) {
            // Each frame rotates the untouched initial bitmap rather than the previous frame, so
            // filtering errors do not build up; the angle goes 5, 10 … 355, then wraps to 0.
            angle = (angle + 5f) % 360f

            val matrix = Matrix()
            matrix.postRotate(
                angle,
                initial.width / 2f,
                initial.height / 2f
            )

            waveState.value = Bitmap.createBitmap(
                initial,
                0,
                0,
                initial.width,
                initial.height,
                matrix,
                true
            )

            val widgetClass = dispatcher.javaClass
            // The update is skipped while AppStateHolder reports the scope unavailable, and is
            // launched without waiting, so frame timing does not depend on it.
            if (!AppStateHolder.isUnavailable(scope)) {
                ComponentInitializer.scope.launch {
                    ComponentInitializer.updateWidget(widgetClass, context, scope)
                }
            }

            delay(100)
        }
    }
}
