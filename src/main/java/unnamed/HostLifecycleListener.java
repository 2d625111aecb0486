/*
 * Lifecycle observer for a HostActivity, whose byte mode picks the event it handles. Mode 0
 * cancels pending input events on the decor view at ON_STOP. Any other mode cleans up at
 * ON_DESTROY: it clears the held context, clears the store unless the configuration is changing,
 * and removes the draw reporter's posted callbacks and its draw listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class HostLifecycleListener implements LifecycleListener {
   public final byte mode;
   public final HostActivity host;

   public HostLifecycleListener(HostActivity host, byte mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final void accept(il4 owner, LifecycleEvent ev) {
      byte m = this.mode;
      HostActivity host = this.host;
      if (m == 0) {
         if (ev == LifecycleEvent.ON_STOP) {
            Window window = host.getWindow();
            if (window != null) {
               // peekDecorView returns null instead of creating a decor view, so a window that
               // never built one is left alone.
               View decorView = window.peekDecorView();
               if (decorView != null) {
                  decorView.cancelPendingInputEvents();
               }
            }
         }
      } else if (ev == LifecycleEvent.ON_DESTROY) {
         host.contextHolder.context = null;
         // The store is kept across a configuration change and is cleared only when the activity
         // is really being destroyed.
         if (!host.isChangingConfigurations()) {
            host.getStore().clear();
         }

         DrawReporter reporter = host.drawReporter;
         Activity activity = reporter.activity;
         activity.getWindow().getDecorView().removeCallbacks(reporter);
         activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
      }
   }
}
