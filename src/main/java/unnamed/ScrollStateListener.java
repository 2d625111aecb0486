/*
 * Calls callback.onIdle once after each scroll that actually moved the list and then settled.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends ScrollListenerBase {

   public final ScrollCallback callback;

   public boolean scrolled;

   public ScrollStateListener(final ScrollCallback callback) {
      this.callback = callback;
      scrolled = false;
   }

   @Override
   public final void onScrollStateChanged(
      RecyclerView recyclerView, int newState
   ) {
      // Clearing the flag first means repeated idle events call onIdle only once.
      if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
         scrolled = false;
         callback.onIdle();
      }
   }

   @Override
   public final void onScrolled(
      RecyclerView recyclerView, int dx, int dy
   ) {
      // RecyclerView also reports zero-distance scrolls, such as after a layout pass; ignoring
      // them stops onIdle firing without movement.
      if (dx == 0 && dy == 0) return;
      scrolled = true;
   }
}
