package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** The palm card's name field: its Done key hands the typed name on. */
public final class NameEditorListener implements TextView.OnEditorActionListener {
    public final PalmCardView view;
    public final ValueFunction onName;

    public NameEditorListener(PalmCardView view, ValueFunction onName) {
        this.view = view;
        this.onName = onName;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        PalmCardView.onNameEditorAction(view, onName, actionId);
        return false;
    }
}
