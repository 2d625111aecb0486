package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/** Passes a dialog's dismiss event to a function, with the dialog as its argument. */
public final class DismissListenerWrapper implements DialogInterface.OnDismissListener {
    public final Function1 callback;

    public DismissListenerWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.invoke(dialog);
    }
}
