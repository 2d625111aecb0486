/*
 * Builds OrientedMeasureNode instances and refreshes existing ones with the same owner and target.
 */
package unnamed

class StateNodeFactory(
    val owner: StateOwner,
    val target: TwoArgFunction,
    val key: Any
) : AbstractKeyAdapter() {

    override fun create(): Key {
        val measureNode = OrientedMeasureNode()
        measureNode.orientation = owner
        measureNode.alignment = target
        return measureNode
    }

    override fun copyStateInto(node: Key) {
        val measureNode = node as OrientedMeasureNode
        measureNode.orientation = owner
        measureNode.alignment = target
    }

    override fun hashCode(): Int {
        // The hash mixes only owner and key, matching equals, so changing target alone keeps the
        // node equal.
        val base = HashUtils.combine(owner.hashCode() * 31, 31, false)
        return key.hashCode() + base
    }

    // The target function is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || StateNodeFactory::class.java != other.javaClass) {
            return false
        }
        val that = other as StateNodeFactory
        // The owner is compared by identity and the key by equals.
        return owner === that.owner && key == that.key
    }
}
