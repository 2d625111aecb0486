/*
 * A global-layout listener whose constructor stores two untyped objects and a mode byte. In mode 0
 * it waits for the compatibility screen's header to be measured, then offsets the pair of profile
 * cards by half the header's height. It unregisters itself from the header's view tree after the
 * first callback, so the offset is applied only once. For any other mode the callback does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.tellenex.core.databinding.CompatibilityFragmentBinding;
import com.tellenex.core.view.custom.usercards.ProfileCardsPairView;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment;
import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment;

/**
 * Mode 0 serves the compatibility header (the tarot kind, built by nothing, is in LayoutListenerUnbuiltKinds).
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Only 0 has behaviour in onGlobalLayout.
     */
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
                // For example, a header measured at 240 px gives a top offset of 120 px.
                profileCardsPairView.setTopOffset(header.getMeasuredHeight() / 2);
                // Removing the listener here keeps later layout passes from resetting the offset.
                header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
        }
    }
}
