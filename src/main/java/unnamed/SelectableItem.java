/*
 * Reports the enabled flag through u(), passes receivers of t to callback, and always answers
 * false from l().
 */
package unnamed;

public final class SelectableItem extends s45 implements h67 {
   public boolean enabled;
   public sy2 callback;

   @Override
   public final boolean u() {
      return this.enabled;
   }

   @Override
   public final void t(t67 receiver) {
      callback.invoke(receiver);
   }

   @Override
   public final boolean l() {
      return false;
   }
}
