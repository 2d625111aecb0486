/*
 * Helpers for moving keyboard focus between views. requestFocusInDirection picks how to request
 * focus on a view or group. Two lookup methods convert between two integer codings of a direction,
 * and each undoes the other. getFocusBounds measures a view's focused area in another view's
 * window coordinates, reusing the static scratch buffers below and overwriting them on each call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {

    public static final Rect FOCUS_RECT_TMP = new Rect();

    public static final int[] FOCUSED_BOUNDS_TMP = new int[2];

    /**
     * Обертка для методов {@link View#requestFocus(int, Rect)} и {@link View#requestFocus()}.
     */
    public static boolean requestFocusInDirection(View view, Integer direction, Rect rect) {
        // A null direction means no direction, so the plain requestFocus() is used and rect is
        // ignored.
        if (direction == null) {
            return view.requestFocus();
        } else if (view instanceof ViewGroup) { // Если View является стандартной группой
            ViewGroup group = ((ViewGroup) view);
            if (group.isFocused()) { // Если вьюшка уже сфокусирована, то просто выходим
                return true;
            } else if (group.isFocusable() && !group.hasFocus()) {
                return group.requestFocus(direction, rect);
            } else if (view instanceof CustomFocusGroup) { // Если View является нашей дочерней группой
                return ((CustomFocusGroup) view).requestFocus(direction, rect);
            } else { // Посылаем фокус стандартным способом
                // Otherwise FocusFinder chooses a descendant. It searches from rect when one is
                // given, or else from the currently focused descendant, which is null when the
                // group holds no focus. If nothing is found, the group itself is asked.
                if (rect != null) {
                    View next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, direction);
                    return next != null ? next.requestFocus(direction, rect) : group.requestFocus(direction, rect);
                } else {
                    View nextF = null;
                    if (group.hasFocus()) {
                        nextF = group.findFocus();
                    }
                    View next = FocusFinder.getInstance().findNextFocus(group, nextF, direction);
                    return next != null ? next.requestFocus(direction) : view.requestFocus(direction);
                }
            }
        } else { // Если View является стандартной вьюшкой
            return view.requestFocus(direction, rect);
        }
    }

    /**
     * Maps 1→2, 2→1, 17→3, 33→5, 66→4 and 130→6, and returns null for any other value.
     * directionToKeyCode reverses each pair.
     */
    public static FocusDirection keyCodeToDirection(int i) {
        if (i == 1) {
            return new FocusDirection(2);
        } else if (i == 2) {
            return new FocusDirection(1);
        } else if (i == 17) {
            return new FocusDirection(3);
        } else if (i == 33) {
            return new FocusDirection(5);
        } else if (i == 66) {
            return new FocusDirection(4);
        } else if (i != 130) {
            return null;
        } else {
            return new FocusDirection(6);
        }
    }

    public static Integer directionToKeyCode(int i) {
        if (i == 1) {
            return 2;
        } else if (i == 2) {
            return 1;
        } else if (i == 3) {
            return 17;
        } else if (i == 4) {
            return 66;
        } else if (i == 5) {
            return 33;
        } else if (i != 6) {
            return null;
        } else {
            return 130;
        }
    }

    /**
     * Returns the focused rect of {@code view} relative to the window position of {@code otherView}.
     */
    public static FloatRect getFocusBounds(View view, View otherView) {
        int[] location = FOCUSED_BOUNDS_TMP;
        view.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        // location is reused for otherView, so the view's x and y are copied out before this call
        // overwrites them.
        otherView.getLocationInWindow(location);
        int otherX = location[0];
        float dy = y - location[1];
        Rect rect = FOCUS_RECT_TMP;
        view.getFocusedRect(rect);
        // Example: a view at window (100, 200), otherView at (40, 50) and a focused rect (0, 0,
        // 30, 20) give left 60, top 150, right 90 and bottom 170.
        float left = (float) (x - otherX) + rect.left;
        return new FloatRect(left, rect.top + dy, rect.width() + left, dy + rect.top + rect.height());
    }
}
