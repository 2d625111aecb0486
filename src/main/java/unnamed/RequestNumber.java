/*
 * Value wrapper around a long request number. It is equal to another only when the numbers match,
 * and it hashes and prints by that number.
 */
package unnamed;

public final class RequestNumber {
   public final long value;

   public RequestNumber(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that is not a RequestNumber, including null, is unequal.
      if (other instanceof RequestNumber) {
         long otherValue = ((RequestNumber)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "RequestNumber(value=" + this.value + ")";
   }
}
