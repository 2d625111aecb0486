/*
 * Draws the same curve and haloed end dots as MovableDots, with the same paints, but has no touch
 * handling and no setter. It shows whatever is in the public coordinate fields, so code that
 * changes them must call invalidate itself to see the change.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class PalmistryResultDots(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Defaults put the start at (50, 50), the bend point at (100, 100) and the end at (200, 200),
     * in view pixels.
     */
    var mx1 = 50f
    var my1 = 50f
    var mx2 = 100f
    var my2 = 100f
    var mx3 = 200f
    var my3 = 200f
    private val dotPaint : Paint
    private val haloPaint : Paint
    private val curvePaint : Paint
    private var path = Path()

    init {
        dotPaint = Paint().apply {
            isAntiAlias = true
            color = Color.GREEN
            strokeWidth = 26f
            style = Paint.Style.FILL
        }
        haloPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            strokeWidth = 30f
            style = Paint.Style.FILL
        }

        curvePaint = Paint().apply {
            isAntiAlias = true
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = 8f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.moveTo(mx1, my1)
        path.cubicTo(mx1, my1, mx2, my2, mx3, my3)
        canvas.drawPath(path, curvePaint)

        // Halos first at radius 26, then dots at 20 on top, leaving a white ring around each end.
        canvas.drawCircle(mx1, my1, 26f, haloPaint)
        canvas.drawCircle(mx3, my3, 26f, haloPaint)

        canvas.drawCircle(mx1, my1, 20f, dotPaint)
        canvas.drawCircle(mx3, my3, 20f, dotPaint)
    }
}
