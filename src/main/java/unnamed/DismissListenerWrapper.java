package unnamed;

import android.content.DialogInterface;

/** Passes a dialog's dismiss event to a function, with the dialog as its argument. */
public final class DismissListenerWrapper implements DialogInterface.OnDismissListener {
    public final ValueFunction callback;

    public DismissListenerWrapper(ValueFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.invoke(dialog);
    }
}
