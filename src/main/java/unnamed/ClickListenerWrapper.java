package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A click listener that hands the clicked view to a function or to another listener. */
public final class ClickListenerWrapper implements View.OnClickListener {
    private final Function1 function;
    private final View.OnClickListener listener;

    public ClickListenerWrapper(Function1 function) {
        this.function = function;
        this.listener = null;
    }

    public ClickListenerWrapper(View.OnClickListener listener) {
        this.function = null;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        } else {
            function.invoke(view);
        }
    }
}
