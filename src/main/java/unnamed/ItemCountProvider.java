/*
 * Supplies a single integer count to callers through getCount.
 */
package unnamed;

public interface ItemCountProvider {

    int getCount();
}
