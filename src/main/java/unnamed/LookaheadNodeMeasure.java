/*
 * Handles lookahead measuring and placement for one layout node through its coordinator. measure
 * first sets each child's lookahead delegate to NotUsed. If the node's list of child delegates is
 * flagged dirty, measure rebuilds it to match the current children, then passes that list and the
 * constraints to the node's measure policy and stores the result. placeChildren and
 * calculateAlignmentLine forward to the node's lookahead delegate. The latter lays out children so
 * it can read the line's position.
 */
package unnamed;

import java.util.List;

public final class LookaheadNodeMeasure extends LookaheadDelegate {
    public LookaheadNodeMeasure(NodeCoordinator coordinator) {
        super(coordinator);
    }

    @Override
    public final Placeable measure(long constraints) {
        applyConstraints(constraints);
        NodeCoordinator coordinator = this.coordinator;
        TrackerRegistry children = coordinator.layoutNode.children();
        Object[] content = children.content;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            LookaheadPassDelegate childDelegate = ((LayoutNode) content[i]).layoutDelegate.lookaheadPassDelegate;
            // getClass is a null check, so a child without a lookahead delegate throws
            // NullPointerException here.
            childDelegate.getClass();
            childDelegate.usage = UsageByParent.NotUsed;
        }
        LayoutNode layoutNode = coordinator.layoutNode;
        MeasurePolicy measureScope = layoutNode.measurePolicy;
        LookaheadPassDelegate lookaheadDelegate = layoutNode.layoutDelegate.lookaheadPassDelegate;
        lookaheadDelegate.getClass();
        TrackerRegistry tracker = lookaheadDelegate.childDelegates;
        NodeLayoutState placeOrder = lookaheadDelegate.nodeState;
        placeOrder.node.childList();
        List list;
        // A clean delegate list is used as is, while a dirty one is first rebuilt in place.
        if (!lookaheadDelegate.childDelegatesDirty) {
            list = tracker.asList();
        } else {
            // Add the missing children and reuse the previously created list.
            LayoutNode node = placeOrder.node;
            TrackerRegistry nodeChildren = node.children();
            Object[] childContent = nodeChildren.content;
            int childCount = nodeChildren.size;
            for (int index = 0; index < childCount; index++) {
                LayoutNode child = (LayoutNode) childContent[index];
                // Indices past the tracker's end are appended and existing slots are overwritten.
                // For example, a child that moved from index 2 to index 0 puts its delegate in
                // slot 0.
                if (tracker.size <= index) {
                    LookaheadPassDelegate delegate = child.layoutDelegate.lookaheadPassDelegate;
                    delegate.getClass();
                    tracker.add(delegate);
                } else {
                    LookaheadPassDelegate delegate = child.layoutDelegate.lookaheadPassDelegate;
                    delegate.getClass();
                    Object[] trackerContent = tracker.content;
                    Object previous = trackerContent[index];
                    trackerContent[index] = delegate;
                }
            }

            // Entries beyond the current child count are dropped: with 5 tracked delegates and 3
            // children, indices 3 and 4 are removed. Clearing the flag makes later measures skip
            // this rebuild.
            tracker.removeRange(((VectorList) node.childList()).vector.size, tracker.size);
            lookaheadDelegate.childDelegatesDirty = false;
            list = tracker.asList();
        }

        // apply measurement policy
        setMeasureResult(measureScope.measure(this, list, constraints));
        return this;
    }

    @Override
    public final void placeChildren() {
        LookaheadPassDelegate lookaheadDelegate = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        lookaheadDelegate.getClass();
        lookaheadDelegate.onPlace();
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadPassDelegate lookaheadDelegate = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        lookaheadDelegate.getClass();
        NodeLayoutState parentData = lookaheadDelegate.nodeState;
        LayoutState measuredByParent = parentData.layoutState;
        AlignmentLines alignmentLines = lookaheadDelegate.alignmentLines;
        // While the parent is measuring in lookahead, the line counts as used during measure, and
        // dirty lines request a layout for alignment. Otherwise the line counts as used during
        // layout.
        if (measuredByParent == LayoutState.LookaheadMeasuring) {
            alignmentLines.usedDuringMeasure = true;
            if (alignmentLines.dirty) {
                parentData.layoutPending = true;
                parentData.layoutPendingForAlignment = true;
            }
        } else {
            alignmentLines.usedDuringLayout = true;
        }
        // The coordinator's lookahead node is flagged as placing for alignment only while
        // layoutChildren runs.
        LookaheadNode childDelegate = lookaheadDelegate.getCoordinator().lookahead;
        if (childDelegate != null) {
            childDelegate.placingForAlignment = true;
        }
        lookaheadDelegate.layoutChildren();
        LookaheadNode childDelegate2 = lookaheadDelegate.getCoordinator().lookahead;
        if (childDelegate2 != null) {
            childDelegate2.placingForAlignment = false;
        }

        // A line the children did not provide gives Integer.MIN_VALUE, and that value is cached
        // too.
        Integer position = (Integer) alignmentLines.values.get(alignmentLine);
        int alignmentLinePosition;
        if (position != null) {
            alignmentLinePosition = position;
        } else {
            alignmentLinePosition = Integer.MIN_VALUE;
        }
        cachedAlignmentLines.set(alignmentLinePosition, alignmentLine);
        return alignmentLinePosition;
    }
}
