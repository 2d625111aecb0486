package unnamed;

import android.content.DialogInterface;

/** Passes a dialog's show event to a function, with the dialog as its argument. */
public final class ShowListenerWrapper implements DialogInterface.OnShowListener {
    public final ValueFunction callback;

    public ShowListenerWrapper(ValueFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        callback.invoke(dialog);
    }
}
