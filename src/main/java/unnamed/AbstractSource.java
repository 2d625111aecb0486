/*
 * Empty abstract base class, so any subclass also implements OrderFailure without adding members
 * itself.
 */
package unnamed;

public abstract class AbstractSource implements OrderFailure {}
