/*
 * Contract for objects that can reload their data when asked.
 */
package unnamed;

public interface Refreshable {
    void refreshData();
}
