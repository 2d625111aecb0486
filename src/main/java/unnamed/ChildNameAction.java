/*
 * Runs one of six callbacks on a ChildNameFragment, picked by mode, and always returns
 * Unit.INSTANCE. The type of the single argument depends on the mode: an OtherUserModel, a
 * Boolean, a MessageInputPair, an Integer or a View. Mode 0 starts a SyncRequest in the fragment's
 * scope. Mode 1 changes how the next button looks and whether it has a callback. Mode 2 passes
 * message input to the pager controller. Modes 3 to 5 change the pager's current page.
 */
package unnamed;

import android.view.View;

import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameFragment;

import java.util.List;

public final class ChildNameAction implements ValueFunction {
    /**
     * Picks the branch that invoke runs; any value other than 0 to 4 falls to the default branch,
     * which moves one page forward.
     */
    public final byte mode;
    public final ChildNameFragment fragment;

    public ChildNameAction(ChildNameFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.mode;
        ChildNameFragment fragment = this.fragment;
        switch (b) {
            case 0:
                OtherUserModel otherUserModel = (OtherUserModel) obj;
                KProperty[] kPropertyArr = ChildNameFragment.bindingProperties16;
                // Calling getClass here works as a null check: a null model throws
                // NullPointerException before the request is launched.
                otherUserModel.getClass();
                ScopeHolder.scopeOf(fragment).launch(new SyncRequest(fragment, otherUserModel, null, (byte) 17));
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr2 = ChildNameFragment.bindingProperties16;
                // True makes the button fully opaque and attaches the fragment's
                // pageChangeCallback; false dims it to half opacity and removes the callback.
                if (booleanValue) {
                    fragment.getBinding2().nextButton.getBinding().background.setAlpha(1.0f);
                    fragment.getBinding2().nextButton.setCallback(fragment.pageChangeCallback);
                } else {
                    fragment.getBinding2().nextButton.getBinding().background.setAlpha(0.5f);
                    fragment.getBinding2().nextButton.setCallback(null);
                }
                return unit;
            case 2:
                MessageInputPair messageInputPair = (MessageInputPair) obj;
                KProperty[] kPropertyArr3 = ChildNameFragment.bindingProperties16;
                MessageInput messageInput = messageInputPair.input;
                // Needs a non-negative position and non-empty text; for example, position -1 or
                // empty text leaves the controller and AppPlatform.enabled unchanged.
                if (messageInput.position >= 0L && messageInput.text.length() != 0) {
                    PagerController controller = fragment.pagerController;
                    if (controller != null) {
                        MessageInput messageInput2 = messageInputPair.input;
                        List list = messageInputPair.items;
                        ((ChildNameViewModel) fragment.getViewModel()).platform.getClass();
                        // Passes the current value of AppPlatform.enabled; the flag is then set to
                        // false even when there is no controller, so later bindings get false
                        // unless something sets it back.
                        controller.bind(messageInput2, list, AppPlatform.enabled);
                    }
                    ((ChildNameViewModel) fragment.getViewModel()).platform.getClass();
                    AppPlatform.enabled = false;
                }
                return unit;
            case 3:
                int intValue = ((Integer) obj).intValue();
                KProperty[] kPropertyArr4 = ChildNameFragment.bindingProperties16;
                fragment.setCurrentPage(intValue);
                return unit;
            case 4:
                View view = (View) obj;
                KProperty[] kPropertyArr5 = ChildNameFragment.bindingProperties16;
                view.getClass();
                // Moves one page back from the pager's current item, for example from item 2 to
                // page 1.
                fragment.setCurrentPage(fragment.getBinding2().viewPager.getCurrentItem() - 1);
                return unit;
            default:
                View view2 = (View) obj;
                KProperty[] kPropertyArr6 = ChildNameFragment.bindingProperties16;
                view2.getClass();
                // Moves one page forward, for example from item 2 to page 3.
                fragment.setCurrentPage(fragment.getBinding2().viewPager.getCurrentItem() + 1);
                return unit;
        }
    }
}
