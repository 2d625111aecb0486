/*
 * Returns a preset dialog when lastBlocker is set; otherwise it builds an empty AlertDialog once,
 * caches it and reuses it. Cancellation is forwarded to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends BaseDialogFragment {
    public Dialog lastBlocker;
    public AlertDialog inflater;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.lastBlocker;
        if (dialog == null) {
            // With no preset dialog, showsDialog is cleared before the fallback is built, and
            // inflater keeps that fallback so later calls return the same AlertDialog.
            this.showsDialog = false;
            dialog = this.inflater;
            if (dialog == null) {
                Context context = getContext();
                KeyMapper.checkContext(context);
                AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                dialog = alertDialog;
                this.inflater = alertDialog;
            }
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // With no listener set, a cancel does nothing here.
        DialogInterface.OnCancelListener l = cancelListener;
        if (l != null) {
            l.onCancel(dialog);
        }
    }

    public DialogInterface.OnCancelListener cancelListener;
}
