/*
 * Base node of a singly linked chain holding a long value; subclasses define link, and createNext
 * builds a DefaultChainNode.
 */
package unnamed;

public abstract class ChainNode {
    public ChainNode next;
    public long value;

    public ChainNode(long value) {
        this.value = value;
    }

    public abstract void link(ChainNode next);

    public ChainNode createNext(long nextValue) {
        return new DefaultChainNode(nextValue);
    }
}
