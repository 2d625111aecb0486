/*
 * A marker type that adds no members to MarkerBase and only tags implementations.
 */
package unnamed;

public interface MarkerInterface extends MarkerBase {
}
