/*
 * Creates NodeImpl keys for an owner and rebinds an existing node to this binder's owner on
 * attach, first clearing its previous owner's reference. If the node is attached, its new owner
 * takes it, drops its pending value and the node's cache, and reads states from it.
 */
package unnamed

/**
 * Creates [NodeImpl]s bound to [owner] and rebinds existing ones on update.
 */
class NodeBinder(private val owner: NodeOwner) : AbstractKeyAdapter() {

    override fun createNode(): Key {
        return NodeImpl(owner)
    }

    override fun attachNode(pre: Key) {
        val post = pre as NodeImpl

        // release the node from its previous owner
        var current = post.owner
        // The previous owner's slot is cleared only while it still holds this very node, so a
        // different node it holds stays bound.
        if (current.node === post) {
            current.node = null
        }

        if (owner !== current) {
            post.owner = owner
            current = owner
        }

        if (post.isAttached) {
            current.node = post
            current.pending = null
            post.cached = null
            current.statesProvider = { post.getStates() }
            current.states = post.getStates()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NodeBinder) {
            return false
        }

        return other.owner === owner
    }

    override fun hashCode(): Int {
        var result = NodeTag.hashCode()
        result = 31 * result + owner.hashCode()
        return result
    }

}
