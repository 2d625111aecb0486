/*
 * Creates a WindowPresenter from a ContextWrapper and a WindowConfig.
 */
package unnamed;

import android.content.ContextWrapper;

public abstract interface WindowPresenterFactory {
    public abstract WindowPresenter create(ContextWrapper paramContextWrapper, WindowConfig paramWindowConfig);
}
