/*
 * Adds nothing to BaseState; it only gives that state its own type.
 */
package unnamed;

public final class FallbackState extends BaseState {
}
