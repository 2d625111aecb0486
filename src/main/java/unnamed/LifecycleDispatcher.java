/*
 * Item list that registers every child observer on its source when dispatching start and removes
 * each again when dispatching stop.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LifecycleDispatcher extends ItemList {
    public SourceMap children;

    public LifecycleDispatcher(Object obj) {
        super(obj);
        this.children = new SourceMap();
    }

    public LifecycleDispatcher() {
        this.children = new SourceMap();
    }

    @Override
    public void dispatchStart() {
        // Each SourceMap entry's value is a ChangeObserver that subscribes itself to its own
        // source, with no lifecycle owner.
        Iterator descendingIterator = this.children.iterator();
        while (((SourceMapIterator) descendingIterator).hasNext()) {
            ChangeObserver child = (ChangeObserver) ((Map.Entry) ((SourceMapIterator) descendingIterator).next()).getValue();
            child.source.observeForever(child);
        }
    }

    @Override
    public void dispatchStop() {
        // Mirrors dispatchStart, so each forever registration made there is undone when
        // dispatching stops.
        Iterator descendingIterator = this.children.iterator();
        while (((SourceMapIterator) descendingIterator).hasNext()) {
            ChangeObserver child = (ChangeObserver) ((Map.Entry) ((SourceMapIterator) descendingIterator).next()).getValue();
            child.source.removeObserver(child);
        }
    }
}
