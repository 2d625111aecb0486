package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends ViewHolder {
    public final CalendarTabsBinding binding;

    public ConstraintViewHolder(final TabClickHandler onItemClick, final CalendarTabsBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        // The whole root layout is the click target. Clicks reach onItemClick through a
        // TaggedLambda built with tag 16.
        ViewClicks.bind(root, new TaggedLambda(onItemClick, (byte) 16));
    }


}
