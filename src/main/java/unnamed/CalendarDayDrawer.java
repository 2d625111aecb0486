/*
 * Draws one calendar day cell on an Android Canvas: border, fill, the day number and, for
 * current-month days that have an entry, a happy or sad face icon. Per-day entries come from
 * actualDaysProvider, which should return a List of CalendarDayModel; findDayInfo looks a day up
 * in that list. getAlpha and isOutsideRange fade cells by comparing each day with
 * calendar.currentDate. The paints, context, cell size, provider and calendar are public fields
 * that callers set before drawing. The shared stroke, fill and text paints have their alpha or
 * width set on every call before they are used.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.tellenex.core.model.CalendarDayModel;
import com.tellenex.core.model.DayType;
import com.tellenex.core.model.LuckyDayCalendarModel;
import com.tellenex.core.view.custom.calendarview.CalendarDate;
import com.tellenex.core.view.custom.calendarview.CellStyle;
import com.tellenex.numerology2.R;

import java.util.Iterator;
import java.util.List;

public abstract class CalendarDayDrawer {
    /**
     * Thin border stroke, converted from 0.2 units by DimenUtils.toPx; HIGHLIGHT_STROKE_WIDTH is
     * the thick stroke for highlighted cells and also the inset used by drawCellFill.
     */
    public static final float STROKE_WIDTH = DimenUtils.toPx(0.2f);
    public static final float HIGHLIGHT_STROKE_WIDTH = DimenUtils.toPx(2.0f);
    public Paint curDayTextPaint;
    public Paint curMonthTextPaint;
    public Paint otherMonthTextPaint;
    public Paint selectTextPaint;
    public Context context;
    public int cellWidth;
    public int cellHeight;
    /**
     * Upper alpha for days inside the range; getAlpha halves it for days that are not emphasised,
     * and drawCellBorder takes 40% of it.
     */
    public int maxAlpha = 255;
    /**
     * Must be set before findDayInfo runs, or an UninitializedPropertyAccessException naming
     * "actualDays" is thrown.
     */
    public kotlin.jvm.functions.Function0<?> actualDaysProvider;
    public CalendarAttributes calendar;

    /**
     * Shared by every border draw; drawCellBorder sets its alpha and width on each call, so
     * nothing carries over from the previous cell.
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Stroke starts white at alpha 102, which is 40% of 255; fill is a fixed dark colour whose
     * alpha drawCellFill sets per cell.
     */
    public CalendarDayDrawer() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(STROKE_WIDTH);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAlpha(102);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#110324"));
    }

    /**
     * Border alpha is maxAlpha × 0.4, halved for days outside the current month; with maxAlpha 255
     * that gives 102 in-month and 51 otherwise. Out-of-range or highlighted cells are forced to
     * 102. The outline uses the thick width when highlighted, then thin lines at 1 px in from the
     * top and left edges.
     */
    public void drawCellBorder(Canvas canvas, CalendarDate day, int x, int y, CellStyle cellStyle, boolean includeCurrentMonth) {
        float mod = 1f;
        if (!day.isInCurrentMonth()) {
            mod = 0.5f;
        }

        int alpha = (int) (((maxAlpha * 0.4f) * mod));
        if (isOutsideRange(day) || includeCurrentMonth)
            alpha = 102;

        strokePaint.setAlpha(alpha);
        strokePaint.setStrokeWidth(includeCurrentMonth ? HIGHLIGHT_STROKE_WIDTH : STROKE_WIDTH);
        canvas.drawRect(x, y, x + cellWidth, y + cellHeight, strokePaint);

        // Reset to the thin width so the top and left lines stay thin even when the outline was
        // drawn thick.
        strokePaint.setStrokeWidth(STROKE_WIDTH);
        //Top
        canvas.drawLine(x, y + 1, x + cellWidth, y + 1, strokePaint);
        //left
        canvas.drawLine(x + 1, y, x + 1, y + cellHeight, strokePaint);
    }

    /**
     * Icons use 6 units of padding; drawDrawable turns this into an outward inset when the cell is
     * selected, so selected faces are drawn larger.
     */
    public static void drawFace(CalendarDayDrawer drawer, Canvas canvas, int drawable, int x, int y, boolean isSelected, int alpha) {
        drawer.drawDrawable(canvas, drawable, x, y, isSelected, 6, alpha);
    }

    /**
     * Base alpha is 255 for out-of-range days and maxAlpha otherwise. With a fixed range, full
     * alpha needs isHighlighted and either a match with currentDate or no usable current date
     * (missing, or year, month and day all 0). Without a fixed range, only a match with
     * currentDate keeps full alpha. Anything else is halved, e.g. 255 becomes 127.
     */
    public final int getAlpha(CalendarDate day, boolean isHighlighted) {
        int alpha;
        if (isOutsideRange(day))
            alpha = 255;
        else
            alpha = maxAlpha;

        if (calendar != null && calendar.hasFixedRange) {
            if ((day.isSameDate(calendar.currentDate) || calendar == null || calendar.currentDate == null || (calendar.currentDate.year == 0 && calendar.currentDate.month == 0 && calendar.currentDate.day == 0))
                    && isHighlighted)
                return alpha;
            return alpha / 2;
        }
        return day.isSameDate(calendar == null ? null : calendar.currentDate) ? alpha : alpha / 2;
    }

    public final CalendarDayModel findDayInfo(CalendarDate day) {
        if (!day.isInCurrentMonth() && (calendar == null || calendar.currentDate == null || day.month != calendar.currentDate.month)) {
            if (actualDaysProvider == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("actualDays");
                throw null;
            }
            Object actualDaysObj = actualDaysProvider.invoke();
            // Anything other than a List gives null, and every element must be a CalendarDayModel or the
            // casts throw.
            Iterable actualDays = actualDaysObj instanceof List ? (List) actualDaysObj : null;
            if (actualDays == null)
                return null;
            // Single-pass maximum: the strict comparison keeps the earlier element on ties, a
            // one-element list returns that element, and an empty list returns null.
            if (day.day < 10) {
                Object maxElem = null;
                Iterator iterator = actualDays.iterator();
                if (iterator.hasNext()) {
                    maxElem = iterator.next();
                    if (iterator.hasNext()) {
                        int maxDay = ((CalendarDayModel) maxElem).getDay();

                        do {
                            Object element = iterator.next();
                            int elementDay = ((CalendarDayModel) element).getDay();
                            if (maxDay < elementDay) {
                                maxElem = element;
                                maxDay = elementDay;
                            }

                        } while (iterator.hasNext());
                    }
                }

                return (CalendarDayModel) maxElem;
            } else {
                for (Object element : actualDays) {
                    if (((CalendarDayModel) element).getDay() == 1)
                        return (CalendarDayModel) element;
                }
                return null;
            }
        } else {
            if (actualDaysProvider == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("actualDays");
                throw null;
            }
            Object actualDaysObj = actualDaysProvider.invoke();
            Iterable actualDays = actualDaysObj instanceof List ? (List) actualDaysObj : null;
            if (actualDays != null) {
                for (Object element : actualDays) {
                    if (((CalendarDayModel) element).getDay() == day.day)
                        return (CalendarDayModel) element;
                }
                return null;
            }
            return null;
        }
    }


    /**
     * Only current-month days are drawn. The number is drawn first, highlighted when an entry with
     * content exists. The face is skipped when there is no entry or its type is NEUTRAL,
     * ERROR_LUCKY or ERROR_UNLUCKY. includeCurrentMonth picks the active icon variants.
     */
    public void drawDayIcon(Canvas canvas, CalendarDate day, int x, int y, boolean includeCurrentMonth) {
        if (!day.isInCurrentMonth())
            return;
        // Any entry found must be a LuckyDayCalendarModel, or the cast throws.
        LuckyDayCalendarModel luckyDay = (LuckyDayCalendarModel) findDayInfo(day);
        drawDayText(canvas, day, x, y, includeCurrentMonth, luckyDay != null && luckyDay.getHasContent());
        if (luckyDay == null)
            return;
        int alpha = getAlpha(day, true);
        DayType type = luckyDay.getContent().getType();
        if (type == DayType.NEUTRAL || type == DayType.ERROR_LUCKY
                || type == DayType.ERROR_UNLUCKY)
            return;
        drawFace(this, canvas, includeCurrentMonth ?
                        (type == DayType.LUCKY ? R.drawable.ic_face_happy_active
                                : R.drawable.ic_face_sad_active)
                        : type == DayType.LUCKY ? R.drawable.ic_face_happy
                        : R.drawable.ic_face_sad, x, y, includeCurrentMonth, alpha
        );
    }

    /**
     * Returns without drawing if the context, its resources or the drawable is missing. The icon
     * is a square of half the smaller cell side, centred horizontally at three quarters of the
     * cell height. For a 100×80 cell, size is 20 and the centre is (50,60), giving x+30..x+70 by
     * y+40..y+80. The rectangle is then inset by the converted padding, which grows it instead
     * when includeCurrentMonth is set.
     */
    public final void drawDrawable(Canvas canvas, int resId, int x, int y, boolean includeCurrentMonth, int padding, int alpha) {
        if (context == null)
            return;
        Resources res = context.getResources();
        if (res == null)
            return;
        Drawable drawable = ResourcesCompat.getDrawable(res, resId, null);
        if (drawable == null)
            return;
        drawable.setAlpha(alpha);
        int size = Math.min(cellWidth, cellHeight) / 4;
        int horizontalCenter = cellWidth / 2;
        int verticalCenter = (cellHeight * 3) / 4;
        Rect bounds = new Rect(x + horizontalCenter - size, y + verticalCenter - size, x + horizontalCenter + size, y + verticalCenter + size);
        padding = (int) DimenUtils.toPx(padding);
        if (includeCurrentMonth)
            padding *= -1;
        bounds.inset(padding, padding);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
    }

    /**
     * Inset by 1 px plus the highlight stroke on each side, so the fill sits inside even the thick
     * border.
     */
    public final void drawCellFill(Canvas canvas, CalendarDate day, int x, int y) {
        int alpha = getAlpha(day, true);

        fillPaint.setAlpha(alpha);
        canvas.drawRect(
                x + 1 + HIGHLIGHT_STROKE_WIDTH,
                y + 1 + HIGHLIGHT_STROKE_WIDTH,
                x + cellWidth - 1 - HIGHLIGHT_STROKE_WIDTH,
                y + cellHeight - 1 - HIGHLIGHT_STROKE_WIDTH,
                fillPaint
        );
    }

    /**
     * Text is centred horizontally at a quarter of the cell height. The paint is chosen in order:
     * select, current day, current month, other month. The chosen paint must be set before this
     * call, because its alpha is changed here.
     */
    public final void drawDayText(Canvas canvas, CalendarDate day, int x, int y, boolean selected, boolean isHighlighted) {
        float posX = x + (cellWidth / 2f);
        String dayText = String.valueOf(day.day);
        if (selected) {
            selectTextPaint.setAlpha(getAlpha(day, isHighlighted));
            float posY = y + cellHeight / 4f;
            CanvasTextHelper.drawCenteredText(canvas, dayText, posX, posY, selectTextPaint);
        } else {
            Paint textPaint;
            if (day.isCurrentDay()) textPaint = curDayTextPaint;
            else if (day.isInCurrentMonth()) textPaint = curMonthTextPaint;
            else textPaint = otherMonthTextPaint;
            textPaint.setAlpha(getAlpha(day, isHighlighted));
            float posY = y + cellHeight / 4f;
            CanvasTextHelper.drawCenteredText(canvas, dayText, posX, posY, textPaint);
        }
    }

    /**
     * Returns true in three cases relative to calendar.currentDate: same month and same week
     * number; day in the last week of its month while currentDate is in week 1 and the day's month
     * number is lower; day in week 1 while currentDate is in its month's last week and the day's
     * month number is higher. Weeks per month are days/7 rounded up, e.g. 31 gives 5 and 28 gives
     * 4.
     */
    public final boolean isOutsideRange(CalendarDate day) {
        if (calendar != null
                && calendar.currentDate != null
                && day.weekOfMonth() == calendar.currentDate.weekOfMonth()
                && calendar != null && calendar.currentDate != null && day.month == calendar.currentDate.month)
            return true;
        int weekNumber = day.weekOfMonth();
        int daysInMonth = DateFormats.getDaysInMonth(day.year, day.month);
        int totalWeeksOfMonth = daysInMonth / 7 + ((daysInMonth % 7) == 0 ? 0 : 1);
        // The fallback 20 is never reached, because the checks before it already require a current
        // date.
        if (weekNumber == totalWeeksOfMonth
                && calendar != null && calendar.currentDate != null && calendar.currentDate.weekOfMonth() == 1
                && day.month < (calendar != null && calendar.currentDate != null ? calendar.currentDate.month : 20))
            return true;
        if (day.weekOfMonth() != 1)
            return false;
        CalendarDate date = calendar == null ? null : calendar.currentDate;
        if (date == null)
            return false;
        int weeksInMonth = date.weekOfMonth();
        int totalDays = DateFormats.getDaysInMonth(date.year, date.month);
        int totalWeeksOfMonthTemp = totalDays / 7 + ((totalDays % 7) == 0 ? 0 : 1);
        // -1 is below any month number; with no current date this point is not reached.
        if (weeksInMonth == totalWeeksOfMonthTemp && day.month > (calendar != null && calendar.currentDate != null ? calendar.currentDate.month : -1))
            return true;
        return false;
    }
}
