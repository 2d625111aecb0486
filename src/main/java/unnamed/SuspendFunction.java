/*
 * A function that takes a value and a continuation, in suspend form.
 */
package unnamed;

public interface SuspendFunction extends ValueResolver {
    Object invoke(Object obj, Continuation2 continuation);
}
