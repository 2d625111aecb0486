/*
 * Shows a month calendar: a title with the current month and year, a row of seven weekday names
 * starting on Monday, and a seven-column RecyclerView of day cells, optionally framed by a
 * hand-drawn grid. The constructor inflates the layout, binds its children, builds the paints,
 * fills the header and reads the grid flag from XML attributes. onMeasure works out the height
 * from the adapter's item count when the parent leaves height open, assuming square cells. onDraw
 * strokes the rounded frame and inner lines around the list, then outlines selectedCell with two
 * glow passes, rounding the outline only at the four grid corners.
 */
package com.tellenex.core.view.custom.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.network.model.dashboardPage.MoonWithoutCourseItemResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MoonWithoutCourseFragment;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import com.tellenex.core.model.NumerologyCalendarModel;
import com.tellenex.core.databinding.ViewCalendarWithPayloadBinding;
import unnamed.CellPosition;
import unnamed.CornerArrayProvider;
import unnamed.DateFormats;
import unnamed.DimenUtils;
import unnamed.DispatchAdapter;
import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ItemMoonWithoutCourseDialogBinding;
import unnamed.TypedDispatcher;
import unnamed.UiActionTask;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import unnamed.ContextComponentHolder;
import unnamed.ContextComponent;

public final class NumerologyCalendarView extends ConstraintLayout {
    /**
     * Holds the inflated children. It is set only after every required child is found, and
     * onMeasure and onDraw read the day list and header views through it.
     */
    public final ViewCalendarWithPayloadBinding binding;
    /**
     * Read from the first styleable attribute, defaulting to true. It also controls
     * setWillNotDraw, so onDraw is only called while it is true.
     */
    public boolean drawsGrid;
    /**
     * Inner selection glow, drawn after outerGlowPaint so that it sits on top.
     */
    public final Paint glowPaint;
    /**
     * Radius in pixels for both corners of the frame drawn around the day list.
     */
    public final float cornerRadius;
    /**
     * Wider, more blurred glow drawn first under the selected cell's outline.
     */
    public final Paint outerGlowPaint;
    /**
     * Stroke paint for the frame and grid lines, and the base that both glow paints copy.
     */
    public final Paint borderPaint;
    /**
     * Zero-based column (0 to 6) and row of the highlighted cell within the day list; null means
     * onDraw outlines nothing.
     */
    public CellPosition selectedCell;
    /**
     * Reused by onDraw for corner-cell outlines and reset before each use, so no Path is allocated
     * per frame.
     */
    public final Path selectionPath;
    /**
     * Each corner array is built lazily on first use by CornerArrayProvider, which gets an index
     * from 0 to 3 for top-left, top-right, bottom-right and bottom-left.
     */
    public final Lazy topLeftCorners$delegate;
    public final Lazy topRightCorners$delegate;
    public final Lazy bottomRightCorners$delegate;
    public final Lazy bottomLeftCorners$delegate;

