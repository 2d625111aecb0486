/*
 * Abstract checked exception with no members of its own; only subclasses can be created and
 * thrown.
 */
package unnamed;

public abstract class AppException extends Exception {}
