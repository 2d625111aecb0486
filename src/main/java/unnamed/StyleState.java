/*
 * Wraps a StyleContext so that execute runs apply and then finish on it under a per-instance lock
 * and returns the context's result. clone makes an independent copy through the copy constructor.
 * That constructor copies the context, takes over options and modCount, and rebuilds the style
 * snapshot with cloned tags, first creating and caching the source's snapshot if the source has
 * none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class StyleState implements Cloneable {
    public final ReentrantLock lock = new ReentrantLock();
    public final StyleContext state;
    public final IssueList cache;
    public final FlagPair options;
    public int modCount;
    public StyleSnapshot snapshot;

    public StyleState(StyleContext state) {
        this.state = state;
        this.options = state.getOptions();
        this.cache = new IssueList(0);
        this.modCount = this.state.getModCount();
    }

    public final ParseResult execute(ComposeSource source, String name) {
        ReentrantLock lock = this.lock;
        try {
            // The lock serialises execute on one instance, so apply and finish of one call are not
            // interleaved with another call.
            lock.lock();
            this.state.apply(source, name, this);
            this.state.finish();
            return this.state.result;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Goes through the copy constructor rather than Object.clone, so the copy gets its own lock
     * and cache.
     */
    public final Object clone() {
        return new StyleState(this);
    }

    public StyleState(StyleState other) {
        this.state = other.state.copy();
        this.cache = new IssueList(0);
        FlagPair otherOptions = other.options;
        this.options = new FlagPair(otherOptions.first, otherOptions.second);
        this.modCount = other.modCount;

        StyleSnapshot otherSnapshot = other.snapshot;
        StyleSnapshot empty = StyleSnapshot.EMPTY;
        if (otherSnapshot == null) {
            // The source's snapshot is built lazily and stored on the source, so cloning changes
            // other.snapshot when it was null.
            otherSnapshot = other.state.createSnapshot();
            other.snapshot = otherSnapshot;
        }

        HashMap styles = otherSnapshot.styles;
        StyleSnapshot newSnapshot = new StyleSnapshot(otherSnapshot.parent, otherSnapshot.names == null ? null : new ArrayList(otherSnapshot.names));
        if (!styles.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) styles.entrySet()) {
                Map tags = (Map) entry.getValue();
                HashMap map = new HashMap(tags.size());
                for (Map.Entry subEntry : (Set<Map.Entry>) tags.entrySet()) {
                    // Each tag is cloned so that edits to the copy's tags do not reach the
                    // source's snapshot.
                    map.put((String) subEntry.getKey(), ((HtmlStartTag) subEntry.getValue()).clone());
                }
                newSnapshot.styles.put((String) entry.getKey(), map);
            }
        }

        this.snapshot = newSnapshot;
    }
}
