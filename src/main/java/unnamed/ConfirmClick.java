package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A confirm dialog's OK button (kind 23: the settings screen's delete-account dialog): a click closes the
 * dialog and answers true to the confirm action.
 */
public final class ConfirmClick implements View.OnClickListener {
    public final Function1 onConfirm;
    public final Dialog dialog;
    public final byte kind;

    public ConfirmClick(Function1 onConfirm, Dialog dialog, byte kind) {
        this.onConfirm = onConfirm;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        onConfirm.invoke(Boolean.TRUE);
    }
}
