/*
 * Handles tab selection for three numerology screens, chosen by kind. For kinds 0 and 1, owner is
 * a matrix fragment and binding is its view binding: selecting a tab scrolls the fragment's scroll
 * view back to the tabs unless the fragment's animate-on-start flag is set, and the flag is then
 * cleared. For any other kind, owner holds the binding and binding holds the fragment, and the
 * selected position picks the number shown in bigNumber. Unselect and reselect only check the tab
 * for null.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.tellenex.core.databinding.AlexandrovMatrixFragmentBinding;
import com.tellenex.core.databinding.NumberOfFragmentBinding;
import com.tellenex.core.databinding.PythagorasMatrixFragmentBinding;
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixAlexandrovFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixPythagorasFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.NumberOfFragment;

public final class MatrixTabScrollListener implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final Object binding;
    public final byte kind;

    public MatrixTabScrollListener(Object owner, Object binding, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabEvent) {
        Object owner = this.owner;
        Object binding = this.binding;
        switch (kind) {
            case 0:
                TabLayout tabLayout = ((AlexandrovMatrixFragmentBinding) binding).tabLayout;
                // getClass throws NullPointerException when the tab is null; the same call is all
                // that onTabUnselected and onTabReselected do.
                tabEvent.getClass();
                MatrixAlexandrovFragment fragment = (MatrixAlexandrovFragment) owner;
                // The first selection after the flag is set does not scroll, and clearing the flag
                // afterwards lets later selections scroll.
                if (!fragment.getAnimateOnStart()) {
                    // Example: with the tab layout's top at 1000, a scroll position above 860
                    // smooth-scrolls back to 820; at 860 or less nothing moves.
                    if (fragment.getBinding().fragmentContainer.getScrollView().getScrollY() > tabLayout.getTop() - 140) {
                        fragment.getBinding().fragmentContainer.getScrollView().smoothScrollTo(0, tabLayout.getTop() - 180);
                    }
                }
                fragment.setAnimateOnStart(false);
                ViewUtils.updateTabAppearance(tabLayout);
                return;
            case 1:
                TabLayout tabLayout2 = ((PythagorasMatrixFragmentBinding) binding).tabLayout;
                tabEvent.getClass();
                MatrixPythagorasFragment fragment2 = (MatrixPythagorasFragment) owner;
                if (!fragment2.getAnimateOnStart()) {
                    if (fragment2.getBinding().container.getScrollView().getScrollY() > tabLayout2.getTop() - 140) {
                        fragment2.getBinding().container.getScrollView().smoothScrollTo(0, tabLayout2.getTop() - 180);
                    }
                }
                fragment2.setAnimateOnStart(false);
                ViewUtils.updateTabAppearance(tabLayout2);
                return;
            default:
                tabEvent.getClass();
                int position = tabEvent.getPosition();
                NumberOfFragmentBinding numberOfFragmentBinding = (NumberOfFragmentBinding) owner;
                // The selected tab position indexes the fragment's number list, so the list needs
                // an entry for every tab; the value shown is its int form as text.
                AppScope.setText(numberOfFragmentBinding.bigNumber, String.valueOf(((Number) ((NumberOfFragment) binding).getNumbers().get(position)).intValue()));
                ViewUtils.updateTabAppearance(numberOfFragmentBinding.tabLayout);
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabEvent) {
        switch (kind) {
            case 0:
                tabEvent.getClass();
                return;
            case 1:
                tabEvent.getClass();
                return;
            default:
                tabEvent.getClass();
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabEvent) {
        switch (kind) {
            case 0:
                tabEvent.getClass();
                return;
            case 1:
                tabEvent.getClass();
                return;
            default:
                tabEvent.getClass();
        }
    }
}
