/*
 * Cleans up a research list row when it leaves the window. On detach it unregisters itself from
 * the row view, so it runs once per registration, then passes the callback row to
 * ItemLists.release along with the host's cachedItems. Attaching does nothing.
 */
package unnamed;

import android.view.View;

public final class ResearchItemDetachListener implements View.OnAttachStateChangeListener {
    public final ResearchItemView view;
    public final MyResearchesTabFragment host;
    public final ResearchItemView callback;

    public ResearchItemDetachListener(ResearchItemView researchItemView, MyResearchesTabFragment myResearchesTabFragment, ResearchItemView researchItemView2) {
        this.view = researchItemView;
        this.host = myResearchesTabFragment;
        this.callback = researchItemView2;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.view.removeOnAttachStateChangeListener(this);
        ItemLists.release(this.host.cachedItems, this.callback);
    }
}
