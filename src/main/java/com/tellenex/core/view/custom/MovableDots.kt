/*
 * Draws a curve from a start point, bent by a middle point, to an end point, and puts a haloed dot
 * on each end; the user can drag whichever of the three points is nearest the finger.
 * setDotPositions sets the colour and the starting coordinates. onTouchEvent rewrites the same six
 * coordinate fields. Both then call invalidate, so onDraw rebuilds the path from the current
 * fields on every redraw.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import kotlin.math.sqrt

class MovableDots(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Coordinates in view pixels: point 1 is the start, point 2 only shapes the curve and gets no
     * dot, and point 3 is the end.
     */
    var mx1 = 0f
    var my1 = 0f
    var mx2 = 0f
    var my2 = 0f
    var mx3 = 0f
    var my3 = 0f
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

    /**
     * Reads six numbers in x,y order and throws if the list is shorter; x is scaled by 1000 and y
     * by 800 whatever the view's size, so 0.5, 0.25 becomes (500, 200).
     */
    fun setDotPositions(@ColorRes color: Int, startCoorinates: List<Number>) {
        dotPaint.color = ResourcesCompat.getColor(resources, color, null)
        curvePaint.color = ResourcesCompat.getColor(resources, color, null)
        mx1 = startCoorinates[0].toFloat() * 1000
        my1 = startCoorinates[1].toFloat() * 800
        mx2 = startCoorinates[2].toFloat() * 1000
        my2 = startCoorinates[3].toFloat() * 800
        mx3 = startCoorinates[4].toFloat() * 1000
        my3 = startCoorinates[5].toFloat() * 800
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.moveTo(mx1, my1)
        // Because the first control point equals the start, point 2 alone sets how far the curve
        // bends.
        path.cubicTo(mx1, my1, mx2, my2, mx3, my3)
        canvas.drawPath(path, curvePaint)

        // Halos go first at radius 26 so the 20-radius dots drawn over them leave a 6-pixel white
        // ring.
        canvas.drawCircle(mx1, my1, 26f, haloPaint)
        canvas.drawCircle(mx3, my3, 26f, haloPaint)

        canvas.drawCircle(mx1, my1, 20f, dotPaint)
        canvas.drawCircle(mx3, my3, 20f, dotPaint)
    }

    /**
     * Returning true for every event, including ACTION_DOWN, keeps the MOVE events of the gesture
     * coming to this view. Only MOVE relocates a point. Example: finger at (510, 200) with points
     * at (500, 200), (700, 400) and (900, 600) gives d1 = 10, the smallest distance, so point 1
     * jumps to the finger.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            val d1 = sqrt((event.x - mx1) * (event.x - mx1) + (event.y - my1) * (event.y - my1))
            val d2 = sqrt((event.x - mx2) * (event.x - mx2) + (event.y - my2) * (event.y - my2))
            val d3 = sqrt((event.x - mx3) * (event.x - mx3) + (event.y - my3) * (event.y - my3))
            // The comparisons are strict, so when two points tie for nearest no branch runs and
            // nothing moves, though the view still redraws.
            if (d1 < d2 && d1 < d3) {
                mx1 = event.x
                my1 = event.y
            }
            else if (d2 < d1 && d2 < d3) {
                mx2 = event.x
                my2 = event.y
            }
            else if (d3 < d1 && d3 < d2) {
                mx3 = event.x
                my3 = event.y
            }
            invalidate()
        }
        return  true
    }
}
