package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A view's click runs the action it was given; kind tells which view set it up. A listener made
 * without an action only makes its view clickable.
 */
public final class ClickAction implements View.OnClickListener {
    public final Function0 action;
    public final byte kind;

    public ClickAction(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (action != null) {
            action.invoke();
        }
    }
}
