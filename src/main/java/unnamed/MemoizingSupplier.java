/*
 * Serializable supplier that calls its delegate once and then returns the stored result from every
 * later get. It uses double-checked locking on a volatile flag. Only the delegate is serialized;
 * the cached value, flag and lock are transient, so a deserialized copy calls the delegate again.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements Supplier2, Serializable {
   private static final long serialVersionUID = 0L;
   /**
    * Volatile so the write made after memoizedValue is set makes that value visible to threads
    * that check the flag outside the lock.
    */
   public transient volatile boolean initialized;
   public transient Object memoizedValue;
   public transient Object lock = new Object();
   public final FileOverridesSource delegate;

   public MemoizingSupplier(FileOverridesSource delegate) {
      this.delegate = delegate;
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      // Transient fields are not restored by defaultReadObject, so without this line get would
      // synchronize on a null lock.
      this.lock = new Object();
   }

   @Override
   public final Object get() {
      if (!this.initialized) {
         Object object = this.lock;
         synchronized (object) {
            if (!this.initialized) {
               FileOverridesSource delegate = this.delegate;
               Object t = delegate.get();
               this.memoizedValue = t;
               this.initialized = true;
               return t;
            }
         }
      }

      return this.memoizedValue;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Suppliers.memoize(");
      Object description;
      if (this.initialized) {
         description = "<supplier that returned " + this.memoizedValue + ">";
      } else {
         description = this.delegate;
      }

      builder.append(description);
      builder.append(")");
      return builder.toString();
   }
}
