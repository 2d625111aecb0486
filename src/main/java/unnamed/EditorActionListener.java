package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** Hands a field's editor action code to a function, which answers whether it handled it. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ValueFunction function;
    public final byte kind;

    public EditorActionListener(ValueFunction function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return ((Boolean) function.invoke(actionId)).booleanValue();
    }
}
