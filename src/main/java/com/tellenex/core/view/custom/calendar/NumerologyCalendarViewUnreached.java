/*
 * Builds a month's day cells, selects today's cell and wires the day click. A click moves the
 * selection to the clicked day and resubmits the list. When the moon data holds a response for
 * that day, the click also inflates the moon-without-course dialog and shows it, with a task tied
 * to the fragment and that response. setDays installs the click handler, so it must run before any
 * click. Both methods store the selected cell as a row and column of a seven-column grid.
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
import unnamed.Component;
import unnamed.DialogHelper;

/**
 * NumerologyCalendarView's setDays and its day click (the moon-without-course dialog): nobody calls setDays
 * (MoonWithoutCourseFragment never fills this calendar). Moved here unchanged; out of the build.
 */
final class NumerologyCalendarViewUnreached {
    /**
     * The row and column of the selected day, both counted from 0; setDays fills it from today's
     * index in the day list.
     */
    public CellPosition selectedCell;

    /**
     * Runs when a day cell is clicked; position is the cell's index in the adapter's list, so
     * position 16 gives row 2, column 2.
     */
    public static final void onDayClick(NumerologyCalendarView view, DispatchAdapter moonData, NumerologyCalendarModel day, int position) {
        view.selectedCell = new CellPosition(position / 7, position % 7);
        // Copies the current list so the loop below can build a fresh list to submit.
        ArrayList currentDays = new ArrayList<>(view.getAdapter().getCurrentList());
        // Sized to the current list; the 10 is used only when the argument is not a collection.
        ArrayList updatedDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentDays, 10));
        Iterator iterator = currentDays.iterator();
        while (iterator.hasNext()) {
            NumerologyCalendarModel item = (NumerologyCalendarModel) iterator.next();
            if (item.isSelected()) {
                // Only the clicked day keeps its selection
                item = (NumerologyCalendarModel) item.update(item.getDay() == day.getDay());
            } else if (item.getDay() == day.getDay()) {
                // Matching is by day number, not position, so any unselected cell with the clicked
                // day's number becomes selected; other cells pass through unchanged.
                item = (NumerologyCalendarModel) item.update(true);
            }
            updatedDays.add(item);
        }
        view.getAdapter().submitList(updatedDays);
        view.invalidate();

        // moonData pairs the list of day responses (first) with the fragment (second).
        Iterable responses = (List) moonData.first;
        MoonWithoutCourseFragment fragment = (MoonWithoutCourseFragment) moonData.second;
        Iterator responseIterator = responses.iterator();
        Object found;
        // A linear search for the first response whose resolved day equals the clicked day; found
        // ends up null when none matches, and then no dialog is shown.
        do {
            if (!responseIterator.hasNext()) {
                found = null;
                break;
            }
            found = responseIterator.next();
        } while (((MoonWithoutCourseItemResponse) found).getResolvedDay() != day.getDay());
        MoonWithoutCourseItemResponse response = (MoonWithoutCourseItemResponse) found;
        if (response != null) {
            ContextComponent component = ContextComponentHolder.contextComponent;
            // The shared context component must be set before a click; if it is not, Kotlin's
            // uninitialized-property exception is thrown and the throw null after it is never
            // reached.
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                throw null;
            }
            View dialogView = LayoutInflater.from(component.context()).inflate(R.layout.item_moon_without_course_dialog, null, false);
            // missingId holds the id being looked up next, so on a failed lookup the report names
            // the first child that was not found.
            int missingId = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.close);
            if (close != null) {
                missingId = R.id.end;
                FormContentFieldView end = (FormContentFieldView) ViewBindings.findChildViewById(dialogView, R.id.end);
                if (end != null) {
                    missingId = R.id.lastAspect;
                    FormContentFieldView lastAspect = (FormContentFieldView) ViewBindings.findChildViewById(dialogView, R.id.lastAspect);
                    if (lastAspect != null) {
                        missingId = R.id.signsOfMoon;
                        FormContentFieldView signsOfMoon = (FormContentFieldView) ViewBindings.findChildViewById(dialogView, R.id.signsOfMoon);
                        if (signsOfMoon != null) {
                            missingId = R.id.start;
                            FormContentFieldView start = (FormContentFieldView) ViewBindings.findChildViewById(dialogView, R.id.start);
                            if (start != null) {
                                // All five children were found; the binding wraps the inflated
                                // root as a LinearLayout.
                                ItemMoonWithoutCourseDialogBinding dialogBinding = new ItemMoonWithoutCourseDialogBinding((LinearLayout) dialogView, close, end,
                                        lastAspect, signsOfMoon, start);
                                ContextComponent dialogComponent = ContextComponentHolder.contextComponent;
                                if (dialogComponent == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                    throw null;
                                }
                                // Shows the dialog with a task holding the binding, the fragment
                                // and the matched response; the return below skips the error
                                // report.
                                DialogHelper.showDialog(dialogComponent.context(), dialogBinding, 0, null, null,
                                        new UiActionTask(dialogBinding, fragment, response), 126);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five child lookups failed; the error is reported rather
            // than thrown, and no dialog is shown.
            ErrorReporter.report("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Builds the days for the current date through the dispatcher and selects today's cell. It
     * then hands the adapter its configurator, click handler and list, in that order.
     */
    public final void setDays(TypedDispatcher dispatcher, CalendarConfigurator appearance, ArrayList items, DispatchAdapter moonData) {
        Calendar calendar = Calendar.getInstance();
        ArrayList days = dispatcher.buildDays(items, calendar);
        Iterator iterator = days.iterator();
        int index = 0;

        // Finds today's index in the built days, or -1 when no item reports isToday.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((NumerologyCalendarModel) iterator.next()).isToday()) {
                break;
            }

            ++index;
        }

        // With no today cell, selectedCell keeps its previous value; index 9 gives row 1, column
        // 2.
        if (index >= 0) {
            this.selectedCell = new CellPosition(index / 7, index % 7);
        }

        NumerologyCalendarAdapter adapter = this.getAdapter();
        adapter.setConfigurator(appearance);
        // The lambda returns Unit because the adapter's handler is a Kotlin function type.
        this.getAdapter().setOnDayClick((day, position) -> { onDayClick(this, moonData, day, position); return kotlin.Unit.INSTANCE; });
        this.getAdapter().submitList(days);
    }
}
