/*
 * A checked exception that wraps a cause. When bit 2 of mask is set, the second constructor drops
 * the cause.
 */
package unnamed;

public final class UploadException extends Exception {

    public UploadException(Throwable cause) {
        super(cause);
    }

    public UploadException(Throwable cause, int mask) {
        this((mask & 2) != 0 ? null : cause);
    }
}
