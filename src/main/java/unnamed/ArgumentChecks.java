/*
 * Both helpers always throw IllegalArgumentException with the message; fail's Void return type
 * suits expression use.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
