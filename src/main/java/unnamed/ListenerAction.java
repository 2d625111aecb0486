package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click on an Epoxy row's view runs the row's listener (kind 0, AddressViewHolderModel's city
 * rows); without a listener the click does nothing.
 */
public final class ListenerAction implements View.OnClickListener {
    public final Function0 listener;
    public final byte kind;

    public ListenerAction(Function0 listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.invoke();
        }
    }
}
