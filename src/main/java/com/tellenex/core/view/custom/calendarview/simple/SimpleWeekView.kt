/*
 * Week-row counterpart of the month view: one row of cells drawn by a CalendarDayDrawer
 * instantiated from the delegate's dayViewClass. The drawer is configured in onPreviewHook with
 * the context, delegate, cell size and paints. The draw callbacks pass each cell's x with y fixed
 * at 0, because these overrides receive no row offset.
 */
package com.tellenex.core.view.custom.calendarview.simple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.tellenex.core.view.custom.calendarview.BaseWeekView
import com.tellenex.core.view.custom.calendarview.CalendarDate
import unnamed.CalendarDayDrawer

class SimpleWeekView(context: Context) : BaseWeekView(context) {

    private val mDrawer: CalendarDayDrawer? by lazy {
        // Instantiate the drawer class configured in the delegate
        mDelegate.dayViewClass.let { c ->
            try {
                // Requires a public no-argument constructor; failures are printed and the drawer
                // stays null.
                c.getConstructor().newInstance() as CalendarDayDrawer
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDate, x: Int) {
        mDrawer!!.drawCellBorder(canvas, calendar, x, 0, borders(calendar), false)
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: CalendarDate,
        x: Int,
        hasScheme: Boolean,
    ): Boolean {
        // The fill comes first, then the selected border is drawn over it.
        mDrawer!!.drawCellFill(canvas, calendar, x, 0)
        mDrawer!!.drawCellBorder(canvas, calendar, x, 0, borders(calendar), true)

        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: CalendarDate,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        if (calendar.isCurrentDay()) {
            mDrawer!!.drawDayIcon(
                canvas,
                calendar,
                x,
                0,
                isSelected
            )
        } else {
            mDrawer!!.drawDayIcon(canvas, calendar, x, 0, isSelected)
        }
    }

    override fun onPreviewHook() {
        mDrawer!!.context = context
        mDrawer!!.calendar = mDelegate
        mDrawer!!.cellWidth = mItemWidth
        mDrawer!!.cellHeight = mItemHeight

        mDrawer!!.curDayTextPaint = mCurDayTextPaint
        mDrawer!!.curMonthTextPaint = mCurMonthTextPaint
        mDrawer!!.otherMonthTextPaint = mOtherMonthTextPaint
        mDrawer!!.selectTextPaint = mSelectTextPaint

        // Bound reference: each call reaches the delegate's getCellContent at draw time.
        mDrawer!!.actualDaysProvider = mDelegate::getCellContent

        mSchemePaint.style = Paint.Style.STROKE
    }

    fun setDrawingAlpha(alpha: Float) {
        // Alpha 1 maps to 255 and 0.3 maps to 76, because toInt truncates 76.5.
        mDrawer!!.maxAlpha = (0xFF * alpha).toInt()
        invalidate()
    }

}
