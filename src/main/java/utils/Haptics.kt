package utils

import android.content.Context
import unnamed.HapticFeedback

/** The vibrator's short tick for a refused action. */
object Haptics {
    val feedback = Haptics

    fun forContext(context: Context): Tick = Tick(HapticFeedback.from(context))

    class Tick(private val haptic: HapticFeedback) {
        fun vibrate() = haptic.play()
    }
}
