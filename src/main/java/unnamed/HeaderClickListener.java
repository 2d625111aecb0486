/*
 * Forwards a header button click to whichever action the retrograde header holds at click time.
 */
package unnamed;

import android.view.View;

import com.tellenex.core.view.custom.retroplanets.RetroPlanetHeaderView;

/** The retrograde header's buttons: kind 0 runs its positive action, kind 1 its negative one. */
public final class HeaderClickListener implements View.OnClickListener {
    public final RetroPlanetHeaderView view;
    public final byte kind;

    public HeaderClickListener(RetroPlanetHeaderView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        // Any kind other than 0 picks the negative action. The action is read on each click, so
        // one set after construction still runs.
        ActionFunction action = kind == 0 ? view.getOnPositiveClick() : view.getOnNegativeClick();
        if (action != null) {
            action.invoke();
        }
    }
}
