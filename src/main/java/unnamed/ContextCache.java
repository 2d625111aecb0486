/*
 * Holds a lock, an insertion-ordered entry map and a volatile state starting at -1, then builds a
 * CacheObserver around the context and this cache.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ContextCache {
   public final Object lock;
   public final LinkedHashMap entries;
   public final CacheObserver helper;
   public volatile int currentState;

   public ContextCache(Context context) {
      this.lock = new Object();
      this.entries = new LinkedHashMap<>();
      this.currentState = -1;
      this.helper = new CacheObserver(context, this);
   }
}
