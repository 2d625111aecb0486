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
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tellenex.core.R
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
    /** Set by open()/close(); null until either is called, and then a loaded box plays as startAnimation says. */
    private var opened: Boolean? = null
    /** Whether an open box plays on to its open state or jumps to it. */
    private var animated = true

    init {
        val config = GiftBoxControllerListener(this, 0)

        val controller = Fresco.newDraweeControllerBuilder().apply {

            val request = ImageRequestBuilder.newBuilderWithSource(
                Uri.Builder().scheme("res").path(R.drawable.gift_animated_box.toString()).build()
            ).build()
            setControllerListener(config)
            setImageRequest(request)
            setAutoPlayAnimations(false)

        }.build()

        this.controller = controller
    }

    /**
     * Drops any queued start before the superclass handling runs, so a posted startAnimation
     * cannot fire afterwards.
     */
    override fun onDetach() {
        cancelPending()
        super.onDetach()
    }

    /**
     * Posts startAnimation with zero delay, so it runs on a later pass of the handler's queue
     * instead of inside this call.
     */
    fun scheduleStart() {
        val task = HandlerTimer(::startAnimation)
        scheduledTask?.let {
            it.isStopped = true
            it.handler.removeCallbacks(it.runnable)
        }
        scheduledTask = task
        task.handler.removeCallbacks(task.runnable)
        // A task stopped by cancelPending is never posted.
        if (!task.isStopped) {
            task.handler.postDelayed(task.runnable, 0L)
        }
    }

    fun startAnimation() {
        val drawable = this.controller?.let { (it as AbstractDraweeController<*, *>).animatable }
        // Nothing happens until the controller holds a drawable of this exact type.
        val animatable = drawable as? AnimatedDrawable2 ?: return
        // Once opened or closed, the loaded box shows that state instead.
        if (opened != null) return showState()

        if (animatable.animationBackend != null) {
            // Jump to frame 200: AnimatedDrawable2 moves its start time back by the frames' length
            animatable.jumpToFrame(200)
        }

        animatable.start()

        isPlaying = false
        frameIndex = 0
    }

    fun resetAnimation() {
        this.controller?.let {
            (it as AbstractDraweeController<*, *>).animatable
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

    fun open() {
        opened = true
        showState()
    }

    fun close() {
        opened = false
        showState()
    }

    fun setAnimated(animated: Boolean) {
        this.animated = animated
        showState()
    }

    /** Open and animated: plays on to the open state; else stops on the open (last) or closed (first) frame. */
    private fun showState() {
        val open = opened ?: return
        val animatable = (controller as? AbstractDraweeController<*, *>)?.animatable as? AnimatedDrawable2 ?: return
        if (open && animated) return animatable.start()
        animatable.stop()
        animatable.jumpToFrame(if (open) animatable.frameCount - 1 else 0)
    }
}
