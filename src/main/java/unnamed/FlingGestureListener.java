/*
 * Turns fling gestures into swipe callbacks driven by the shared SwipeState. When the state is not
 * disabled, a fling that is stronger along the state's orientation axis is passed to its
 * SwipeHandler as a SwipeDirection. The other gesture callbacks do nothing except report the event
 * as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {

    public final SwipeState state;

    public FlingGestureListener(SwipeState state) {
        this.state = state;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        SwipeState swipeState = this.state;
        SwipeHandler callback = (SwipeHandler) swipeState.onSwipe;
        if (!swipeState.disabled) {
            int orientation = swipeState.orientation;
            // Direction 1 means positive velocity along the chosen axis, and 2 means zero or
            // negative velocity.
            int direction = 1;
            // Orientation 1 reads horizontal velocity and 2 reads vertical velocity; any other
            // value never fires the callback. For example, orientation 1 with velocityX=-800 and
            // velocityY=300 gives direction 2, while velocityX=200 and velocityY=500 gives no
            // callback.
            if (orientation != 1) {
                if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                    if (velocityY <= 0.0f) {
                        direction = 2;
                    }
                    callback.invoke(new SwipeDirection(direction));
                }
            } else if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX <= 0.0f) {
                    direction = 2;
                }
                callback.invoke(new SwipeDirection(direction));
            }
        }
        // Returns true whether or not a swipe was reported.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
