package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click listeners (kind = which one):
 * 5, 6: a chat message's click (the messages controller, the item, the item's click callback): the
 * callback runs, given the item when it takes an argument;
 * 18: the reminder dialog's delete button (the delete callback, the dialog): runs the callback, if
 * any, then dismisses the dialog;
 * 25: the date onboarding screen's next button (the fragment): Callback kind 25 handles the click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ClickHandler(Object first, byte kind) {
        this(first, null, null, kind);
    }

    public ClickHandler(Object first, Object second, byte kind) {
        this(first, second, null, kind);
    }

    public ClickHandler(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
            case 6:
                if (third instanceof Function0) {
                    ((Function0) third).invoke();
                } else if (third instanceof Function1) {
                    ((Function1) third).invoke(second);
                }
                return;
            case 18:
                if (first != null) {
                    ((ActionFunction) first).invoke();
                }
                ((Dialog) second).dismiss();
                return;
            case 25:
                new Callback(first, (byte) 25).invoke(view);
                return;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
    }
}
