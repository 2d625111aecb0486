/*
 * Supplies a single int on demand through count().
 */
package unnamed;

public interface IntProvider {
    int count();
}
