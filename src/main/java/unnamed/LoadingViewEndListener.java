/*
 * Animator listener that acts only on the end of an animation. It posts a MultiTaskRunnable with
 * the animator, target view, loading view and restore flag to the loading view's handler, with an
 * 80 ms delay. Start, repeat and cancel are ignored, although on Android a cancelled animator
 * still reports its end, so the runnable is posted then too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

import com.tellenex.core.view.custom.CompatibilityLoadingView;

public final class LoadingViewEndListener implements Animator.AnimatorListener {
   public final CompatibilityLoadingView loadingView;
   public final boolean restoreVisibility;
   public final View target;
   public final ObjectAnimator animator;

   public LoadingViewEndListener(ObjectAnimator animator, View target, CompatibilityLoadingView loadingView, boolean restoreVisibility) {
      this.loadingView = loadingView;
      this.restoreVisibility = restoreVisibility;
      this.target = target;
      this.animator = animator;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      Handler handler = this.loadingView.handler;
      // Uses the animator stored at construction, not the one passed in; the task runs 80 ms later
      // on the handler's thread.
      handler.postDelayed(new MultiTaskRunnable(this.animator, this.target, this.loadingView, this.restoreVisibility), 80L);
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
