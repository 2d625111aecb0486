/*
 * Describes a padding modifier in Compose's element and node scheme: create builds a PaddingNode
 * with the four sides and RTL awareness on, and update copies the same values into an existing
 * node.
 */
package unnamed

import androidx.compose.ui.unit.Dp

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspectorInfo: (Any?) -> Unit,
) : ModifierNodeElement<PaddingNode>() {
    init {
        // NaN passes this check, so only real negative values fail.
        if ((start < 0.0f && !start.isNaN()) || (top < 0.0f && !top.isNaN()) || (end < 0.0f && !end.isNaN()) || (bottom < 0.0f && !bottom.isNaN())) {
            Checks.fail("Padding must be non-negative")
        }
    }

    /**
     * Sides are compared as Dp values; inspectorInfo takes no part in equality or the hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is PaddingElement
                && Dp(start) == Dp(other.start)
                && Dp(top) == Dp(other.top)
                && Dp(end) == Dp(other.end)
                && Dp(bottom) == Dp(other.bottom)
    }

    /**
     * The trailing true hash matches rtlAware, which create and update both set to true.
     */
    override fun hashCode(): Int =
        (((((start.hashCode() * 31) + top.hashCode()) * 31 + end.hashCode()) * 31) + bottom.hashCode()) * 31 + true.hashCode()

    override fun create(): PaddingNode =
        PaddingNode().apply {
            start = this@PaddingElement.start
            top = this@PaddingElement.top
            end = this@PaddingElement.end
            bottom = this@PaddingElement.bottom
            rtlAware = true
        }

    override fun update(s: PaddingNode) {
        s.start = start
        s.top = top
        s.end = end
        s.bottom = bottom
        s.rtlAware = true
    }
}
