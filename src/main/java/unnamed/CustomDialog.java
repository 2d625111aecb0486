/*
 * Dialog subclass that only passes its Context and theme id to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class CustomDialog extends Dialog {
    public CustomDialog(Context context, int i) {
        super(context, i);
    }
}
