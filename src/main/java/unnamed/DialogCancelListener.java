/*
 * Turns a dialog cancel into a call to the fragment's onCancel. It passes the fragment's current
 * dialog, not the DialogInterface it received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseDialogFragment fragment;

    public DialogCancelListener(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.fragment.dialog;
        // If the fragment no longer holds a dialog, the cancel is ignored.
        if (dialog != null) {
            this.fragment.onCancel(dialog);
        }
    }
}
