/*
 * PropertyValue of kind 8 that delegates measuring to a ViewportHost. When the host's root layout
 * node needs remeasuring, it shrinks both insets in a holder by the node's distance from each edge
 * of its root.
 */
package unnamed;

import java.util.List;

public final class ViewportTransformer extends PropertyValue {
    public final ViewportHost hostView;

    public ViewportTransformer(ViewportHost viewportHost) {
        super((byte) 8);
        this.hostView = viewportHost;
    }

    /**
     * The list argument is ignored, and only insetsState reaches the host.
     */
    @Override
    public final InsetsState measureNode(InsetsState insetsState, List list) {
        return this.hostView.measure(insetsState);
    }

    @Override
    public final TypedHolder adjustVisibleBounds(InsetsAnimation animation, TypedHolder typedHolder) {
        LayoutNode node = (LayoutNode) this.hostView.root.layout.node;

        // Without the remeasure flag, the holder is returned unchanged.
        if (node.layoutState.needsRemeasure) {
            long topLeft = HeadTag.unpackSize(node.measureCoords(0L));
            int left = (int) (topLeft >> 32);
            int bottom = 0;
            if (left < 0) {
                left = 0;
            }
            int top = (int) (topLeft & 0xffffffffL);
            if (top < 0) {
                top = 0;
            }
            long rootSize = LayoutRoots.findRoot(node).packedSize();
            int rootHeight = (int) (rootSize & 0xffffffffL);
            long size = node.size;
            // The node's packed int width and height are converted to floats and repacked, so
            // measureCoords gets the bottom-right corner offset.
            long bottomRight = HeadTag.unpackSize(node.measureCoords((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
            // Each distance is clamped at 0. Example: root 1000x2000 with corners (0,100) and
            // (1000,1900) gives left 0, top 100, right 0 and bottom 100.
            int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
            if (right < 0) {
                right = 0;
            }
            int remainingBottom = rootHeight - (int) (bottomRight & 0xffffffffL);
            if (remainingBottom >= 0) {
                bottom = remainingBottom;
            }
            // When all four distances are zero, the original holder is returned without allocating
            // a new one.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return new TypedHolder(InsetsCalc.inset((InsetsCompat) typedHolder.primary, left, top, right, bottom),
                        InsetsCalc.inset((InsetsCompat) typedHolder.secondary, left, top, right, bottom), (byte) 21);
            }
        }
        return typedHolder;
    }
}
