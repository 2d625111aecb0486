/*
 * Forwards action-view expand and collapse events to the delegate, first passing the MenuItem
 * through owner.translate so the delegate gets the translated item. The delegate's boolean, which
 * says whether the expand or collapse should go ahead, is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ExpandListenerWrapper
        implements MenuItem.OnActionExpandListener {
    public final MenuItemWrapper owner;
    public final MenuItem.OnActionExpandListener delegate;

    public ExpandListenerWrapper(MenuItemWrapper owner, MenuItem.OnActionExpandListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem wrapper) {
        return this.delegate.onMenuItemActionCollapse(
                this.owner.translate(wrapper));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem wrapper) {
        return this.delegate.onMenuItemActionExpand(
                this.owner.translate(wrapper));
    }
}
