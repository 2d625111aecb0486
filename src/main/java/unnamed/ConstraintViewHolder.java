/*
 * Recycler view holder for a swipeable-image item binding. It uses the binding's ConstraintLayout
 * root as the item view, keeps the binding for later use, and binds clicks on that root to the
 * given click handler.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.tellenex.core.databinding.VhRetrogradeSwipeableImageBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends ViewHolder {
    public final VhRetrogradeSwipeableImageBinding binding;

    public ConstraintViewHolder(final TabClickHandler onItemClick, final VhRetrogradeSwipeableImageBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        ConstraintLayout root = (ConstraintLayout) this.binding.rootView;
        ViewClicks.bind(root, new TaggedLambda(onItemClick, (byte) 16));
    }


}