    public NumerologyCalendarView(Context context, AttributeSet context2) {
        super(context, context2);
        LayoutInflater.from(context).inflate(R.layout.view_calendar_with_payload, this);
        // missingId always holds the ID of the next child being looked up, so if a lookup returns
        // null the error below names that exact view.
        int missingId = R.id.dayOfWeek1;
        TextView dayOfWeek1 = (TextView) ViewBindings.findChildViewById(this, R.id.dayOfWeek1);
        if (dayOfWeek1 != null) {
            missingId = R.id.dayOfWeek2;
            TextView dayOfWeek2 = (TextView) ViewBindings.findChildViewById(this, R.id.dayOfWeek2);
            if (dayOfWeek2 != null) {
                missingId = R.id.dayOfWeek3;
                TextView dayOfWeek3 = (TextView) ViewBindings.findChildViewById(this, R.id.dayOfWeek3);
                if (dayOfWeek3 != null) {
                    missingId = R.id.dayOfWeek4;
                    TextView dayOfWeek4 = (TextView) ViewBindings.findChildViewById(this, R.id.dayOfWeek4);
                    if (dayOfWeek4 != null) {
                        missingId = R.id.dayOfWeek5;
                        TextView dayOfWeek5 = (TextView) ViewBindings.findChildViewById(this, R.id.dayOfWeek5);
                        if (dayOfWeek5 != null) {
                            missingId = R.id.dayOfWeek6;
                            TextView dayOfWeek6 = (TextView) ViewBindings.findChildViewById(this, R.id.dayOfWeek6);
                            if (dayOfWeek6 != null) {
                                missingId = R.id.dayOfWeek7;
                                TextView dayOfWeek7 = (TextView) ViewBindings.findChildViewById(this, R.id.dayOfWeek7);
                                if (dayOfWeek7 != null) {
                                    missingId = R.id.daysRV;
                                    RecyclerView daysRV = (RecyclerView) ViewBindings.findChildViewById(this, R.id.daysRV);
                                    if (daysRV != null) {
                                        missingId = R.id.monthYearTV;
                                        TextView monthYearTV = (TextView) ViewBindings.findChildViewById(this, R.id.monthYearTV);
                                        if (monthYearTV != null) {
                                            missingId = R.id.week;
                                            LinearLayout week = (LinearLayout) ViewBindings.findChildViewById(this, R.id.week);
                                            if (week != null) {
                                                // Reached only when all eleven children exist.
                                                // Construction then continues with the paints,
                                                // adapter and header.
                                                binding = new ViewCalendarWithPayloadBinding(this, dayOfWeek1, dayOfWeek2, dayOfWeek3,
                                                        dayOfWeek4, dayOfWeek5, dayOfWeek6, dayOfWeek7, daysRV, monthYearTV, week);
                                                // Temporary value. It is replaced by the XML
                                                // attribute near the end of the constructor.
                                                drawsGrid = true;

                                                // <editor-fold desc="paints">
                                                cornerRadius = DimenUtils.dpToPx(16.0F);
                                                // No stroke width is set, so the border is drawn as a hairline.
                                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                                // Stroke style carries over to both glow paints
                                                // through the Paint copy constructor, so outlines
                                                // are never filled.
                                                paint.setStyle(Paint.Style.STROKE);
                                                paint.setColor(Color.parseColor("#392159"));
                                                borderPaint = paint;

                                                // Copying borderPaint keeps its anti-aliasing and
                                                // STROKE style. Only the colour, width and blur
                                                // change.
                                                Paint glow = new Paint(borderPaint);
                                                glow.setColor(-1996488705);
                                                glow.setStrokeWidth(DimenUtils.dpToPx(1.0F));
                                                // SOLID blur keeps the stroke opaque and adds a soft
                                                // halo outside it, 3 dp here against 6 dp for the
                                                // outer glow.
                                                glow.setMaskFilter(new BlurMaskFilter(DimenUtils.dpToPx(3.0F), BlurMaskFilter.Blur.SOLID));
                                                glowPaint = glow;

                                                Paint outerGlow = new Paint(borderPaint);
                                                outerGlow.setColor(-1428300323);
                                                outerGlow.setStrokeWidth(DimenUtils.dpToPx(1.5F));
                                                outerGlow.setMaskFilter(new BlurMaskFilter(DimenUtils.dpToPx(6.0F), BlurMaskFilter.Blur.SOLID));
                                                outerGlowPaint = outerGlow;
                                                // </editor-fold>

                                                selectionPath = new Path();
                                                // The lambdas only run on first getValue, so the
                                                // corner arrays are built during the first draw that
                                                // selects a corner cell, not here.
                                                topLeftCorners$delegate = LazyKt.lazy(new CornerArrayProvider(this, (byte) 0));
                                                topRightCorners$delegate = LazyKt.lazy(new CornerArrayProvider(this, (byte) 1));
                                                bottomRightCorners$delegate = LazyKt.lazy(new CornerArrayProvider(this, (byte) 2));
                                                bottomLeftCorners$delegate = LazyKt.lazy(new CornerArrayProvider(this, (byte) 3));

                                                // The adapter must be a NumerologyCalendarAdapter,
                                                // because getAdapter casts to that type when
                                                // measuring and drawing.
                                                daysRV.setAdapter(new NumerologyCalendarAdapter(ConfiguratorHolder.INSTANCE.getDefaultConfigurator(), null));
                                                // Seven spans, one per weekday; the layout is not
                                                // reversed.
                                                daysRV.setLayoutManager(new GridLayoutManager(getContext(), 7, GridLayoutManager.VERTICAL, false));

                                                // The month title is formatted before any
                                                // DAY_OF_WEEK change. Moving to a weekday can cross
                                                // into the next or previous month, so doing the
                                                // title later could show the wrong month.
                                                Context dayContext = this.getContext();
                                                // "EEE" gives the short weekday name. The calendar
                                                // is then moved through the weekdays only to feed
                                                // this formatter.
                                                DateFormat dayFormat = DateFormats.create(dayContext, "EEE");
                                                Calendar calendar = Calendar.getInstance();
                                                Context monthContext = this.getContext();
                                                // "LLLL" is the stand-alone month name, so the title
                                                // is, for example, the nominative month followed by
                                                // the four-digit year.
                                                DateFormat monthFormat = DateFormats.create(monthContext, "LLLL yyyy");
                                                String text = monthFormat.format(calendar.getTime());

                                                // capitalize upper-cases only the first character,
                                                // for locales whose month and day names are
                                                // lower-case.
                                                String monthTitle = StringsKt.capitalize(text);
                                                monthYearTV.setText(monthTitle);

                                                // The header starts on Monday.
                                                calendar.set(Calendar.DAY_OF_WEEK, 2);
                                                text = dayFormat.format(calendar.getTime());

                                                text = StringsKt.capitalize(text);
                                                dayOfWeek1.setText(text);
                                                calendar.set(Calendar.DAY_OF_WEEK, 3);
                                                text = dayFormat.format(calendar.getTime());

                                                text = StringsKt.capitalize(text);
                                                dayOfWeek2.setText(text);
                                                calendar.set(Calendar.DAY_OF_WEEK, 4);
                                                text = dayFormat.format(calendar.getTime());

                                                text = StringsKt.capitalize(text);
                                                dayOfWeek3.setText(text);
                                                calendar.set(Calendar.DAY_OF_WEEK, 5);
                                                text = dayFormat.format(calendar.getTime());

                                                text = StringsKt.capitalize(text);
                                                dayOfWeek4.setText(text);
                                                calendar.set(Calendar.DAY_OF_WEEK, 6);
                                                text = dayFormat.format(calendar.getTime());

                                                text = StringsKt.capitalize(text);
                                                dayOfWeek5.setText(text);
                                                calendar.set(Calendar.DAY_OF_WEEK, 7);
                                                text = dayFormat.format(calendar.getTime());

                                                text = StringsKt.capitalize(text);
                                                dayOfWeek6.setText(text);
                                                // Calendar.SUNDAY is 1, so setting it last puts
                                                // Sunday in the seventh header slot after Monday (2)
                                                // to Saturday (7).
                                                calendar.set(Calendar.DAY_OF_WEEK, 1);
                                                text = dayFormat.format(calendar.getTime());

                                                text = StringsKt.capitalize(text);
                                                dayOfWeek7.setText(text);
                                                // Passing the constructor's attribute set lets XML
                                                // turn the grid off. With no attributes the default
                                                // below applies.
                                                TypedArray attributes = this.getContext().getTheme().obtainStyledAttributes(context2, R.styleable.NumerologyCalendarView, 0, 0);

                                                drawsGrid = attributes.getBoolean(0, true);
                                                // ViewGroups skip onDraw while willNotDraw is true,
                                                // so the grid, frame and selection are drawn only
                                                // when drawsGrid is true.
                                                this.setWillNotDraw(!this.drawsGrid);
                                                // The TypedArray is recycled right after its single
                                                // read.
                                                attributes.recycle();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first child that was not found. Construction then stops
        // with an exception, because throwing null raises a NullPointerException.
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Unchecked cast, valid because the constructor installs a NumerologyCalendarAdapter.
     */
    private final NumerologyCalendarAdapter getAdapter() {
        RecyclerView.Adapter<?> adapter = binding.daysRV.getAdapter();
        return (NumerologyCalendarAdapter) adapter;
    }

    /**
     * The four getters return the lazily built per-corner radii arrays that onDraw hands to
     * Path.addRoundRect.
     */
    private final float[] getBorderRoundCornersTL() {
        return (float[])topLeftCorners$delegate.getValue();
    }

    private final float[] getBorderRoundCornersTR() {
        return (float[])topRightCorners$delegate.getValue();
    }

    private final float[] getBorderRoundCornersBR() {
        return (float[])bottomRightCorners$delegate.getValue();
    }

    private final float[] getBorderRoundCornersBL() {
        return (float[])bottomLeftCorners$delegate.getValue();
    }

    @Override
    public final void onMeasure(int WidthMeasureSpec, int heightMeasureSpec) {
        // super runs first so that getMeasuredWidth and the child measurements used below are set.
        super.onMeasure(WidthMeasureSpec, heightMeasureSpec);
        // Only an UNSPECIFIED height is derived from content, using
        // the RecyclerView's left and right from the last layout pass.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            ViewCalendarWithPayloadBinding binding = this.binding;
            RecyclerView rvDays = binding.daysRV;
            RecyclerView rvDays2 = binding.daysRV;
            // The list's left and right come from the previous layout, so on the very first
            // measure they may both be 0, which gives a height of only the header and title.
            float cellWidth = (rvDays2.getRight() - (float) rvDays.getLeft()) / 7.0F;
            // Example: a 700 px wide list gives 100 px cells, and 35 items give (35 + 6) / 7 = 5
            // rows, so 500 px plus the week header and title heights. This matches the rows that
            // onDraw draws lines for.
            int rectHeight = (int) (cellWidth * ((this.getAdapter().getItemCount() + 6) / 7));
            int calendarHeight = rectHeight + binding.week.getMeasuredHeight() + binding.monthYearTV.getMeasuredHeight();
            // The width from super is kept. Only the height is replaced.
            this.setMeasuredDimension(this.getMeasuredWidth(), calendarHeight);
            // Asks the day list to redraw after the container's height changes.
            rvDays2.invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.drawsGrid) {
            ViewCalendarWithPayloadBinding binding = this.binding;
            RecyclerView rvDays = binding.daysRV;
            // The frame and lines use the list's bounds in this view's coordinates, since this
            // view draws beneath its children.
            float left = rvDays.getLeft();
            float right = rvDays.getRight();
            float top = rvDays.getTop();
            float bottom = rvDays.getBottom();
            float radius = this.cornerRadius;
            Paint border = this.borderPaint;
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, border);
            // For example, a 700 px wide list gives 100 px columns and vertical lines at left +
            // 100 through left + 600. Column 0's left edge and column 6's right edge come from the
            // frame itself.
            float cellWidth = (right - left) / 7.0F;
            for (int column = 1; column < 7; column++) {
                float lineX = column * cellWidth + left;
                canvas.drawLine(lineX, top, lineX, bottom, border);
            }

            // Cells are square, so rows are as high as columns are wide
            int lastRow = this.getAdapter().getItemCount() / 7 - 1;
            for (int row = 1; row <= lastRow; row++) {
                float lineY = row * cellWidth + top;
                canvas.drawLine(left, lineY, right, lineY, border);
            }

            CellPosition selected = this.selectedCell;
            // Offsets use cellWidth for both axes because cells are treated as square. For
            // example, column 2 and row 3 with 100 px cells start at left + 200 and top + 300.
            if (selected != null) {
                int column = selected.column;
                float offsetX = column * cellWidth;
                int row = selected.row;
                float offsetY = row * cellWidth;
                float[] corners;
                // Only the four grid corners get rounded outlines, so the highlight follows the
                // frame's rounded corners. Every other cell gets a plain rectangle.
                if (column == 0 && row == 0) {
                    corners = this.getBorderRoundCornersTL();
                } else if (column == 6 && row == 0) {
                    corners = this.getBorderRoundCornersTR();
                } else if (column == 0 && row == lastRow) {
                    // Bottom corners are matched against lastRow, so a cell in a row past lastRow
                    // is drawn as a plain rectangle.
                    corners = this.getBorderRoundCornersBL();
                } else if (column == 6 && row == lastRow) {
                    corners = this.getBorderRoundCornersBR();
                } else {
                    corners = null;
                }

                Paint glow = this.glowPaint;
                Paint outerGlow = this.outerGlowPaint;
                if (corners == null) {
                    float cellLeft = offsetX + left;
                    float cellTop = offsetY + top;
                    float cellRight = cellLeft + cellWidth;
                    float cellBottom = cellWidth + cellTop;
                    // The outer glow is drawn first and the inner glow over it, so the tighter,
                    // less blurred halo stays visible on top.
                    canvas.drawRect(cellLeft, cellTop, cellRight, cellBottom, outerGlow);
                    canvas.drawRect(cellLeft, cellTop, cellRight, cellBottom, glow);
                    // Returns early because the rectangle path is finished. Only corner cells go
                    // on to build the path.
                    return;
                }

                Path path = this.selectionPath;
                // Resetting is needed because selectionPath is shared across frames, and otherwise
                // earlier outlines would build up.
                path.reset();
                float cellLeft = offsetX + left;
                float cellTop = offsetY + top;
                // addRoundRect takes eight radii, an x and y pair per corner in the order
                // top-left, top-right, bottom-right, bottom-left, which matches the lazy array
                // chosen above.
                path.addRoundRect(cellLeft, cellTop, cellLeft + cellWidth, cellTop + cellWidth, corners, Path.Direction.CW);
                path.close();
                // Same order as the rectangle case: outer glow first, inner glow on top.
                canvas.drawPath(path, outerGlow);
                canvas.drawPath(path, glow);
            }
        }
    }
}
