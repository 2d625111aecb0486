package unnamed;

/**
 * Checked exception carrying a message, and the cause when an image-processing step failed.
 */
public final class ProcessingException extends Exception {
    public ProcessingException(String str) {
        super(str);
    }

    /** A failed image-processing step ([kind] is R8's merged-class kind; the message and cause tell). */
    public ProcessingException(String str, Throwable cause, int kind) {
        super(str, cause);
    }
}
