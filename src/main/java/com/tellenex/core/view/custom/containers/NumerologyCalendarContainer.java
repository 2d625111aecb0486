/*
 * Hosts a calendar screen. The constructor inflates a fixed layout of toolbar, calendar,
 * scrollable content, progress bar and fragment stub, binds these views, and marks every day of
 * the current year as a scheme date on the calendar. addView keeps the layout's own views and the
 * optional space background as direct children and redirects every other view into the fragment
 * stub. onContentReady applies the stored toolbar title and may insert the background, applyInsets
 * shifts the calendar and the content by the two inset values, and setImmersive swaps the content
 * for the progress bar.
 */
package com.tellenex.core.view.custom.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.tellenex.core.view.custom.SpaceBackgroundView;
import com.tellenex.core.view.custom.calendarview.CalendarLayout;
import com.tellenex.core.view.custom.calendarview.CalendarView;
import com.tellenex.core.view.custom.calendarview.MonthView;
import com.tellenex.core.view.custom.calendarview.MonthViewPager;
import com.tellenex.core.view.custom.calendarview.WeekView;
import com.tellenex.core.view.custom.calendarview.WeekViewPager;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.numerology2.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActionFunction;
import kotlin.collections.ArraysKt;
import unnamed.Callback;
import unnamed.CalendarAttributes;
import com.tellenex.core.view.custom.calendarview.CalendarDate;
import com.tellenex.core.view.custom.calendarview.CalendarUtil;
import com.tellenex.core.model.CalendarDayModel;
import unnamed.CommentClickListener;
import unnamed.ErrorReporter;
import unnamed.InsetsConstraintLayout;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CalendarDaySelectListener;
import unnamed.ToolbarNotchLayout;
import unnamed.TypedDispatcher;
import unnamed.ValueFunction;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.ViewNumiaCalendarContainerBinding;

