/*
 * A holder that passes its view to ok6 and keeps a text view and a content view in fields for
 * callers to assign.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends ok6 {
    public TextView textView;
    public View contentView;

    public TextViewHolder(View view) {
        super(view);
    }
}
