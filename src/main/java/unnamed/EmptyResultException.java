/*
 * Checked exception carrying neither message nor cause, built only through its no-argument
 * constructor.
 */
package unnamed;

public final class EmptyResultException extends Exception {

    public EmptyResultException() {
    }
}
