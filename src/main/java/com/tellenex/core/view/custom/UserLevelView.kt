/*
 * Shows a user's level and XP, either as text with the current XP in bold or as a circular
 * percentage, depending on mode. The last level, xp and maxXp are kept in fields. That lets
 * setMode swap layouts through inflateForMode and redraw the same values.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.R
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.model.UserLevelMode

class UserLevelView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * These defaults stand until setLevelAndXp runs; with maxXp 0 the collapsed bar shows 0.
     */
    var level = 1
    var xp = 0
    var maxXp = 0

    /**
     * Must be declared above init, which reads it to pick the first layout.
     */
    private var mode: UserLevelMode = UserLevelMode.EXPANDED

    init {
        withTypedArray(attrs, R.styleable.UserLevelView) { }
        inflateForMode(mode)
    }

    /**
     * The view with id xp is a TextView in the expanded layout and a GradientCircularProgressBar
     * in the collapsed one, so mode must match the layout that was last inflated.
     */
    fun setLevelAndXp(level: Int, xp: Int, maxXp: Int) {
        this.level = level
        this.xp = xp
        this.maxXp = maxXp
        findViewById<TextView>(R.id.level).text = level.toString()

        if (mode == UserLevelMode.EXPANDED) {
            findViewById<TextView>(R.id.xp).apply {
                // Both spans start at 0 and end after the xp digits, and INCLUSIVE_EXCLUSIVE keeps
                // the appended slash and maximum unstyled. For example, 40 and 120 give "40/120",
                // with only "40" bold and 1.2 times larger.
                val spannable = SpannableStringBuilder()
                val styleBold = StyleSpan(android.graphics.Typeface.BOLD)
                var startPos = spannable.length
                val sizeSpan = RelativeSizeSpan(1.2f)
                val sizeStartPos = spannable.length
                spannable.append(xp.toString())
                spannable.setSpan(sizeSpan, sizeStartPos, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.setSpan(styleBold, startPos, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.append("/")
                spannable.append(maxXp.toString())
                text = SpannedString(spannable)
            }
        } else {
            findViewById<GradientCircularProgressBar>(R.id.xp).apply {
                // Integer percentage: xp 40 of maxXp 120 gives 4000 / 120 = 33.
                max = 100
                // No maximum yet (e.g. mode switched before any values were set)
                setProgress(if (maxXp != 0) 100 * xp / maxXp else 0)
            }
        }
    }

    /**
     * Returns early when the mode is unchanged, so the layout is not rebuilt. Otherwise the new
     * layout is inflated before the stored values are reapplied to it.
     */
    fun setMode(mode: UserLevelMode) {
        if (this.mode == mode) return

        this.mode = mode
        inflateForMode(mode)
        setLevelAndXp(level, xp, maxXp)
    }

    /**
     * removeAllViews clears the previous layout so only one set of children with these ids exists.
     * Calling this directly neither updates mode nor reapplies the values.
     */
    fun inflateForMode(collapsed: UserLevelMode) {
        val viewRes = when (collapsed) {
            UserLevelMode.EXPANDED -> R.layout.view_user_level
            UserLevelMode.COLLAPSED -> R.layout.view_user_level_collapsed
        }
        removeAllViews()
        inflate(context, viewRes, this)
    }
}
