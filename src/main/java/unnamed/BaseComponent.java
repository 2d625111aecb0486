/*
 * Abstract base type that adds no members of its own to OrderFailure.
 */
package unnamed;

public abstract class BaseComponent implements OrderFailure {}
