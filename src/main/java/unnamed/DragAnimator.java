/*
 * Abstract Runnable on ScrollStateBase that holds a Touchable target, a float threshold, a Point2
 * listener and a View for subclasses.
 */
package unnamed;

import android.view.View;

public abstract class DragAnimator extends ScrollStateBase implements Runnable {

    public Touchable target;

    public float threshold;

    public Point2 listener;

    public View view;

    /**
     * A two-element buffer that is allocated once per instance.
     */
    public final float[] location = new float[2];

    public DragAnimator(Touchable target, float threshold, Point2 listener, View view) {
        this.target = target;
        this.threshold = threshold;
        this.listener = listener;
        this.view = view;
    }
}
