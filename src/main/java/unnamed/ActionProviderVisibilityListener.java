/*
 * Pushes an action provider's visibility changes into a menu: once a callback is set, each change
 * marks the callback's target menu as stale and reports that its items changed.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
    public final ActionProvider provider;
    /**
     * Stays null until assigned from outside, and while it is null, visibility changes are
     * dropped.
     */
    public StateHolder2 callback = null;

    public ActionProviderVisibilityListener(MenuItemAdapter menuItemAdapter, ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean z) {
        StateHolder2 subMenuBuilder = this.callback;
        if (subMenuBuilder != null) {
            MenuState menuBuilder = ((MenuHost) subMenuBuilder.target).menu;
            menuBuilder.itemsStale = true;
            menuBuilder.onItemsChanged(true);
        }
    }
}
