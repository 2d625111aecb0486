/*
 * Exception that carries only a message and passes it to BaseException.
 */
package unnamed;

public final class MessageException extends BaseException {
    private static final long serialVersionUID = 3283890091615336259L;

    public MessageException(String message) {
        super(message);
    }
}
