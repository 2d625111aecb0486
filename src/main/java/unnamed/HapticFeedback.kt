package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** A short tick of the vibrator, as when the zodiac options appear. Without the vibrator (or its permission) nothing happens. */
class HapticFeedback private constructor(private val vibrator: Vibrator?) {

    fun play() {
        try {
            vibrator?.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE))
        } catch (e: SecurityException) {
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context): HapticFeedback =
            HapticFeedback(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)
    }
}
