package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * BackCallbackController's OnBackInvokedCallback (kind 2), registered at overlay priority while the
 * owner's back is switched off: it takes the back gesture and does nothing, so back does not leave the
 * screen until the controller unregisters it.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final BackCallbackController controller;
    public final byte kind;

    public BackCallbackAdapter(BackCallbackController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
    }
}
