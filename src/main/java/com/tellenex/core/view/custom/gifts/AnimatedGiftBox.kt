package com.tellenex.core.view.custom.gifts

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.animation.Animation
import com.facebook.drawee.view.SimpleDraweeView
import giftbox.GiftBoxControllerListener
import giftbox.GiftBoxVisibilityHelper
import r3.d_2
import resources.Drawables
import timer.HandlerTimer

/**
 * Plays the gift animation resource; startAnimation can jump to frame 200 before starting and then
 * resets the playback flags.
 */
class AnimatedGiftBox(
    context: Context, attrs: AttributeSet?,
) : SimpleDraweeView(context, attrs) {

    val visibilityHelper = GiftBoxVisibilityHelper(this)
    var pendingAnimation: Animation? = null
    var scheduledTask: HandlerTimer? = null
    var isPlaying = false
    var frameIndex = 0

    init {
        val config = GiftBoxControllerListener(this, 0)

        val controller = F2.b_2.a.a().apply {

            val request = d_2.b(
                Uri.Builder().scheme("res").path(Drawables.gift_animated_box.toString()).build()
            ).a()
            this.f = config
            this.d = request
            this.g = false

        }.a()

        this.controller = controller
    }

    /**
     * Drops any queued start before the superclass handling runs, so a posted startAnimation
     * cannot fire afterwards.
     */
    override fun c() {
        cancelPending()
        super.c()
    }

    /**
     * Posts startAnimation with zero delay, so it runs on a later pass of the handler's queue
     * instead of inside this call.
     */
    fun scheduleStart() {
        val task = HandlerTimer(::startAnimation)
        scheduledTask = task
        task.handler.removeCallbacks(task.runnable)
        // A task stopped by cancelPending is never posted.
        if (!task.isStopped) {
            task.handler.postDelayed(task.runnable, 0L)
        }
    }

    fun startAnimation() {
        val drawable = this.controller?.let { (it as J2.c_2).s }
        // Nothing happens until the controller holds a drawable of this exact type.
        val animatable = (drawable as? Animatable) as? X2.a_2 ?: return

        if (animatable.d != null) {
            animatable.e?.let { scheduler ->
                // Jump to frame 200: the target time adds up the duration of frame 200 two hundred times
                var animationLength = 0L
                repeat(200) {
                    animationLength += scheduler.a.a(200).toLong()
                }
                animatable.w = animationLength
                animatable.M = 200

                animatable.H = 0
                animatable.L = 0
                // Now minus the summed length; for example, uptime 10000 ms and a length of 4000
                // ms give 6000.
                animatable.v = SystemClock.uptimeMillis() - animatable.w
                animatable.A = animatable.v
                animatable.invalidateSelf()
            }
        }

        animatable.start()

        isPlaying = false
        frameIndex = 0
    }

    fun resetAnimation() {
        this.controller?.let {
            (it as J2.c_2).s as? Animatable
        }
        isPlaying = true
        startAnimation()

        // Runs after the start, so a still-queued scheduled start cannot restart the animation a
        // second time.
        cancelPending()
    }

    /**
     * Can be called with nothing pending; both fields always end up null.
     */
    fun cancelPending() {
        scheduledTask?.let {
            it.isStopped = true
            it.handler.removeCallbacks(it.runnable)
        }
        scheduledTask = null
        pendingAnimation?.cancel()
        pendingAnimation = null
    }
}
