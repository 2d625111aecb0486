/*
 * One-shot layout listener. On the first layout change it passes the fragment's routeArgument to
 * the parent router, or does nothing when getParentRouter returns null.
 */
package unnamed;

import android.view.View;

public final class FragmentLayoutListener implements View.OnLayoutChangeListener {
    public final HoroscopeTabFragment fragment;

    public FragmentLayoutListener(HoroscopeTabFragment horoscopeTabFragment) {
        this.fragment = horoscopeTabFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistered before dispatching, so later layout passes never dispatch again.
        view.removeOnLayoutChangeListener(this);
        AppPlatform companion = HoroscopeTabFragment.Companion;
        HoroscopeTabFragment horoscopeTabFragment = this.fragment;
        FragmentCallback parentRouter = horoscopeTabFragment.getParentRouter();
        if (parentRouter != null) {
            parentRouter.dispatch(horoscopeTabFragment.routeArgument);
        }
    }
}
