/*
 * Node whose value is computed on first resolve and then reused.
 */
package unnamed;

public final class LazyValueNode extends BaseNode implements ValueNode {
    public final Lazy lazyValue;

    public LazyValueNode(ParentNode parent, NodeSource source, NodeKind kind) {
        super(parent, source, kind);
        NodeInitializer initializer = new NodeInitializer(this, (byte) 12);
        // PUBLICATION mode lets several threads run the initializer at once but keeps only the
        // first value stored.
        this.lazyValue = LazyProvider.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final BaseNode copy(ParentNode parent, NodeKind kind) {
        // getClass() throws NullPointerException on a null parent or kind. Both copy methods build
        // a fresh node with this node's source, so the copy computes its own value again.
        parent.getClass();
        kind.getClass();
        return new LazyValueNode(parent, getSource(), kind);
    }

    @Override
    public final NodeValue resolve() {
        return (ComputedValue) this.lazyValue.getValue();
    }

    @Override
    public final CopyableNode copyAs(ParentNode parent, NodeKind kind) {
        parent.getClass();
        kind.getClass();
        return new LazyValueNode(parent, getSource(), kind);
    }
}
