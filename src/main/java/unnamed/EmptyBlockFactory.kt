/*
 * Singleton adapter that creates a fixed EmptyBlockNode, leaves nodes unchanged on update, and
 * compares by identity.
 */
package unnamed

object EmptyBlockFactory : AbstractKeyAdapter<EmptyBlockNode>() {
    override fun create() = EmptyBlockNode(0, null, 15)

    override fun update(node: EmptyBlockNode) {
        // Nothing to update
    }

    override fun equals(other: Any?) = other === this
    override fun hashCode() = 1739042953
}
