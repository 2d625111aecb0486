package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object NoOpStateSerializer : ModifierNodeElement<ElementNode>() {
    override fun create(): ElementNode = ElementNode()

    // The node holds no configuration, so there is nothing to update.
    override fun update(node: ElementNode) {
    }

    /**
     * Singleton element: equality is identity, and the fixed hash code stays consistent with it.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230
}
