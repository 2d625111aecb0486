package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Grid helpers of the home dashboard's Epoxy list (DashboardBuilder kind 0): the grid layout, the controller's
 * span lookup, and the empty full-width rows between groups of cards.
 */
public final class EpoxyBinder {
    /** Ids of the space rows: one counter, so no two spaces share an id. */
    private static int spaceCounter;

    private EpoxyBinder() {
    }

    /**
     * Lays the list out in spanCount columns with gap / 2 at each side and bottomDp at the bottom, at least as high
     * as its rows: fixedHeight (the rows that are no cards) plus the rows of itemCount cards, each card as high as
     * a column is wide (DashboardItemView's square default).
     */
    public static void setupLayout(RecyclerView list, Context context, int spanCount, int itemCount, int gap, int fixedHeight, int bottomDp) {
        // A grid already in place is kept (a new layout manager would lose the scroll position on each rebuild).
        if (list.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) list.getLayoutManager()).setSpanCount(spanCount);
        } else {
            list.setLayoutManager(new GridLayoutManager(context, spanCount));
        }
        list.setPadding(gap / 2, list.getPaddingTop(), gap / 2, (int) DimenUtils.dpToPx(bottomDp));
        int rows = (itemCount + spanCount - 1) / spanCount;
        list.setMinimumHeight(fixedHeight + rows * (context.getResources().getDisplayMetrics().widthPixels / spanCount));
    }

    /** The controller spreads its models over spanCount columns, each model by its span size. */
    public static void bindSpans(EpoxyController controller, RecyclerView list, int spanCount) {
        controller.setSpanCount(spanCount);
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(controller.getSpanSizeLookup());
        }
    }

    /** An empty row across the whole grid, heightDp high. */
    public static void addSpace(EpoxyController controller, int heightDp) {
        SpaceModel space = new SpaceModel((int) DimenUtils.dpToPx(heightDp));
        space.id("space", ++spaceCounter);
        controller.add(space);
    }

    private static final class SpaceModel extends EpoxyModel<View> {
        private final int heightPx;

        SpaceModel(int heightPx) {
            this.heightPx = heightPx;
        }

        @Override
        public View buildView(ViewGroup parent) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            return view;
        }

        @Override
        protected int getDefaultLayout() {
            // Views come from buildView; getViewType's 0 lets Epoxy give this class its own view type.
            return 0;
        }

        @Override
        protected int getViewType() {
            return 0;
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SpaceModel && super.equals(o) && ((SpaceModel) o).heightPx == heightPx;
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 31 + heightPx;
        }
    }
}
