/*
 * Binds one calendar day cell. bind stores the day, wraps dateView in an ActionButtonViewHolder on
 * first use and tags the root view with the date's hash. It then shows and styles the cell, or
 * hides it when the day is null. Styling sets the day-of-month text and dims days whose status is
 * not 2. Only days whose local midnight falls inside the selected range from the config's day
 * style get the highlighted background.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Objects;

public final class CalendarDayBinder {
    public final CalendarConfig dependencies;
    public ActionButtonViewHolder viewContainer;
    public CalendarDay day;
    /**
     * Must be assigned before the first bind; otherwise bind throws through throwUninitialized.
     */
    public View dateView;

    public CalendarDayBinder(CalendarConfig dependencies) {
        this.dependencies = dependencies;
    }

    public final void bind(CalendarDay day) {
        this.day = day;
        // The holder is created once and reused on later binds.
        if (this.viewContainer == null) {
            View dateView = this.dateView;
            if (dateView == null) {
                Kotlin_Intrinsics.throwUninitialized("dateView");
                throw null;
            }

            this.viewContainer = new ActionButtonViewHolder(dateView);
        }

        Object tag = day != null ? day.date : null;
        // A null day gives tag 0, since Objects.hashCode returns 0 for null.
        int hashCode = Objects.hashCode(tag);
        ActionButtonViewHolder viewContainer = this.viewContainer;
        if (viewContainer == null) {
            Kotlin_Intrinsics.throwUninitialized("viewContainer");
            throw null;
        }

        // The tag is written only when it differs from the current hash.
        if (!Kotlin_Intrinsics.areEqual(((View) viewContainer.value).getTag(), hashCode)) {
            viewContainer = this.viewContainer;
            if (viewContainer == null) {
                Kotlin_Intrinsics.throwUninitialized("viewContainer");
                throw null;
            }

            ((View) viewContainer.value).setTag(hashCode);
        }

        viewContainer = this.viewContainer;
        if (day != null) {
            if (viewContainer == null) {
                Kotlin_Intrinsics.throwUninitialized("viewContainer");
                throw null;
            }

            // 0 is View.VISIBLE, and visibility is set only when it differs.
            if (((View) viewContainer.value).getVisibility() != 0) {
                viewContainer = this.viewContainer;
                if (viewContainer == null) {
                    Kotlin_Intrinsics.throwUninitialized("viewContainer");
                    throw null;
                }

                ((View) viewContainer.value).setVisibility(0);
            }

            viewContainer = this.viewContainer;
            if (viewContainer == null) {
                Kotlin_Intrinsics.throwUninitialized("viewContainer");
                throw null;
            }

            DayStyleImpl dayStyle = (DayStyleImpl) this.dependencies.dayStyle;
            TextView dayText = (TextView) viewContainer.iconPresenter.getValue();
            LocalDate date = day.date;
            dayText.setText(String.valueOf(date.getDayOfMonth()));
            // Status 2 is shown at full opacity; every other status is drawn at 20 percent.
            if (day.status == 2) {
                ((TextView) viewContainer.iconPresenter.getValue()).setAlpha(1.0F);
            } else {
                ((TextView) viewContainer.iconPresenter.getValue()).setAlpha(0.2F);
            }

            Calendar calendar = Calendar.getInstance();
            // Calendar months start at 0, so the month value is lowered by one. The time is the
            // start of the day in the default time zone, and milliseconds are cleared on the next
            // line.
            calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth(), 0, 0, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long timeInMillis = calendar.getTimeInMillis();
            View background = (TextView) viewContainer.iconPresenter.getValue();
            MillisRange range = (MillisRange) dayStyle.range;
            Drawable drawable = null;
            // days inside the selected range get the highlighted background
            if (timeInMillis <= range.end && range.start <= timeInMillis) {
                Resources resources = AppContextHolder.get().getResources();
                ThreadLocal cache = ResourceHelper.cache;
                drawable = resources.getDrawable(R.drawable.childname_selected_day_bg, null);
            }
            // Outside the range the drawable stays null, which removes a background left from an
            // earlier bind of the reused view.
            background.setBackground(drawable);
        } else {
            if (viewContainer == null) {
                Kotlin_Intrinsics.throwUninitialized("viewContainer");
                throw null;
            }

            // 8 is View.GONE, which hides cells that have no day.
            if (((View) viewContainer.value).getVisibility() != 8) {
                viewContainer = this.viewContainer;
                if (viewContainer == null) {
                    Kotlin_Intrinsics.throwUninitialized("viewContainer");
                    throw null;
                }

                ((View) viewContainer.value).setVisibility(8);
            }

        }
    }
}
