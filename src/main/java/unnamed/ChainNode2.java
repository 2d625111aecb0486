/*
 * Immutable singly linked node that pairs a CoroutineKey value with a reference to the next node.
 */
package unnamed;

public final class ChainNode2
{
    public final CoroutineKey value;
    public final ChainNode2 next;

    public ChainNode2(CoroutineKey value, ChainNode2 next) {
        this.value = value;
        this.next = next;
    }

}
