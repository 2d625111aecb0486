package unnamed

class NodeKeyAdapter(@JvmField val holder: z51) : w45() {
    /**
     * Throws ClassCastException when holder.c is not a zs2.
     */
    override fun d(): s45 = holder.c as zs2

    override fun e(s: s45) {
        // Only checks the node type; there is no state to update.
        s as zs2
    }

    /**
     * Equality is identity only. hashCode follows holder.c, which stays consistent with identity.
     */
    override fun equals(other: Any?): Boolean =
        other === this

    override fun hashCode(): Int =
        (holder.c as zs2).hashCode()
}
