/*
 * Declares a marker interface that adds nothing to what it inherits from FunctionType.
 */
package unnamed;

public interface LoggerContract extends FunctionType {
}
