/*
 * Callback taking two integers that may dismiss an AddUserDialog, then always stores the second
 * integer as the last seen offset for the next call.
 */
package unnamed;

import android.view.View;

public final class DialogScrollDismisser implements TwoArgFunction {
    public final View view;
    public final SerializableInt scrollOffset;
    public final boolean dismissOnScroll;
    public final AddUserDialog dialog;

    public DialogScrollDismisser(View view, SerializableInt scrollOffset, boolean dismissOnScroll, AddUserDialog dialog) {
        this.view = view;
        this.scrollOffset = scrollOffset;
        this.dismissOnScroll = dismissOnScroll;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddUserDialog addUserDialog = this.dialog;
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        SerializableInt serializableInt = this.scrollOffset;
        // Dismisses when the first value is positive and either the second is 0, or the view
        // cannot scroll up and the second repeats the stored value. For example, (3, 40) with a
        // stored 40 and the view at its top dismisses. Errors from dismiss are ignored.
        if (intValue > 0 && (intValue2 == 0 || (!this.view.canScrollVertically(-1) && intValue2 == serializableInt.value))) {
            if (this.dismissOnScroll) {
                try {
                    addUserDialog.dismiss();
                } catch (Throwable unused) {
                }
            }
        }
        serializableInt.value = intValue2;
        return Unit.INSTANCE;
    }
}
