/*
 * Three-wheel date picker that holds the day, month and year within 1900 and an upper limit in
 * maxDate, which starts at 31 December 2150. Wheel picks arrive through the delegates set in the
 * constructor and reach onYearSelected, onMonthSelected or onDaySelected. Each of these tells
 * changeListener, restarts a 500 ms delayed runnable and reapplies the limits. clampToMaxDate must
 * run before the setSafe methods, because they read maxYear, maxMonth and maxDay, which it derives
 * from maxDate and the current year and month. Selected values are saved and restored through
 * DatePickerSavedState.
 */
package com.tellenex.core.view.spinners;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelDayPicker;
import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelMonthPicker;
import com.tellenex.core.view.spinners.wheelpicker.widgets.WheelYearPicker;
import com.tellenex.numerology2.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.tellenex.core.databinding.ItemDatePickerBinding;
import unnamed.DatePickerDelegate;
import unnamed.DatePickerSavedState;
import unnamed.DateLimits;
import unnamed.DateFormatter;
import unnamed.ViewPostRunnable;
import unnamed.ErrorReporter;
import unnamed.PipelineHolder;
import unnamed.ResourceIds;
import unnamed.ResourceProvider;
import unnamed.ServiceHolder2;
import unnamed.TypedDispatcher;
import unnamed.ValueChangeListener;
import unnamed.WheelPicker;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class DatePickerView extends LinearLayout implements DateLimits {
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds the inflated layout and its day, month and year wheels; it is assigned only after all
     * three wheels are found.
     */
    public final ItemDatePickerBinding binding;
    /**
     * Uses the Date API's form, where getYear counts from 1900 and getMonth from 0; only
     * clampToMaxDate reads it.
     */
    public Date maxDate;
    /**
     * maxYear, maxMonth and maxDay are limits derived from maxDate for the current year and month.
     * The setSafe methods clamp against them, and the DateLimits getters return them.
     */
    public int maxYear;
    public int maxMonth;
    public int maxDay;
    /**
     * Month names are loaded on first use; setSafeMonth indexes them by 0-based month to find a
     * wheel row by its text.
     */
    public final Lazy monthNames;
    public ValueChangeListener changeListener;
    /**
     * Posted 500 ms after the latest wheel pick. Each pick first removes the pending one, so a
     * quick run of picks leads to a single run.
     */
    public final ViewPostRunnable postRunnable;

    public DatePickerView(Context context, AttributeSet attributeSet) {
        // Flags 4 leave bit 2 clear, so the given attribute set is used.
        this(context, attributeSet, 4);
    }

    public DatePickerView(Context context) {
        // Flags 6 have bit 2 set, so the attribute set is dropped and styled defaults apply.
        this(context, (AttributeSet) null, 6);
    }

    // Bit 2 of flags means that no attribute set was given.
    public DatePickerView(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        if ((flags & 2) != 0) {
            attributeSet = null;
        }
        AccessibilityManager accessibilityManager = null;
        // The layout is inflated without attaching it and then added by hand, so its root becomes
        // this view's child.
        View view = LayoutInflater.from(context).inflate(R.layout.item_date_picker, this, false);
        this.addView(view);
        // missingViewId moves ahead after each successful lookup, so the error below names the
        // first wheel that was not found.
        int missingViewId = R.id.pickerDay;
        WheelPicker wheelPicker = (WheelDayPicker) ViewBindings.findChildViewById(view, R.id.pickerDay);
        if (wheelPicker != null) {
            missingViewId = R.id.pickerMonth;
            WheelPicker wheelPicker2 = (WheelMonthPicker) ViewBindings.findChildViewById(view, R.id.pickerMonth);
            if (wheelPicker2 != null) {
                missingViewId = R.id.pickerYear;
                WheelPicker wheelPicker3 = (WheelYearPicker) ViewBindings.findChildViewById(view, R.id.pickerYear);
                if (wheelPicker3 != null) {
                    this.binding = new ItemDatePickerBinding((LinearLayout) view, (WheelDayPicker) wheelPicker, (WheelMonthPicker) wheelPicker2, (WheelYearPicker) wheelPicker3);
                    // The Date constructor counts years from 1900 and months from 0, so this is 31
                    // December 2150. The three fields below match it until clampToMaxDate
                    // recomputes them.
                    this.maxDate = new Date(2150 - 1900, 11, 31);
                    this.maxYear = 2150;
                    this.maxMonth = 11;
                    this.maxDay = 31;
                    ResourceProvider resourceProvider = new ResourceProvider(context, (byte) 3);
                    this.monthNames = LazyKt.lazy(resourceProvider);
                    Calendar calendar = Calendar.getInstance();
                    TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.DatePickerView, 0, 0);
                    // Styled attributes 3, 2 and 0 give the year, month and day; each defaults to
                    // today's value from the Calendar.
                    this.setYear(typedArray.getInteger(3, calendar.get(Calendar.YEAR)));
                    this.setMonth(typedArray.getInteger(2, calendar.get(Calendar.MONTH)));
                    this.setDay(typedArray.getInteger(0, calendar.get(Calendar.DAY_OF_MONTH)));
                    // Attribute 1 sets how many rows each of the three wheels shows, 7 by default.
                    int visibleItems = typedArray.getInteger(1, 3 * 2 + 1);
                    this.binding.yearPicker.setVisibleItemCount(visibleItems);
                    this.binding.monthPicker.setVisibleItemCount(visibleItems);
                    this.binding.dayPicker.setVisibleItemCount(visibleItems);
                    typedArray.recycle();
                    // Rebuilds the day wheel for the selected year and month after the starting
                    // values are set.
                    this.setupDaysForMonth(this.getMonth());
                    Object systemService = this.getContext().getSystemService("accessibility");
                    if (systemService instanceof AccessibilityManager) {
                        accessibilityManager = (AccessibilityManager) systemService;
                    }
                    if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                        System.out.println("isAccessibilityEnabled");
                    }
                    // Each wheel gets its own DatePickerDelegate bound to this view, told apart by
                    // tag 0 for year, 1 for month and 2 for day.
                    wheelPicker3.setOnItemSelectedListener(new DatePickerDelegate(this, (byte) 0));
                    wheelPicker2.setOnItemSelectedListener(new DatePickerDelegate(this, (byte) 1));
                    wheelPicker.setOnItemSelectedListener(new DatePickerDelegate(this, (byte) 2));
                    wheelPicker.setOwner(new PipelineHolder(this, (byte) 17));
                    wheelPicker2.setOwner(new TypedDispatcher(this, (byte) 24));
                    wheelPicker3.setOwner(new ServiceHolder2(this, (byte) 18));
                    this.postRunnable = new ViewPostRunnable(this, (byte) 24);
                    return;
                }
            }
        }
        // Reached only when one of the lookups returns null; the message carries that ID's
        // resource name.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        throw null;
    }

    public static void checkView(DatePickerView dateView) {
        setContentDescriptionRunnable$lambda$0(dateView);
    }

    // Selects the first item whose text equals the given one.
    public static void selectItem(WheelPicker picker, String itemText) {
        // A linear scan leaves index at -1 when no item equals itemText, and in that case the
        // selection stays as it was.
        List<String> data = picker.getData();
        Iterator<String> iterator = data.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next(), itemText)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            picker.selectPosition(index, false);
        }
    }

    /**
     * The item text is parsed to a number and sent to the listener. The month and day are then
     * checked again against limits recomputed for the new year.
     */
    public static final void onYearSelected(DatePickerView view, Object item) {
        int year = view.binding.dayPicker.getItemFormatter().parse(item.toString());
        view.binding.yearPicker.invalidate();
        ValueChangeListener valueChangeListener = view.changeListener;
        if (valueChangeListener != null) {
            valueChangeListener.onYearChanged(year);
        }
        // Month 1 is February, whose length depends on the year, so only then is the day wheel
        // rebuilt; for example, moving from 2024 to 2023 drops day 29.
        if (view.getMonth() == 1) {
            view.setupDaysForMonth(1);
        }
        int month = view.getMonth();
        view.getDay();
        // Limits must be recomputed before the setSafe calls read them. For example, with maxDate
        // in June 2150, picking 2150 while November is selected sets maxMonth to 5, so
        // setSafeMonth moves the wheel back to June.
        view.clampToMaxDate(year, month);
        view.setSafeYear(year);
        view.setSafeMonth(view.getMonth());
        view.setSafeDay(view.getDay());
        // getHandler returns null while the view is not attached to a window, and then nothing is
        // posted.
        Handler handler = view.getHandler();
        if (handler != null) {
            handler.removeCallbacks(view.postRunnable);
        }
        Handler delayedHandler = view.getHandler();
        if (delayedHandler != null) {
            delayedHandler.postDelayed(view.postRunnable, 500L);
        }
    }

    /**
     * month is 0-based as in Calendar. After the listener is told, the limits are recomputed for
     * the new month, the day wheel is rebuilt to that month's length, and the month and day are
     * clamped.
     */
    public static final void onMonthSelected(DatePickerView view, int month) {
        ValueChangeListener valueChangeListener = view.changeListener;
        if (valueChangeListener != null) {
            valueChangeListener.onMonthChanged(month);
        }
        Handler handler = view.getHandler();
        if (handler != null) {
            handler.removeCallbacks(view.postRunnable);
        }
        Handler delayedHandler = view.getHandler();
        if (delayedHandler != null) {
            delayedHandler.postDelayed(view.postRunnable, 500L);
        }
        int year = view.getYear();
        view.getDay();
        // This must come before setSafeDay so that maxDay fits the new month. For example, in
        // 2023, moving to month 1 sets maxDay to 28, so a day above 28 is pulled back to 28.
        view.clampToMaxDate(year, month);
        view.setupDaysForMonth(month);
        view.setSafeMonth(month);
        view.setSafeDay(view.getDay());
    }

    /**
     * Unlike the other handlers, this one does not recompute limits, so the day is checked against
     * maxDay as last set by a year or month pick or by setMaxDate.
     */
    public static final void onDaySelected(DatePickerView view, Object item) {
        int day = view.binding.dayPicker.getItemFormatter().parse(item.toString());
        ValueChangeListener valueChangeListener = view.changeListener;
        if (valueChangeListener != null) {
            valueChangeListener.onDayChanged(day);
        }
        Handler handler = view.getHandler();
        if (handler != null) {
            handler.removeCallbacks(view.postRunnable);
        }
        Handler delayedHandler = view.getHandler();
        if (delayedHandler != null) {
            delayedHandler.postDelayed(view.postRunnable, 500L);
        }
        view.setSafeDay(day);
    }

    private final String[] getMonthNames() {
        return (String[]) this.monthNames.getValue();
    }

    // Intentionally empty.
    private static final void setContentDescriptionRunnable$lambda$0(DatePickerView view) {
    }

    private final void setDay(int day) {
        this.setSafeDay(day);
    }

    private final void setMonth(int month) {
        this.setSafeMonth(month);
    }

    /**
     * Days are 1-based. A day below 1 selects the first row and reports day 1. A day up to maxDay
     * is selected without telling the listener. A day above maxDay selects the row whose text is
     * maxDay and reports maxDay.
     */
    private final void setSafeDay(int day) {
        if (day < 1) {

            this.binding.dayPicker.setSelectedItemPosition(0);
            if (this.changeListener != null) {

                ValueChangeListener valueChangeListener = this.changeListener;
                if (valueChangeListener != null) {
                    valueChangeListener.onDayChanged(1);
                }
            }
        } else {
            if (day <= this.maxDay) {
                this.binding.dayPicker.setSelectedDay(day);
            } else {

                // selectItem only matches exact text, so the spaces padding the number to four
                // characters must reproduce the day wheel's item text, or no row is selected.
                String s = StringsKt.padStart(DateFormatter.formatNumber(this.maxDay), 4, ' ');
                selectItem(this.binding.dayPicker, s);
                if (this.changeListener != null) {

                    ValueChangeListener valueChangeListener = this.changeListener;
                    if (valueChangeListener != null) {
                        valueChangeListener.onDayChanged(this.maxDay);
                    }
                }
            }
        }
    }

    /**
     * month is 0-based. A value below 0 selects the first row and reports 0. A value above
     * maxMonth reports maxMonth and selects the row named monthNames[maxMonth]; for example,
     * maxMonth 5 selects the sixth name.
     */
    private final void setSafeMonth(int month) {
        if (month < 0) {

            this.binding.monthPicker.setSelectedItemPosition(0);
            if (this.changeListener != null) {

                ValueChangeListener valueChangeListener = this.changeListener;
                if (valueChangeListener != null) {
                    valueChangeListener.onMonthChanged(0);
                }
            }
        } else {
            if (month <= this.maxMonth) {
                this.binding.monthPicker.setSelectedMonth(month);
            } else {
                if (this.changeListener != null) {

                    ValueChangeListener valueChangeListener = this.changeListener;
                    if (valueChangeListener != null) {
                        valueChangeListener.onMonthChanged(this.maxMonth);
                    }
                }
                String monthName = this.getMonthNames()[this.maxMonth];
                WheelMonthPicker wheelMonthPicker = this.binding.monthPicker;
                selectItem(wheelMonthPicker, monthName);
            }
        }
    }

    /**
     * Years below 1900 select the first row and report 1900. Years above maxYear select the row
     * whose text is maxYear in decimal and report it. Years in range are set without telling the
     * listener.
     */
    private final void setSafeYear(int year) {
        if (year < 1900) {
            this.binding.yearPicker.setSelectedItemPosition(0);
            if (this.changeListener != null) {

                ValueChangeListener valueChangeListener = this.changeListener;
                if (valueChangeListener != null) {
                    valueChangeListener.onYearChanged(1900);
                }
            }
        } else {
            if (year <= this.maxYear) {
                this.binding.yearPicker.setSelectedYear(year);
            } else {
                if (this.changeListener != null) {

                    ValueChangeListener valueChangeListener = this.changeListener;
                    if (valueChangeListener != null) {
                        valueChangeListener.onYearChanged(this.maxYear);
                    }
                }
                selectItem(this.binding.yearPicker, String.valueOf(this.maxYear));
            }
        }
    }

    private final void setYear(int year) {
        this.setSafeYear(year);
    }

    /**
     * The day wheel takes its year from the year wheel and its month from the argument, so the
     * year wheel must already hold the wanted year.
     */
    private final void setupDaysForMonth(int month) {
        WheelDayPicker dayPicker = this.binding.dayPicker;
        dayPicker.year = this.getYear();
        dayPicker.month = month;
        dayPicker.populateDays();
    }

    /**
     * Only in maxDate's own year are the months capped, and only from maxDate's month onward is
     * the day capped by maxDate; otherwise maxDay is the month's real length. For example, with
     * the default limit, year 2024 and month 1 give maxMonth 11 and maxDay 29.
     */
    public final void clampToMaxDate(int year, int month) {
        this.maxYear = this.maxDate.getYear() + 1900;
        if (year >= this.maxDate.getYear() + 1900) {
            this.maxMonth = this.maxDate.getMonth();
            if (month >= this.maxDate.getMonth()) {
                this.maxDay = this.maxDate.getDate();
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                // Setting day 1 before asking for the maximum keeps a lenient Calendar from
                // rolling into the next month when today's day is past the target month's end,
                // such as the 31st with month 1.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                this.maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
        } else {
            this.maxMonth = 11;
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            this.maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Sets the year, then the month, then the day; each step clamps against the current limits
     * without recomputing them.
     */
    public final void setDate(int year, int month, int day) {
        this.setYear(year);
        this.setMonth(month);
        this.setDay(day);
    }

    public final int getDay() {
        // Adds one to the day wheel's value to give a 1-based day, in line with setSafeDay mapping
        // the first row to day 1.
        return this.binding.dayPicker.getSelectedDay() + 1;
    }

    public final int getMonth() {
        return this.binding.monthPicker.getSelectedMonth();
    }

    public final int getYear() {
        return this.binding.yearPicker.getSelectedYear();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Only state written by onSaveInstanceState is unpacked; any other state goes straight to
        // LinearLayout.
        if (parcelable instanceof DatePickerSavedState) {
            DatePickerSavedState savedState = (DatePickerSavedState) parcelable;
            super.onRestoreInstanceState(savedState.getSuperState());
            this.setYear(savedState.year);
            this.setMonth(savedState.month);
            this.setDay(savedState.day);
        } else {
            super.onRestoreInstanceState(parcelable);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable parcelable2 = super.onSaveInstanceState();
        // When LinearLayout returns null, the saved state is built from a new Parcel so the date
        // is still recorded.
        DatePickerSavedState datePickerSavedState = parcelable2 != null ? new DatePickerSavedState(parcelable2) : new DatePickerSavedState(Parcel.obtain());
        datePickerSavedState.year = this.getYear();
        datePickerSavedState.month = this.getMonth();
        datePickerSavedState.day = this.getDay();
        return datePickerSavedState;
    }

    public final void setChangeValueListener(ValueChangeListener os) {
        this.changeListener = os;
    }

    /**
     * Recomputes the limits for the current year and month; the wheels are not moved here.
     */
    public final void setMaxDate(Date date) {
        this.maxDate = date;
        int year = this.getYear();
        int month = this.getMonth();
        this.getDay();
        this.clampToMaxDate(year, month);
    }

    @Override
    public int getMaxYear() {
        return maxYear;
    }

    @Override
    public int getMaxMonth() {
        return maxMonth;
    }

    @Override
    public int getMaxDay() {
        return maxDay;
    }
}
