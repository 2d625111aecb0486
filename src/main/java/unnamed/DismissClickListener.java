package unnamed;

import android.app.Dialog;
import android.view.View;

/** The reminder dialog's cancel button (kind 9): a click dismisses the dialog. */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final byte kind;

    public DismissClickListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
