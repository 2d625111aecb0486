/*
 * Runnable acting on the list owner.c of an ho4, with mode choosing the action: 0 hides list
 * selection and relayouts, other modes may switch the popup's input method mode.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final ho4 owner;
    public final byte mode;

    public PopupRunnable(ho4 owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ho4 owner = this.owner;
        switch (this.mode) {
            case 0: {
                k42 list = owner.c;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            }
            default: {
                View list = owner.c;
                // Switch the popup's input method mode once the list overflows.
                if (list != null && list.isAttachedToWindow() && owner.c.getCount() > owner.c.getChildCount()
                        && owner.c.getChildCount() <= owner.m) {
                    owner.z.setInputMethodMode(2);
                    owner.f();
                }
                return;
            }
        }
    }
}
