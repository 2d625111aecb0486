/*
 * Draws a single week row with the CalendarDrawer from the delegate, in the same way as the month
 * view. The week hooks supply only x, so every drawer call gets y as 0. onPreviewHook sets up the
 * drawer's context, delegate, cell metrics, paints and week content getter before the draw hooks
 * use it. Days of the current month go to drawContent, the others to drawContentOtherMonth.
 */
package com.tellenex.core.view.custom.calendar.simple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.Keep
import calendar.CalendarDay
import com.tellenex.core.view.custom.calendarview.BaseWeekView
import drawer.CalendarDrawer

@Keep
class SimpleWeekView(context: Context) : BaseWeekView(context) {

    private val mDrawer: CalendarDrawer by lazy { mDelegate.drawer }

    public override fun onPreviewHook() {
        mDrawer.apply {
            context(context)
            delegate(mDelegate)
            cell(mItemWidth, mItemHeight, mTextBaseLine)
            paints(mCurDayTextPaint, mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint)
            content(WeekCellContentGetter(mDelegate))
        }
        // STROKE makes the scheme paint outline shapes instead of filling them.
        mSchemePaint.style = Paint.Style.STROKE
    }

    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDay, x: Int) {
        mDrawer.drawBorder(canvas, calendar, x, 0, borders(calendar))
    }

    override fun onDrawSelected(canvas: Canvas, calendar: CalendarDay, x: Int, hasScheme: Boolean): Boolean {
        mDrawer.drawSelectedDayBackground(canvas, calendar, x, 0)
        mDrawer.drawBorder(canvas, calendar, x, 0, borders(calendar), true)
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: CalendarDay, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        if (calendar.isCurrentMonth())
            mDrawer.drawContent(canvas, calendar, x, 0, isSelected)
        else
            mDrawer.drawContentOtherMonth(canvas, calendar, x, 0, isSelected)
    }

    fun setDrawingAlpha(float: Float) {
        // 0.0 to 1.0 becomes 0 to 255, e.g. 1.0 gives 255.
        mDrawer.setDrawingAlpha((float * 255).toInt())
        invalidate()
    }
}
