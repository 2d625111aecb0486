/*
 * Callbacks for a tab becoming selected, unselected, or selected again while already selected.
 */
package unnamed;

public interface TabListener {
    void onTabSelected(TabEvent event);

    void onTabUnselected(TabEvent event);

    void onTabReselected(TabEvent event);
}
