/*
 * Creates and refreshes a HeldValueNode holding this value; two elements are equal only when they
 * hold the identical instance.
 */
package unnamed

internal class HeldValueElement(val value: HeldValue) : ValueProvider() {
    override fun create(): Key = HeldValueNode().also {
        it.value = value
    }

    override fun update(node: Key) {
        (node as HeldValueNode).value = value
    }

    override fun equals(other: Any?): Boolean = this === other || other is HeldValueElement && value === other.value

    override fun hashCode(): Int = value.hashCode()
}
