/*
 * Implements Callback with no members of its own, adding no behavior.
 */
package unnamed;

public final class NoOpCallback implements Callback {}
