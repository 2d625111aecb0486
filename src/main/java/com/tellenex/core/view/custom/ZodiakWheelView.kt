/*
 * Shows a wheel of twelve sign names, read from a string-array resource, with a sign image in its
 * centre, and works out how far the wheel must turn between signs. On construction, the layout is
 * inflated, ZodiakUtils picks a default sign, and that sign's drawable is set on the inner circle
 * view. computeRotation maps a pair of array indices to a relative turn in 30-degree steps, and
 * getSignAngle maps one index to a fixed angle. animateToSign starts a zoom-out animation whose
 * listener receives this view and the target sign. Because currentSign and currentRotation are
 * public, that listener can read or change them.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.tellenex.core.databinding.ItemZodiakWheelBinding
import com.tellenex.database.R


import unnamed.ColorType
import unnamed.ZodiakUtils

import unnamed.ZodiakWheelAnimationListener

class ZodiakWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Holds the sign the wheel shows. computeRotation measures from this value, so it must still
     * hold the old sign when a turn to a new one is computed. The empty starting value is replaced
     * in init before computeRotation first runs.
     */
    var currentSign = ""

    /**
     * The names array is read from resources on first access and then cached by lazy, so later
     * calls return the same array without reading resources again. Every lookup in this class
     * compares against entries 0 to 11 by index, so all twelve must exist.
     */
    private val signs: Lazy<Array<String>> = lazy(SignsNamesProvider(context))

    /**
     * Every comparison in the lookup chains calls this again. After the first call it only returns
     * the cached array.
     */
    private fun getSignsNames(): Array<String> {
        return signs.value
    }

    /**
     * This function object is the lazy initializer. It keeps the view's Context so the resource
     * read can wait until the names are first needed.
     */
    internal class SignsNamesProvider(
        private val context: Context
    ) : () -> Array<String> {
        override fun invoke(): Array<String> {
            return context.resources.getStringArray(R.array.signsNames)
        }
    }

    /**
     * Assigned once in init, after the layout has been inflated into this view. mainCon and
     * zodiacInCircle are reached through it.
     */
    val binding: ItemZodiakWheelBinding
    /**
     * Set in init to computeRotation(currentSign), which is always 0f. A known sign measured
     * against itself lands on the 0f diagonal, and an unknown sign falls to the final 0f branch.
     */
    var currentRotation = 0f

    init {
        // Inflating with this as root attaches the layout's children to the view, which bind
        // needs. Calling bind first would find no children.
        LayoutInflater.from(context).inflate(R.layout.item_zodiak_wheel, this)
        binding = ItemZodiakWheelBinding.bind(this)

        // Here the styled attributes are used only for their Resources when loading the drawable
        // below.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ZodiakWheelView)

        // The two 1 arguments and the context choose the default sign inside ZodiakUtils. The
        // result must equal one of the names for the lookups to return anything but their fallback
        // values.
        currentSign = ZodiakUtils.getDefaultSign(1, 1, context)

        currentRotation = computeRotation(currentSign)

        // The id that ZodiakUtils.getColor returns for this sign and ColorType.WHITE_NEON is
        // loaded as a drawable with no theme and shown in the inner circle.
        binding.zodiacInCircle.setZodiacImage(
            ResourcesCompat.getDrawable(
                ta.resources,
                ZodiakUtils.getColor(
                    currentSign,
                    ColorType.WHITE_NEON,
                    context
                ),
                null
            )
        )

        // Recycling comes last because the drawable load above still uses the TypedArray's
        // resources.
        ta.recycle()
    }

    // Rotation of the wheel from the current sign to the given one.
    fun computeRotation(sign: String): Float {
        // The outer chain picks the row by the first index equal to currentSign (c), and the inner
        // chain picks the column by the first index equal to sign (t). Each entry is -30 * (t -
        // c), brought into the range -180 to 180. A half-turn is written as -180 when t is six
        // ahead of c and as 180 when t is six behind. Example: c = 1 and t = 9 give -240; adding
        // 360 gives 120, which that row returns.
        return if (currentSign == getSignsNames()[0]) {
            // Worked row for c = 0: t = 7 gives -210, which wraps to 150. In every row, an unknown
            // target falls to 30f, the same value as a one-step backward turn.
            if (sign == getSignsNames()[0]) 0f
            else if (sign == getSignsNames()[1]) -30f
            else if (sign == getSignsNames()[2]) -60f
            else if (sign == getSignsNames()[3]) -90f
            else if (sign == getSignsNames()[4]) -120f
            else if (sign == getSignsNames()[5]) -150f
            else if (sign == getSignsNames()[6]) -180f
            else if (sign == getSignsNames()[7]) 150f
            else if (sign == getSignsNames()[8]) 120f
            else if (sign == getSignsNames()[9]) 90f
            else if (sign == getSignsNames()[10]) 60f
            else if (sign == getSignsNames()[11]) 30f
            else 30f
        } else if (currentSign == getSignsNames()[1]) {
            if (sign == getSignsNames()[0]) 30f
            else if (sign == getSignsNames()[1]) 0f
            else if (sign == getSignsNames()[2]) -30f
            else if (sign == getSignsNames()[3]) -60f
            else if (sign == getSignsNames()[4]) -90f
            else if (sign == getSignsNames()[5]) -120f
            else if (sign == getSignsNames()[6]) -150f
            else if (sign == getSignsNames()[7]) -180f
            else if (sign == getSignsNames()[8]) 150f
            else if (sign == getSignsNames()[9]) 120f
            else if (sign == getSignsNames()[10]) 90f
            else if (sign == getSignsNames()[11]) 60f
            else 30f
        } else if (currentSign == getSignsNames()[2]) {
            if (sign == getSignsNames()[0]) 60f
            else if (sign == getSignsNames()[1]) 30f
            else if (sign == getSignsNames()[2]) 0f
            else if (sign == getSignsNames()[3]) -30f
            else if (sign == getSignsNames()[4]) -60f
            else if (sign == getSignsNames()[5]) -90f
            else if (sign == getSignsNames()[6]) -120f
            else if (sign == getSignsNames()[7]) -150f
            else if (sign == getSignsNames()[8]) -180f
            else if (sign == getSignsNames()[9]) 150f
            else if (sign == getSignsNames()[10]) 120f
            else if (sign == getSignsNames()[11]) 90f
            else 30f
        } else if (currentSign == getSignsNames()[3]) {
            if (sign == getSignsNames()[0]) 90f
            else if (sign == getSignsNames()[1]) 60f
            else if (sign == getSignsNames()[2]) 30f
            else if (sign == getSignsNames()[3]) 0f
            else if (sign == getSignsNames()[4]) -30f
            else if (sign == getSignsNames()[5]) -60f
            else if (sign == getSignsNames()[6]) -90f
            else if (sign == getSignsNames()[7]) -120f
            else if (sign == getSignsNames()[8]) -150f
            else if (sign == getSignsNames()[9]) -180f
            else if (sign == getSignsNames()[10]) 150f
            else if (sign == getSignsNames()[11]) 120f
            else 30f
        } else if (currentSign == getSignsNames()[4]) {
            if (sign == getSignsNames()[0]) 120f
            else if (sign == getSignsNames()[1]) 90f
            else if (sign == getSignsNames()[2]) 60f
            else if (sign == getSignsNames()[3]) 30f
            else if (sign == getSignsNames()[4]) 0f
            else if (sign == getSignsNames()[5]) -30f
            else if (sign == getSignsNames()[6]) -60f
            else if (sign == getSignsNames()[7]) -90f
            else if (sign == getSignsNames()[8]) -120f
            else if (sign == getSignsNames()[9]) -150f
            else if (sign == getSignsNames()[10]) -180f
            else if (sign == getSignsNames()[11]) 150f
            else 30f
        } else if (currentSign == getSignsNames()[5]) {
            if (sign == getSignsNames()[0]) 150f
            else if (sign == getSignsNames()[1]) 120f
            else if (sign == getSignsNames()[2]) 90f
            else if (sign == getSignsNames()[3]) 60f
            else if (sign == getSignsNames()[4]) 30f
            else if (sign == getSignsNames()[5]) 0f
            else if (sign == getSignsNames()[6]) -30f
            else if (sign == getSignsNames()[7]) -60f
            else if (sign == getSignsNames()[8]) -90f
            else if (sign == getSignsNames()[9]) -120f
            else if (sign == getSignsNames()[10]) -150f
            else if (sign == getSignsNames()[11]) -180f
            else 30f
        } else if (currentSign == getSignsNames()[6]) {
            if (sign == getSignsNames()[0]) 180f
            else if (sign == getSignsNames()[1]) 150f
            else if (sign == getSignsNames()[2]) 120f
            else if (sign == getSignsNames()[3]) 90f
            else if (sign == getSignsNames()[4]) 60f
            else if (sign == getSignsNames()[5]) 30f
            else if (sign == getSignsNames()[6]) 0f
            else if (sign == getSignsNames()[7]) -30f
            else if (sign == getSignsNames()[8]) -60f
            else if (sign == getSignsNames()[9]) -90f
            else if (sign == getSignsNames()[10]) -120f
            else if (sign == getSignsNames()[11]) -150f
            else 30f
        } else if (currentSign == getSignsNames()[7]) {
            // For c = 7, the wrap starts at t = 0: 210 minus 360 gives -150. t = 1 is the 180
            // half-turn.
            if (sign == getSignsNames()[0]) -150f
            else if (sign == getSignsNames()[1]) 180f
            else if (sign == getSignsNames()[2]) 150f
            else if (sign == getSignsNames()[3]) 120f
            else if (sign == getSignsNames()[4]) 90f
            else if (sign == getSignsNames()[5]) 60f
            else if (sign == getSignsNames()[6]) 30f
            else if (sign == getSignsNames()[7]) 0f
            else if (sign == getSignsNames()[8]) -30f
            else if (sign == getSignsNames()[9]) -60f
            else if (sign == getSignsNames()[10]) -90f
            else if (sign == getSignsNames()[11]) -120f
            else 30f
        } else if (currentSign == getSignsNames()[8]) {
            if (sign == getSignsNames()[0]) -120f
            else if (sign == getSignsNames()[1]) -150f
            else if (sign == getSignsNames()[2]) 180f
            else if (sign == getSignsNames()[3]) 150f
            else if (sign == getSignsNames()[4]) 120f
            else if (sign == getSignsNames()[5]) 90f
            else if (sign == getSignsNames()[6]) 60f
            else if (sign == getSignsNames()[7]) 30f
            else if (sign == getSignsNames()[8]) 0f
            else if (sign == getSignsNames()[9]) -30f
            else if (sign == getSignsNames()[10]) -60f
            else if (sign == getSignsNames()[11]) -90f
            else 30f
        } else if (currentSign == getSignsNames()[9]) {
            if (sign == getSignsNames()[0]) -90f
            else if (sign == getSignsNames()[1]) -120f
            else if (sign == getSignsNames()[2]) -150f
            else if (sign == getSignsNames()[3]) 180f
            else if (sign == getSignsNames()[4]) 150f
            else if (sign == getSignsNames()[5]) 120f
            else if (sign == getSignsNames()[6]) 90f
            else if (sign == getSignsNames()[7]) 60f
            else if (sign == getSignsNames()[8]) 30f
            else if (sign == getSignsNames()[9]) 0f
            else if (sign == getSignsNames()[10]) -30f
            else if (sign == getSignsNames()[11]) -60f
            else 30f
        } else if (currentSign == getSignsNames()[9]) {
            if (sign == getSignsNames()[0]) -90f
            else if (sign == getSignsNames()[1]) -120f
            else if (sign == getSignsNames()[2]) -150f
            else if (sign == getSignsNames()[3]) 180f
            else if (sign == getSignsNames()[4]) 150f
            else if (sign == getSignsNames()[5]) 120f
            else if (sign == getSignsNames()[6]) 90f
            else if (sign == getSignsNames()[7]) 60f
            else if (sign == getSignsNames()[8]) 30f
            else if (sign == getSignsNames()[9]) 0f
            else if (sign == getSignsNames()[10]) -30f
            else if (sign == getSignsNames()[11]) -60f
            else 30f
        } else if (currentSign == getSignsNames()[10]) {
            if (sign == getSignsNames()[0]) -60f
            else if (sign == getSignsNames()[1]) -90f
            else if (sign == getSignsNames()[2]) -120f
            else if (sign == getSignsNames()[3]) -150f
            else if (sign == getSignsNames()[4]) 180f
            else if (sign == getSignsNames()[5]) 150f
            else if (sign == getSignsNames()[6]) 120f
            else if (sign == getSignsNames()[7]) 90f
            else if (sign == getSignsNames()[8]) 60f
            else if (sign == getSignsNames()[9]) 30f
            else if (sign == getSignsNames()[10]) 0f
            else if (sign == getSignsNames()[11]) -30f
            else 30f
        } else if (currentSign == getSignsNames()[11]) {
            if (sign == getSignsNames()[0]) -30f
            else if (sign == getSignsNames()[1]) -60f
            else if (sign == getSignsNames()[2]) -90f
            else if (sign == getSignsNames()[3]) -120f
            else if (sign == getSignsNames()[4]) -150f
            else if (sign == getSignsNames()[5]) 180f
            else if (sign == getSignsNames()[6]) 150f
            else if (sign == getSignsNames()[7]) 120f
            else if (sign == getSignsNames()[8]) 90f
            else if (sign == getSignsNames()[9]) 60f
            else if (sign == getSignsNames()[10]) 30f
            else if (sign == getSignsNames()[11]) 0f
            else 30f
        } else {
            // An unknown current sign returns 0f, so no turn results whatever the target is.
            0f
        }
    }

    // Angle of the given sign on the wheel.
    fun getSignAngle(sign: String): Float {
        // The angle is 30 * i - 180 for index i, so index 0 gives -180, index 6 gives 0 and index
        // 9 gives 90. An unknown name also returns 0f, the same as index 6. If the array has fewer
        // than 12 entries, a name that matches none of the earlier entries throws
        // ArrayIndexOutOfBoundsException.
        return if (sign == getSignsNames()[0]) -180f
        else if (sign == getSignsNames()[1]) -150f
        else if (sign == getSignsNames()[2]) -120f
        else if (sign == getSignsNames()[3]) -90f
        else if (sign == getSignsNames()[4]) -60f
        else if (sign == getSignsNames()[5]) -30f
        else if (sign == getSignsNames()[6]) 0f
        else if (sign == getSignsNames()[7]) 30f
        else if (sign == getSignsNames()[8]) 60f
        else if (sign == getSignsNames()[9]) 90f
        else if (sign == getSignsNames()[10]) 120f
        else if (sign == getSignsNames()[11]) 150f
        else 0f
    }

    /**
     * This method neither computes a rotation nor changes currentSign. It only passes this view
     * and the target sign to the animation listener.
     */
    fun animateToSign(sign: String) {
        // Asking for the sign already shown does nothing, so no animation starts and the listener
        // is never created.
        if (currentSign != sign) {
            // A new Animation is loaded on every call, so each call gets its own listener bound to
            // its own target sign.
            val zoomoutAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
            zoomoutAnim.setAnimationListener(
                ZodiakWheelAnimationListener(
                    this,
                    sign
                )
            )
            // The animation runs on the mainCon container from the inflated layout, not on this
            // view itself.
            binding.mainCon.startAnimation(zoomoutAnim)
        }
    }
}
