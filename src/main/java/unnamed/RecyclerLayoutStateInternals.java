package unnamed;

import android.view.View;

import java.util.List;

/**
 * RecyclerView's LinearLayoutManager.LayoutState (its scrap-list walk and next-view lookup and the
 * fields only they use), R8-merged into StarfallSettings, whose other side is the starfall's settings
 * (StarfallView builds it). Nothing in the app lays out with it. Moved byte-identically; out of
 * the build.
 */
public final class RecyclerLayoutStateInternals {
    /**
     * When set, views are only taken from this list and null is returned if no item matches.
     */
    public Object scrapList;

    public int currentPosition;

    public int itemDirection;

    public int layoutOffset;

    public int fillSpace;

    public int reservedSpace;

    /**
     * Moves currentPosition to the closest non-removed scrap item at or beyond it in
     * itemDirection, skipping referenceChild, or sets it to -1 if none exists. An exact match ends
     * the search early. For example, position 5 with scrap items at 3, 7 and 9 gives 7 for
     * direction +1 and 3 for direction -1.
     */
    public void updateNearestPosition(View referenceChild) {
        int distance = Integer.MAX_VALUE;
        View near = null;
        final int childCount = ((List) scrapList).size();
        for (int index = 0; index < childCount; index++) {
            ItemHolder viewHolder = (ItemHolder) ((List) scrapList).get(index);
            final View view = viewHolder.itemView;
            final ItemLayoutParams lp = (ItemLayoutParams) view.getLayoutParams();
            if (view == referenceChild || lp.viewHolder.isRemoved()) {
                continue;
            }
            final int distanceToTarget = (lp.viewHolder.getPosition() - currentPosition) * itemDirection;
            if (distanceToTarget < 0 || distanceToTarget >= distance) {
                continue;
            }
            near = view;
            if (distanceToTarget == 0) {
                break;
            }
            distance = distanceToTarget;
        }
        if (near == null) {
            currentPosition = -1;
        } else {
            currentPosition = ((ItemLayoutParams) near.getLayoutParams()).viewHolder.getPosition();
        }
    }

    /**
     * With a scrap list, returns the non-removed scrap view at currentPosition and advances to the
     * next nearest scrap item, or returns null if none sits there. Otherwise the view comes from
     * the recycler and currentPosition steps by itemDirection.
     */
    public View getNextView(ViewRecycler recycler) {
        if (scrapList != null) {
            int count = ((List) scrapList).size();
            for (int index = 0; index < count; index++) {
                final View view = ((ItemHolder) ((List) scrapList).get(index)).itemView;
                final ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
                if (!layoutParams.viewHolder.isRemoved() && currentPosition == layoutParams.viewHolder.getPosition()) {
                    updateNearestPosition(view);
                    return view;
                }
            }
            return null;
        } else {
            final View view = recycler.viewAt(currentPosition);
            currentPosition += itemDirection;
            return view;
        }
    }
}
