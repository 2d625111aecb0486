/*
 * Reacts when a different valid item is centred in the carousel: it stores that position and
 * refreshes the selection.
 */
package e.n.a.l.a.g2;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.view.activity.childname.SelectedNamesDetailsActivity;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/** The name centred in the carousel becomes the shown one. */
public class ScrollPositionListener implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    private final SelectedNamesDetailsActivity activity;

    public ScrollPositionListener(SelectedNamesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // Positions below 0 or at or past the size of selections are ignored. For example, with
        // three names only 0, 1 and 2 pass. The already selected position is ignored too.
        if (adapterPosition < 0 || adapterPosition >= activity.selections.size() || adapterPosition == activity.selectedPosition) {
            return;
        }
        SelectedNamesDetailsActivity.setSelectedPosition(activity, adapterPosition);
        SelectedNamesDetailsActivity.refreshSelection(activity);
    }
}
