package com.tellenex.numerology2.widgets.theme

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Every width x height pair from [min] to [max] in [step] increments.
 */
object ResponsiveSize {
    private const val min = 100f
    private const val max = 250f
    private const val step = 50

    /**
     * Both ranges run 100, 150, 200, 250, giving 16 sizes with height outer and width inner.
     */
    fun possibleGroups() = (min.toInt()..max.toInt() step step).flatMap { height ->
        (min.toInt()..max.toInt() step step).map { width ->
            DpSize(width.dp, height.dp)
        }
    }.toSet()
}
