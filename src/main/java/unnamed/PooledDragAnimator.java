/*
 * DragAnimator reused through a static object pool. run puts threshold as x and 0 as y into
 * location, maps that point through target, passes it to the listener's centerView with the view,
 * then returns this instance to the pool. createNext copies the four fields into a new instance.
 * The pool holds 2 objects, is seeded with an empty prototype and has a fill ratio of 0.5.
 */
package unnamed;

import android.view.View;

public final class PooledDragAnimator extends DragAnimator {
   public static ObjectPool POOL;

   @Override
   public final ScrollStateBase createNext() {
      return new PooledDragAnimator(this.listener, this.threshold, this.target, this.view);
   }

   @Override
   public final void run() {
      float threshold = this.threshold;
      this.location[0] = threshold;
      this.location[1] = 0.0F;
      this.target.transform(this.location);
      this.listener.centerView(this.view, this.location);
      // Releasing is the last step, since the pool may hand this instance out again; no field may
      // be read after it.
      POOL.release(this);
   }

   static {
      ObjectPool pool = ObjectPool.create(2, new PooledDragAnimator((Touchable)null, 0.0F, (Point2)null, (View)null));
      POOL = pool;
      pool.fillRatio = 0.5F;
   }

   public PooledDragAnimator(Touchable link, float threshold, Point2 target, View view) {
      super(link, threshold, target, view);
   }
}
