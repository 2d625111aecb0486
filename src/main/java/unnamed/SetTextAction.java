/*
 * Sets the stored string on the stored TextView and returns Unit. Both mode branches make the same
 * setText call, so mode does not change what happens.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;

public final class SetTextAction implements ActionFunction {
    public final byte mode;
    public final TextView view;
    public final String text;

    public SetTextAction(TextView textView, String str, byte mode) {
        this.mode = mode;
        this.view = textView;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.mode;
        String str = this.text;
        TextView textView = this.view;
        switch (b) {
            case 0:
                textView.setText(str);
                return unit;
            default:
                textView.setText(str);
                return unit;
        }
    }
}
