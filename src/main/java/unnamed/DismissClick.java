package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog's cancel or OK button: a click dismisses the dialog (kind 1 the error dialog's OK, kind 2 the add-user dialog's cancel, kind 5 the message options' cancel). */
public final class DismissClick implements View.OnClickListener {
    public final Dialog dialog;
    public final byte kind;

    public DismissClick(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
