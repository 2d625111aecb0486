/*
 * Builds ScopeNodes for one provider. On update, it brings a node's attachment, setup and tracking
 * in line, then passes its current value to the node's delegate.
 */
package unnamed

private class ScopeNodeFactory(
    private val provider: ViewModelOwner
) : AbstractKeyAdapter<ScopeNode>() {
    override fun create(): ScopeNode {
        return ScopeNode(provider)
    }

    override fun update(node: ScopeNode) {
        val delegate = node.delegate
        var invalidate: Boolean
        // A leftover attachment is dropped and the cached value cleared, which forces a refresh
        // below.
        if (node.attachment != null) {
            node.detachAttachment()
            node.attachment = null
            node.currentValue = null
            invalidate = true
        } else {
            invalidate = false
        }
        // Setup and registration each run once per node; their flags stop later updates from
        // repeating them.
        if (!node.initialized) {
            node.initialized = true
            node.initialize()
            invalidate = true
        }
        if (!node.registered) {
            node.register(delegate)
            NodeUpdates.request(node)
            node.registered = true
        }
        node.provider = provider
        var detached = node.detached
        val attachment = node.attachment
        // detached is resynced to whether an attachment exists; an attached node with nothing
        // tracked needs a refresh.
        if (detached != (attachment == null)) {
            detached = attachment == null
            node.detached = detached
            if (!detached && node.tracked == null) {
                invalidate = true
            }
        }

        if (invalidate) {
            val tracked = node.tracked
            // A detached node that tracks nothing skips the refresh.
            if (tracked != null || !detached) {
                if (tracked != null) { // If the scope was tracking, stop tracking
                    node.stopTracking(tracked)
                }
                node.tracked = null
                node.refresh()
            }
        }

        delegate.apply(node.currentValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ScopeNodeFactory

        // The check uses identity, so two factories are equal only if they share the same provider
        // instance.
        if (provider !== other.provider) return false

        return true
    }

    override fun hashCode(): Int {
        val result = HashCodes.mix(true.hashCode() * 31, 29791, true)
        return provider.hashCode() + result
    }
}
