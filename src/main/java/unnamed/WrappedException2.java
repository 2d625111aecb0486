package unnamed;

/**
 * An unchecked exception that wraps another exception.
 */
public final class WrappedException2 extends RuntimeException {
  /**
   * @param message description of why the exception was thrown
   * @param throwable Throwable that was thrown
   */
  public WrappedException2(String message, Throwable throwable) {
    // The cause is kept, so its stack trace is printed under this exception.
    super(message, throwable);
  }
}
