/*
 * Pairs an Android Intent with a new IntentExtras created for each wrapper.
 */
package unnamed;

import android.content.Intent;

public final class IntentWrapper {
   public final Intent intent;
   public final IntentExtras extras = new IntentExtras();

   public IntentWrapper(Intent intent) {
      this.intent = intent;
   }
}
