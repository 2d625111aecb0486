/*
 * Acts on one AndroidViewGroup in a way chosen by the kind byte given at construction. Kind 0
 * detaches the view from a compose host's views handler and then clears the view's children. Kind
 * 1 stores the passed function as the view's callback. Any other kind forwards a MotionEvent to
 * the view and returns whether it was handled.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

public final class AndroidViewCallback extends LambdaBase implements ValueFunction {
    public final byte kind;
    public final AndroidViewGroup view;

    public AndroidViewCallback(AndroidViewGroup obj, byte b) {
        super(1);
        this.kind = b;
        this.view = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean dispatched;
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        AndroidViewGroup view = this.view;
        switch (i) {
            case 0:
                OwnerHost it = (OwnerHost) obj;
                ComposeViewHost composeView = it instanceof ComposeViewHost ? (ComposeViewHost) it : null;
                if (composeView != null) {
                    composeView.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    HashMap<LayoutElement, HostedViewHolder> layoutNodeToHolder = composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The holder-to-node map gives the layout node, and that node is then the key
                    // removed from the node-to-holder map, so both maps drop the view together.
                    Object layoutNode = composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    CommonUtils.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                    view.setImportantForAccessibility(0);
                }
                view.removeAllViewsInLayout();
                return unit;
            case 1:
                view.callback = (ValueFunction) obj;
                return unit;
            default:
                MotionEvent event = (MotionEvent) obj;
                // Action codes 0 to 6 are MotionEvent's down, up, move, cancel, outside,
                // pointer-down and pointer-up, and they go through touch dispatch; any other
                // action, such as hover or scroll, goes through generic motion dispatch.
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatched = view.dispatchTouchEvent(event);
                        break;
                    default:
                        dispatched = view.dispatchGenericMotionEvent(event);
                        break;
                }
                return Boolean.valueOf(dispatched);
        }
    }
}
