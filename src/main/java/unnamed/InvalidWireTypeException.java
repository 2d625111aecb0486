/*
 * Thrown with a fixed message when a protocol message tag carries an invalid wire type.
 */
package unnamed;

public final class InvalidWireTypeException extends WireFormatException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
