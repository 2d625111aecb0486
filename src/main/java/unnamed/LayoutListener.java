package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.tellenex.core.databinding.CompatibilityFragmentBinding;
import com.tellenex.core.view.custom.usercards.ProfileCardsPairView;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment;
import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment;

/**
 * Mode 0 serves the compatibility header; other modes serve the tarot view.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final byte mode;
    public final Object first;
    public final Object second;

    public LayoutListener(Object obj, Object obj2, byte b) {
        this.mode = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case (byte) 0:
                ProfileCardsPairView profileCardsPairView = ((CompatibilityFragment) this.first).getBinding().chooseUsersCard;
                CompatibilityFragmentBinding compatibilityFragmentBinding = (CompatibilityFragmentBinding) this.second;
                View header = compatibilityFragmentBinding.compatHeader;
                // Top offset is half the header's measured height, e.g. 120 px gives 60; the
                // listener then removes itself so this runs once.
                profileCardsPairView.setTopOffset(header.getMeasuredHeight() / 2);
                header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            default:
                TarotFragment tarotFragment = (TarotFragment) this.second;
                View view = (View) this.first;
                // Keeps listening until the view has a non-zero size, then unregisters and posts
                // the work to run after this callback.
                if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    tarotFragment.getBinding().contentView.post(new DispatchRunnable4(tarotFragment, (byte) 27));
                    return;
                }
                return;
        }
    }
}
