package unnamed;

/**
 * Checked exception carrying only a message; no cause is attached.
 */
public final class ProcessingException extends Exception {
    public ProcessingException(String str) {
        super(str);
    }
}
