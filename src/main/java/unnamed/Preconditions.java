/*
 * Static helpers that always throw, one IllegalArgumentException and two IllegalStateException;
 * the Void-typed one lets a call sit where a value is expected.
 */
package unnamed;

public abstract class Preconditions
{
    public static final void throwIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }
    
    public static final void throwIllegalState(final String s) {
        throw new IllegalStateException(s);
    }
    
    public static final Void throwIllegalStateTyped(final String s) {
        throw new IllegalStateException(s);
    }
}
