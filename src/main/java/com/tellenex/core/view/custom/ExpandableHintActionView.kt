/*
 * Implements a hint panel that slides in and out horizontally by translating the whole view left
 * by the hint container's width. Attributes supply the texts, the icon and whether the panel
 * starts expanded; if not, it collapses with zero duration once laid out. Every touch goes to the
 * companion onTouch. onTouch records where the gesture began, decides between a tap and a
 * horizontal drag, and follows the finger during drags. On release it either toggles the panel
 * from an icon tap or calls settle to animate to one end. expand and collapse change the expanded
 * flag only when their animation ends.
 */
package com.tellenex.core.view.custom

import com.tellenex.core.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.tellenex.core.databinding.ViewExpandableHintActionBinding
import com.tellenex.core.ext.setClickListener
import com.tellenex.core.ext.withTypedArray
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class ExpandableHintActionView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding: ViewExpandableHintActionBinding
    /**
     * Reflects the last finished animation, or the attribute before any animation; a running
     * animation has not changed it yet.
     */
    private var expanded = false

    /**
     * Icon or action view under the finger at ACTION_DOWN, kept in the pressed state until
     * resetGesture.
     */
    private var pressedView: View? = null

    /**
     * downX holds translationX plus the touch x, so later positions computed the same way measure
     * finger travel independent of how far the view itself has moved.
     */
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    private var startTranslation = INITIAL_VALUE.toFloat()
    /**
     * Null until the first move past the threshold; true for a horizontal drag, false once a
     * vertical move has abandoned the gesture.
     */
    private var horizontalSwipe: Boolean? = null
    private var firstMove = true

    private val currentTranslation
        get() = translationX

    init {
        LayoutInflater.from(context).inflate(R.layout.view_expandable_hint_action, this)
        binding = ViewExpandableHintActionBinding.bind(this)
        withTypedArray(
            attrs = attrs,
            styleable = R.styleable.ExpandableHintActionView
        ) {
            binding.hintAction.text =
                getString(R.styleable.ExpandableHintActionView_expHint_buttonText)
            binding.hintText.text = getString(R.styleable.ExpandableHintActionView_expHint_hintText)
            binding.hintIcon.setImageDrawable(getDrawable(R.styleable.ExpandableHintActionView_expHint_icon))
            expanded = getBoolean(R.styleable.ExpandableHintActionView_expHint_expandedByDefault, false)
            // Posted so it runs after layout; before that the container width is 0 and collapse
            // would translate by nothing.
            if (!expanded) {
                binding.hintContainer.post { collapse(0) }
            }
        }
        // Passes this view so the companion function can read and write its private gesture state.
        setOnTouchListener { v, event -> onTouch(this, v, event) }
    }

    /**
     * Translation 0 is the fully shown position; the end listener sets expanded only after the
     * animation finishes.
     */
    fun expand(duration: Long) {
        animate()
            .translationX(0f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    expanded = true
                }
            })
            .start()
    }

    /**
     * A null onClick still installs a listener, which then does nothing when tapped.
     */
    fun setAction(onClick: (() -> Unit)?) {
        binding.hintAction.setClickListener {
            onClick?.invoke()
        }
    }

    /**
     * The container width is read at call time, so the hidden position follows the current layout.
     */
    fun collapse(duration: Long) {
        animate()
            .translationX(-binding.hintContainer.width.toFloat())
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    expanded = false
                }
            })
            .start()
    }

    /**
     * Edges count as inside; event coordinates are relative to this view and child bounds to this
     * view as parent, so both use the same frame.
     */
    private fun isTouchInside(v: View, event: MotionEvent) = v.left <= event.x.toInt() &&
            event.x.toInt() <= v.right &&
            v.top <= event.y.toInt() &&
            event.y.toInt() <= v.bottom

    // Finishes a swipe: picks expand or collapse and scales the duration to the swipe speed.
    fun settle(
        absTranslation: Float,
        expansionSize: Int
    ) {
        // Time since ACTION_DOWN, used to estimate how fast the finger moved.
        val timePassed = System.currentTimeMillis() - downTime
        // This value is a distance in pixels: container width minus how far the swipe already
        // travelled.
        val timeToCoverRemainedDistance =
            abs(binding.hintContainer.width) - abs(absTranslation)
        var timeToReachNearby: Long = EXPAND_COLLAPSE_DURATION
        if (timePassed < timeToReachNearby) {
            // Remaining distance is scaled by the swipe's pace; e.g. width 400, swipe 100 px in 50
            // ms gives 300 * 50 / 100 = 150 ms. Swipes taking 300 ms or longer keep the full 300
            // ms.
            timeToReachNearby = min(
                abs((timeToCoverRemainedDistance * timePassed / absTranslation).toLong()),
                EXPAND_COLLAPSE_DURATION
            )
        }
        // The argument is the signed drag distance. With width 500, a collapsed panel expands once
        // dragged 100 px or more to the right. An expanded panel, which receives -500, collapses
        // only when dragged more than 100 px to the left.
        if (absTranslation < expansionSize / 5f) {
            collapse(timeToReachNearby)
        } else {
            expand(timeToReachNearby)
        }
    }

    /**
     * horizontalSwipe is left alone here; ACTION_DOWN clears it. Any caller that needs firstMove
     * false must set it after this call.
     */
    fun resetGesture() {
        firstMove = true
        downX = 0f
        downY = 0f
        pressedView = null
        downTime = 0L
        binding.hintAction.isPressed = false
        binding.hintIcon.isPressed = false
    }

    companion object {
        private const val INITIAL_VALUE = 0
        private const val EXPAND_COLLAPSE_DURATION = 300L
        /**
         * Pixels of movement on either axis that a gesture may make and still count as a possible
         * tap.
         */
        private const val CLICK_DELTA_THRESHOLD = 20f
        /**
         * Longest time in milliseconds from down to up that counts as a tap.
         */
        private const val MAX_CLICK_DURATION = 400L

        // Handles taps on the icon or action and horizontal drags of the hint.
        fun onTouch(context: ExpandableHintActionView, v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning false at ACTION_DOWN declines the gesture, so touches to the right
                    // of the container plus icon are left for other views.
                    if (event.x > context.binding.hintContainer.width + context.binding.hintIcon.width) {
                        return false
                    }
                    context.horizontalSwipe = null
                    context.pressedView = when {
                        context.isTouchInside(context.binding.hintIcon, event) -> context.binding.hintIcon
                        context.isTouchInside(context.binding.hintAction, event) -> context.binding.hintAction
                        else -> null
                    }
                    context.pressedView?.isPressed = true
                    context.downTime = System.currentTimeMillis()
                    // Stored together with the current translation so dx later reflects finger
                    // travel rather than the view's own shift.
                    context.downX = context.currentTranslation + event.x
                    context.downY = event.y
                    context.startTranslation = context.currentTranslation
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val absDx = abs(context.currentTranslation + event.x - context.downX)
                    val absDy = abs(event.y - context.downY)
                    // Inside 20 px on both axes nothing moves yet, so a slightly wobbling tap does
                    // not start a drag.
                    if ((absDx < CLICK_DELTA_THRESHOLD && absDy < CLICK_DELTA_THRESHOLD)) {
                        return true
                    }
                    if (context.firstMove) {
                        // A mostly vertical first move abandons the gesture. resetGesture runs
                        // first because it sets firstMove back to true, and the flags are set
                        // after it.
                        if (absDy > absDx) {
                            context.resetGesture()
                            context.firstMove = false
                            context.horizontalSwipe = false
                            return false
                        }
                        context.horizontalSwipe = true
                        context.firstMove = false
                    }
                    if (context.horizontalSwipe == true) {
                        val dx = context.currentTranslation + event.x - context.downX
                        // Clamps between -width, collapsed, and 0, expanded; e.g. width 400, start
                        // -400 and dx 150 gives -250.
                        context.translationX =
                            min(
                                0f,
                                max(-context.binding.hintContainer.width.toFloat(), context.startTranslation + dx)
                            )
                    }
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    // Counts as a tap only when it ends within 400 ms and no horizontal drag
                    // began; the release must also fall inside the view that was pressed.
                    val isClick =
                        System.currentTimeMillis() - context.downTime <= MAX_CLICK_DURATION &&
                            context.horizontalSwipe != true
                    val pressedView = context.pressedView
                    if (isClick && pressedView != null && context.isTouchInside(
                            pressedView,
                            event
                        )
                    ) {
                        // Only the icon toggles the panel here; a tap on the action view just
                        // resets the gesture state.
                        if (context.pressedView == context.binding.hintIcon) {
                            if (context.expanded) {
                                context.collapse(EXPAND_COLLAPSE_DURATION)
                            } else {
                                context.expand(EXPAND_COLLAPSE_DURATION)
                            }
                        }
                        context.resetGesture()
                    } else if (context.horizontalSwipe == true) {
                        val dx = context.currentTranslation + event.x - context.downX
                        // Negative width when expanded points the threshold left, matching the
                        // direction that collapses.
                        if (context.expanded) {
                            context.settle(dx, -context.binding.hintContainer.width)
                        } else {
                            context.settle(
                                dx,
                                context.binding.hintContainer.width
                            )
                        }
                        context.resetGesture()
                    } else {
                        context.resetGesture()
                    }
                    return true
                }

                // A cancelled drag animates back to the state held before it started.
                MotionEvent.ACTION_CANCEL -> {
                    if (context.horizontalSwipe == true) {
                        if (context.expanded) {
                            context.expand(EXPAND_COLLAPSE_DURATION)
                        } else {
                            context.collapse(EXPAND_COLLAPSE_DURATION)
                        }
                    }
                    context.resetGesture()
                    return true
                }

                else -> return true
            }
        }
    }
}
