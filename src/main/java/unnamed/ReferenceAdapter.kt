/*
 * Adapts an AndroidViewCallback into BoundKey nodes, creating and rebinding them with that
 * callback; adapters compare and hash by the callback's identity.
 */
package unnamed

internal class ReferenceAdapter (op: AndroidViewCallback) :
    AbstractKeyAdapter<BoundKey>() {
    override fun createNode(): BoundKey {
        return BoundKey(target)
    }

    override fun bind(result: BoundKey) {
        val callback = target
        result.callback = callback
        // An attached node has the callback invoked at once with its current value.
        if (result.attached) {
            callback(result.value)
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ReferenceAdapter && target === other.target
    }

    val target: AndroidViewCallback

    init {
        target = op
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
