/*
 * Draws a month grid by handing each day cell to the CalendarDrawer held by the delegate.
 * onPreviewHook must run first: it gives the drawer the context, delegate, cell width, height and
 * text baseline, the four text paints and a content getter. The base view then calls the scheme,
 * selected and text hooks with each cell's x and y. Scheme and selection both draw a border;
 * selection first paints a background and passes true to drawBorder.
 */
package com.tellenex.core.view.custom.calendar.simple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.Keep
import calendar.CalendarDay
import com.tellenex.core.view.custom.calendarview.BaseMonthView
import drawer.CalendarDrawer

@Keep
class SimpleMonthView(context: Context) : BaseMonthView(context) {

    /**
     * Resolved on first access rather than at construction.
     */
    private val mDrawer: CalendarDrawer by lazy { mDelegate.drawer }

    override fun onPreviewHook() {
        mDrawer.apply {
            context(context)
            delegate(mDelegate)
            cell(mItemWidth, mItemHeight, mTextBaseLine)
            paints(mCurDayTextPaint, mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint)
            content(MonthCellContentGetter(mDelegate))
        }
        mSchemePaint.style = Paint.Style.STROKE
    }

    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int) {
        mDrawer.drawBorder(canvas, calendar, x, y, borders(calendar))
    }

    override fun onLoopStart(x: Int, y: Int) {}

    override fun onDrawSelected(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int, hasScheme: Boolean): Boolean {
        mDrawer.drawSelectedDayBackground(canvas, calendar, x, y)
        mDrawer.drawBorder(canvas, calendar, x, y, borders(calendar), true)
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        if (calendar.isCurrentMonth())
            mDrawer.drawContent(canvas, calendar, x, y, isSelected)
        else
            mDrawer.drawContentOtherMonth(canvas, calendar, x, y, isSelected)
    }

    fun setDrawingAlpha(float: Float) {
        // Maps a 0 to 1 fraction onto a 0 to 255 alpha, e.g. 0.5 gives 127 after truncation;
        // invalidate redraws with it.
        mDrawer.setDrawingAlpha((float * 255).toInt())
        invalidate()
    }
}
