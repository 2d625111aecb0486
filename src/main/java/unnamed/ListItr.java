/*
 * A two-way cursor over a qs3 list whose index sits between elements: next returns the item at
 * index and then advances, previous steps back and then returns. The size is captured at
 * construction, so bounds follow that snapshot. For example, with size 3 and index 3, hasNext is
 * false and previous returns item 2.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Read-only list iterator over a list; add and set are unsupported.
 */
public final
class ListItr extends ee8 implements ListIterator {
	public int index;
	public final int size;
	public final qs3 list;

	public
	ListItr(qs3 list, int index) {
		super();
		this.size = list.size();
		// The start index is checked against the size before any field is set.
		IndexChecks.checkPositionIndex(index, size);
		this.index = index;
		this.list = list;
	}

	public final
	Object getItem(int itemIndex) {
		return list.get(itemIndex);
	}

	@Override
	public final
	void add(Object e) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final
	boolean hasNext() {
		return index < size;
	}

	@Override
	public final
	boolean hasPrevious() {
		return index > 0;
	}

	@Override
	public final
	Object next() {
		if (hasNext()) {
			return getItem(index++);
		}
		else {
			Failures.throwNoSuchElement();
			return null; // to satisfy compiler
		}
	}

	@Override
	public final
	int nextIndex() {
		return index;
	}

	@Override
	public final
	Object previous() {
		if (hasPrevious()) {
			return getItem(--index);
		}
		else {
			Failures.throwNoSuchElement();
			return null; // to satisfy compiler
		}
	}

	@Override
	public final
	int previousIndex() {
		// At the start this gives -1.
		return index - 1;
	}

	@Override
	public final
	void set(Object e) {
		throw new UnsupportedOperationException();
	}
}
