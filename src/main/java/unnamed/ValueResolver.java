/*
 * Turns a DeferredActionJob into an object value through one method.
 */
package unnamed;

public interface ValueResolver extends FunctionBase {
    Object resolve(DeferredActionJob job);
}
