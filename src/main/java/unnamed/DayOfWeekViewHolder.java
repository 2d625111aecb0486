/*
 * Wraps a row view holding seven day labels and a header, looking each one up by id in the
 * constructor and failing construction if any is absent. The lookups are chained so that each runs
 * only after the previous one succeeded, and the id of the view being sought is kept in n for the
 * error text. Once all eight are found, the fields are filled and each day label gets
 * AppScope.styleLabel with 16 and 12.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

public final class DayOfWeekViewHolder extends PropertyValue {
    public final TextView dayOfWeek1;
    public final TextView dayOfWeek2;
    public final TextView dayOfWeek3;
    public final TextView dayOfWeek4;
    public final TextView dayOfWeek5;
    public final TextView dayOfWeek6;
    public final TextView dayOfWeek7;
    public final TextView headerTextView;

    /**
     * Runs a null check on the item view inside the super call, before any lookup, since no
     * statement can come before super.
     */
    private static View checked(View itemView) {
        itemView.getClass();
        return itemView;
    }

    public DayOfWeekViewHolder(View itemView) {
        super(checked(itemView));

        // n always holds the id whose lookup is about to run, so when a lookup returns null the
        // report names that view; for example, dayOfWeek3 if the first two were found.
        int n = R.id.dayOfWeek1;
        TextView d1 = (TextView) ViewFinder.find(itemView, R.id.dayOfWeek1);
        if (d1 != null) {
            n = R.id.dayOfWeek2;
            TextView d2 = (TextView) ViewFinder.find(itemView, R.id.dayOfWeek2);
            if (d2 != null) {
                n = R.id.dayOfWeek3;
                TextView d3 = (TextView) ViewFinder.find(itemView, R.id.dayOfWeek3);
                if (d3 != null) {
                    n = R.id.dayOfWeek4;
                    TextView d4 = (TextView) ViewFinder.find(itemView, R.id.dayOfWeek4);
                    if (d4 != null) {
                        n = R.id.dayOfWeek5;
                        TextView d5 = (TextView) ViewFinder.find(itemView, R.id.dayOfWeek5);
                        if (d5 != null) {
                            n = R.id.dayOfWeek6;
                            TextView d6 = (TextView) ViewFinder.find(itemView, R.id.dayOfWeek6);
                            if (d6 != null) {
                                n = R.id.dayOfWeek7;
                                TextView d7 = (TextView) ViewFinder.find(itemView, R.id.dayOfWeek7);
                                if (d7 != null) {
                                    n = R.id.headerTextView;
                                    TextView headerLabel = (TextView) ViewFinder.find(itemView, R.id.headerTextView);
                                    if (headerLabel != null) {
                                        // The cast requires the root to be a ConstraintLayout;
                                        // otherwise construction ends with ClassCastException.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;

                                        this.headerTextView = headerLabel;

                                        this.dayOfWeek1 = d1;
                                        this.dayOfWeek2 = d2;
                                        this.dayOfWeek3 = d3;
                                        this.dayOfWeek4 = d4;
                                        this.dayOfWeek5 = d5;
                                        this.dayOfWeek6 = d6;
                                        this.dayOfWeek7 = d7;

                                        AppScope.styleLabel(d1, 16, 12);
                                        AppScope.styleLabel(d2, 16, 12);
                                        AppScope.styleLabel(d3, 16, 12);
                                        AppScope.styleLabel(d4, 16, 12);
                                        AppScope.styleLabel(d5, 16, 12);
                                        AppScope.styleLabel(d6, 16, 12);
                                        AppScope.styleLabel(d7, 16, 12);

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message is reported and construction then
        // ends by throwing, so no holder exists with unset fields.
        String sb = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(n));
        ErrorReporter.report(sb);
        throw null;
    }
}
