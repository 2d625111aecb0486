package unnamed;

import android.view.MotionEvent;

/**
 * Takes a MotionEvent and answers with a boxed, possibly null Boolean.
 */
public interface TouchInterceptor {

    Boolean dispatchTouchEvent(MotionEvent event);
}
