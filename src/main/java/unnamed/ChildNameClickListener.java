/*
 * Click handler for ChildNameFragment whose behaviour is fixed by the action byte passed to its
 * constructor. Action 0 shows the progress bar and launches a coroutine on the fragment's
 * lifecycle scope once both names in the view model pass the check. Any other value navigates
 * home. The fragment is read at click time, so the view model values current at the click are the
 * ones checked.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import com.tellenex.core.model.OtherUserModel;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final  class ChildNameClickListener implements View.OnClickListener {
    public final byte action;

    public final ChildNameFragment fragment;

    public ChildNameClickListener(ChildNameFragment childNameFragment, byte b) {
        this.action = b;
        this.fragment = childNameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.action;
        ChildNameFragment childNameFragment = this.fragment;
        switch (b) {
            // The first name is checked before the second. A null model or a null name does not
            // equal "", so it passes the check just as a real name does.
            case 0:
                OtherUserModel otherUserModel = childNameFragment.getViewModel().getFirstName().getValue();
                String str = null;
                String name = otherUserModel != null ? otherUserModel.getName() : null;
                if (!Intrinsics.areEqual(name, "")) {
                    OtherUserModel otherUserModel2 = childNameFragment.getViewModel().getSecondName().getValue();
                    if (otherUserModel2 != null) {
                        str = otherUserModel2.getName();
                    }
                    if (!Intrinsics.areEqual(str, "")) {
                        // The progress bar is shown before the launch. requireView throws if the
                        // fragment has no view at click time.
                        childNameFragment.requireView().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                        // Launching on the lifecycle scope ties the work to the fragment's
                        // lifecycle rather than to this listener.
                        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(childNameFragment), null, null, new ResumableCoroutine2(childNameFragment, (Continuation) null, (byte) 7), 3);
                        return;
                    }
                    return;
                }
                return;
            // Every action value other than 0 ends up here.
            default:
                childNameFragment.navigateToHome();
                return;
        }
    }
}
