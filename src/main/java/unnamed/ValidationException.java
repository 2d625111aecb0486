/*
 * Checked exception whose only constructor passes its message on to Exception.
 */
package unnamed;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
