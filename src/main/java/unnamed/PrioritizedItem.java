/*
 * Orders requests for sorting through a chain of tie-breakers: pinned, then priority, then the
 * extras bundle, then flagged, then sequence. compareTo only casts the argument and delegates to
 * compareWith.
 */
package unnamed;

import android.os.Bundle;

public final class PrioritizedItem implements Comparable {
    public final Request2 item;
    public final Bundle extras;
    public final boolean pinned;
    public final int priority;
    public final boolean flagged;
    public final int sequence;

    public PrioritizedItem(Request2 item, Bundle extras, boolean pinned, int priority, boolean flagged, int sequence) {
        this.item = item;
        this.extras = extras;
        this.pinned = pinned;
        this.priority = priority;
        this.flagged = flagged;
        this.sequence = sequence;
    }

    /**
     * The first rule that differs decides. In each rule the item with the true flag, the larger
     * value or the non-null bundle compares greater; for example, priority 3 against 5 gives -2
     * and returns -1 before bundles are checked.
     */
    public final int compareWith(PrioritizedItem other) {
        other.getClass();
        boolean bool2 = other.flagged;
        boolean bool = other.pinned;
        Bundle bundle = other.extras;
        if (this.pinned && !bool) {
            return 1;
        }
        if (!this.pinned && bool) {
            return -1;
        }
        int score = this.priority - other.priority;
        if (score > 0) {
            return 1;
        }
        if (score < 0) {
            return -1;
        }
        Bundle bundle2 = this.extras;
        if (bundle2 != null && bundle == null) {
            return 1;
        }
        if (bundle2 == null && bundle != null) {
            return -1;
        }
        // Both bundles are non-null here, so the larger bundle size wins.
        if (bundle2 != null) {
            bundle2.getClass();
            int score2 = bundle2.size();
            bundle.getClass();
            int score3 = score2 - bundle.size();
            if (score3 > 0) {
                return 1;
            }
            if (score3 < 0) {
                return -1;
            }
        }
        if (this.flagged && !bool2) {
            return 1;
        }
        if (this.flagged || !bool2) {
            // Reached only when both flags are equal; the raw sequence difference is returned,
            // e.g. 7 against 4 gives 3.
            return this.sequence - other.sequence;
        }
        return -1;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        return compareWith((PrioritizedItem) other);
    }
}