public final class NumerologyCalendarContainer extends InsetsConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    public static final int defaultValue = 0;

    /**
     * IDs of this container's own layout views. addView keeps a view with one of these IDs as a
     * direct child instead of moving it into the fragment stub.
     */
    public final Integer[] ignoredViewIds;

    public final ViewNumiaCalendarContainerBinding binding;
    public boolean selectableOnly;
    /**
     * Set only by onContentReady, and only when withSpaceBackground is true. addView compares each
     * view against it so that the background is not redirected into the stub.
     */
    public SpaceBackgroundView spaceBackgroundView;
    /**
     * A value of -1 means no day is chosen. selectedMonth is zero-based like Calendar.MONTH, so
     * January is 0.
     */
    public int selectedDay = -1;
    public int selectedMonth = Calendar.getInstance().get(Calendar.MONTH);

    /**
     * onContentReady applies this value to the toolbar. setToolbarTitle and onHostEvent change the
     * toolbar directly and leave this field unchanged.
     */
    public String toolbarTitle = "";
    public boolean withRotateAnimation = true;
    public boolean withSpaceBackground = false;

    public NumerologyCalendarContainer(Context context) {
        this(context, null);
    }

    public NumerologyCalendarContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Filled before inflate because inflating into this container calls addView, which reads
        // this array.
        this.ignoredViewIds = new Integer[]{Integer.valueOf(R.id.toolbar_notch_inset_space), Integer.valueOf(R.id.nfc_toolbar), Integer.valueOf(R.id.nfc_contentScroll), Integer.valueOf(R.id.nfc_fragment_stub), Integer.valueOf(R.id.nfc_progressBar), Integer.valueOf(R.id.nfc_calendarLayout), Integer.valueOf(R.id.nfc_calendarTopContentContainer)};
        LayoutInflater.from(context).inflate(R.layout.view_numia_calendar_container, this);
        // i tracks the ID under lookup so the error at the end names the missing view. The lookups
        // stop at the first null.
        int i = R.id.nfc_calendarLayout;
        CalendarLayout calendarLayout = (CalendarLayout) ViewBindings.findChildViewById(this, R.id.nfc_calendarLayout);
        if (calendarLayout != null) {
            i = R.id.nfc_calendarTopContentContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.nfc_calendarTopContentContainer);
            if (constraintLayout != null) {
                i = R.id.nfc_calendarView;
                CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(this, R.id.nfc_calendarView);
                if (calendarView != null) {
                    i = R.id.nfc_contentScroll;
                    OverscrollNestedScrollView overscrollNestedScrollView = (OverscrollNestedScrollView) ViewBindings.findChildViewById(this, R.id.nfc_contentScroll);
                    if (overscrollNestedScrollView != null) {
                        i = R.id.nfc_fragment_stub;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(this, R.id.nfc_fragment_stub);
                        if (linearLayout != null) {
                            i = R.id.nfc_progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.nfc_progressBar);
                            if (progressBar != null) {
                                i = R.id.nfc_toolbar;
                                NumerologyToolbarExtended numerologyToolbarExtended = (NumerologyToolbarExtended) ViewBindings.findChildViewById(this, R.id.nfc_toolbar);
                                if (numerologyToolbarExtended != null) {
                                    this.binding = new ViewNumiaCalendarContainerBinding(this, calendarLayout, calendarView, overscrollNestedScrollView, progressBar, numerologyToolbarExtended);
                                    this.selectableOnly = true;
                                    // The NumerologyCalendarContainer styleable is applied through
                                    // a Callback that is handed this container, and this runs only
                                    // after the binding has been assigned.
                                    ViewClicks.withStyledAttributes(this, attributeSet, R.styleable.NumerologyCalendarContainer, 0, new Callback(this, (byte) 15));
                                    // Mark every day of the current year on the calendar
                                    Map<String, CalendarDate> schemeDates = new LinkedHashMap<>();
                                    // Only the current year is marked.
                                    Calendar calendar = Calendar.getInstance();
                                    int i3 = calendar.get(Calendar.YEAR);
                                    // i4 is the 1-based month and runs from 1 to 12. i5 is the
                                    // following month, and the loop ends once i5 reaches 13.
                                    int i4 = 1;
                                    while (true) {
                                        int i5 = i4 + 1;
                                        // Calendar months are zero-based, so month i4 is set as i4
                                        // - 1. Day 1 is used so that getActualMaximum measures
                                        // that month; for example, i4 = 2 selects February.
                                        calendar.set(i3, i4 - 1, 1);
                                        // This gives the number of
                                        // days in the month, e.g. 29 for February in a leap year.
                                        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                                        // Every month has at least 28 days, so this guard always
                                        // passes and the inner loop runs from day 1 to
                                        // actualMaximum inclusive.
                                        if (1 <= actualMaximum) {
                                            int i6 = 1;
                                            while (true) {
                                                int i7 = i6 + 1;
                                                // CalendarDate takes the 1-based i4 as its month,
                                                // unlike the Calendar above, so 2 March is stored
                                                // with month 3 and day 2.
                                                CalendarDate calendarDate = new CalendarDate();
                                                calendarDate.year = i3;
                                                calendarDate.month = i4;
                                                calendarDate.day = i6;
                                                // The week is derived from the date fields, so this
                                                // line must run after they are set.
                                                calendarDate.week = CalendarUtil.getWeekOfMonth(calendarDate, 2);
                                                // A LinkedHashMap keeps insertion order, so entries
                                                // run from 1 January to 31 December. With one key
                                                // per date, a leap year gives 366 entries.
                                                schemeDates.put(calendarDate.toString(), calendarDate);
                                                if (i6 == actualMaximum) {
                                                    break;
                                                } else {
                                                    i6 = i7;
                                                }
                                            }
                                        }
                                        if (i5 >= 13) {
                                            break;
                                        }
                                        i4 = i5;
                                    }
                                    this.binding.calendarView.setSchemeDate(schemeDates);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, and names the resource held in i. throw null ends
        // the constructor because the final binding is still unassigned.
        ErrorReporter.throwNullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Re-applies toolbarTitle on each call. When withSpaceBackground is set it builds a full-size
     * SpaceBackgroundView that uses withRotateAnimation, and every call clears selectedDay back to
     * -1.
     */
    @Override
    public final void onContentReady() {
        ViewNumiaCalendarContainerBinding numerologyCalendarBinding = this.binding;
        numerologyCalendarBinding.toolbar.setToolbarTitle(this.toolbarTitle);
        if (this.withSpaceBackground) {
            SpaceBackgroundView spaceBackgroundView = new SpaceBackgroundView(Objects.requireNonNull(getContext()), null);
            ConstraintLayout.LayoutParams containerLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            spaceBackgroundView.setWithRotateAnimation(this.withRotateAnimation);
            // Assigned before addView so the override recognises the background and keeps it as a
            // direct child instead of sending it to the stub.
            this.spaceBackgroundView = spaceBackgroundView;
            // Index 0 places the background first among the children, so it is drawn beneath the
            // rest.
            addView(spaceBackgroundView, 0, containerLayoutParams);
        }
        this.selectedDay = -1;
    }

    /**
     * Views whose ID is in ignoredViewIds, and the space background, become direct children. Any
     * other view goes into the fragment stub at the same index with the same params, and if
     * findViewById returns no stub the view is not added anywhere.
     */
    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        if (ArraysKt.contains(this.ignoredViewIds, view != null ? Integer.valueOf(view.getId()) : null) ||
            Intrinsics.areEqual(view, this.spaceBackgroundView)) {
            super.addView(view, i, layoutParams);
            return;
        }
        ViewGroup contentRootView = getClientContentRootView();
        if (contentRootView != null) {
            contentRootView.addView(view, i, layoutParams);
        }
    }

    public final ViewNumiaCalendarContainerBinding getBinding() {
        return this.binding;
    }

    @Override
    public ViewGroup getClientContentRootView() {
        // Looked up by ID on every call rather than taken from the binding, so it returns null
        // whenever the stub is absent.
        return (ViewGroup) findViewById(R.id.nfc_fragment_stub);
    }

    public final NestedScrollView getScrollView() {
        return this.binding.contentScroll;
    }

    public final int getSelectedDay() {
        return this.selectedDay;
    }

    public final int getSelectedMonth() {
        return this.selectedMonth;
    }

    @Override
    public ToolbarNotchLayout getToolbar() {
        return (ToolbarNotchLayout) findViewById(R.id.nfc_toolbar);
    }

    /**
     * The first inset plus content_margin_top_large goes into the calendar layout's margin. The
     * second inset becomes the stub's bottom padding, with its top padding zeroed, and that inset
     * plus calendar_content_bottom_space also becomes its margin. For example, with i1 = 48 px and
     * that dimension at 32 px, the padding is 48 and the margin argument is 80.
     */
    @Override
    public final void applyInsets(int i, int i1) {
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.content_margin_top_large);
        ViewClicks.updateMargins(this.binding.calendarLayout, i + dimensionPixelSize, null, 13);
        View clientContentRootView = getClientContentRootView();
        if (clientContentRootView != null) {
            clientContentRootView.setPadding(clientContentRootView.getPaddingLeft(), 0,
                    clientContentRootView.getPaddingRight(), i1);
        }
        int dimensionPixelSize1 = getResources().getDimensionPixelSize(R.dimen.calendar_content_bottom_space);
        ViewGroup clientContentRootView1 = getClientContentRootView();
        if (clientContentRootView1 != null) {
            ViewClicks.updateMargins(clientContentRootView1, null, i1 + dimensionPixelSize1, 7);
        }
    }

    @Override
    public final void onHostEvent(String str, ActionFunction function) {
        // The host callback is wrapped in a click listener so that tapping the toolbar invokes it,
        // and the toolbar title is replaced at the same time.
        CommentClickListener listener = new CommentClickListener(function, (byte) 11);
        NumerologyToolbarExtended toolbar = this.binding.toolbar;
        toolbar.setToolbarTitle(str);
        ViewClicks.setOnClick(toolbar, listener);
    }

    /**
     * true shows only the progress bar and hides the scroll content, and false does the reverse,
     * so the two views always end up in opposite states.
     */
    @Override
    public final void setImmersive(boolean z) {
        ViewNumiaCalendarContainerBinding numerologyCalendarBinding = this.binding;
        if (!z) {
            numerologyCalendarBinding.progressBar.setVisibility(View.GONE);
            numerologyCalendarBinding.contentScroll.setVisibility(View.VISIBLE);
            return;
        }
        numerologyCalendarBinding.progressBar.setVisibility(View.VISIBLE);
        numerologyCalendarBinding.contentScroll.setVisibility(View.GONE);
    }

    /**
     * Writes straight to the toolbar and leaves toolbarTitle untouched, so a later onContentReady
     * restores that field's value.
     */
    public final void setToolbarTitle(String title) {
        this.binding.toolbar.setToolbarTitle(title);
    }
}
