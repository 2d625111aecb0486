package unnamed;

import android.view.View;

import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameFragment;

/**
 * One listener class serves more than one button. Action 0 starts processing the two names, and
 * any other value goes back home.
 */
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
            case 0:
                KProperty[] kPropertyArr = ChildNameFragment.bindingProperties16;
                OtherUserModel otherUserModel = (OtherUserModel) ((ChildNameViewModel) childNameFragment.getViewModel()).firstName.getValue();
                String str = null;
                String name = otherUserModel != null ? otherUserModel.name : null;
                // A click does nothing while either name equals the empty string.
                if (!ObjectsUtil.isEqual(name, "")) {
                    OtherUserModel otherUserModel2 = (OtherUserModel) ((ChildNameViewModel) childNameFragment.getViewModel()).secondName.getValue();
                    if (otherUserModel2 != null) {
                        str = otherUserModel2.name;
                    }
                    if (!ObjectsUtil.isEqual(str, "")) {
                        // The loading view is shown before the coroutine starts, so it stays
                        // visible for the whole run.
                        childNameFragment.getBinding2().loadingView.setVisibility(0);
                        Launcher.launch$default(ScopeHolder.scopeOf(childNameFragment), null, null, new ResumableCoroutine2(childNameFragment, (Continuation) null, (byte) 7), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                KProperty[] kPropertyArr2 = ChildNameFragment.bindingProperties16;
                childNameFragment.navigateToHome();
                return;
        }
    }
}
