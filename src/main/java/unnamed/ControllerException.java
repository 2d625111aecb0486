/*
 * Unchecked exception that keeps the ErrorContext passed along with its message.
 */
package unnamed;

public final class ControllerException extends RuntimeException {
   public final ErrorContext context;

   public ControllerException(String message, ErrorContext context) {
      super(message);
      this.context = context;
   }
}
