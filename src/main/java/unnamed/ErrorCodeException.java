/*
 * Final exception that passes an integer code and a message to the ErrorBase constructor.
 */
package unnamed;

public final class ErrorCodeException extends ErrorBase {
    private static final long serialVersionUID = 1;

    public ErrorCodeException(int code, String message) {
        super(code, message);
    }
}
