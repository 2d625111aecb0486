/*
 * Wraps a list of log requests as one request value; equality, hashing and the text form all
 * derive from that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
   public final ArrayList logRequests;

   public BatchedLogRequest(ArrayList logRequests) {
      this.logRequests = logRequests;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof LogRequestBase) {
         ArrayList otherRequests = ((BatchedLogRequest) (LogRequestBase) other).logRequests;
         return this.logRequests.equals(otherRequests);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // XOR with the constant 1000003 keeps equal lists giving equal hashes, as equals requires.
      return this.logRequests.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
   }
}
