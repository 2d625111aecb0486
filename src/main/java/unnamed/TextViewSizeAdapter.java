/*
 * Adapts an AppCompatTextView for its parent class; the font-size and max-lines overrides each
 * pass the view and the value to a static AppCompatTextView method.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewSizeAdapter extends ApplicationProvider {
    public final AppCompatTextView textView;

    public TextViewSizeAdapter(AppCompatTextView appCompatTextView) {
        super(appCompatTextView, (byte) 7);
        this.textView = appCompatTextView;
    }

    @Override
    public final void setFontSize(int px) {
        AppCompatTextView.e(this.textView, px);
    }

    @Override
    public final void setMaxLines(int lines) {
        AppCompatTextView.d(this.textView, lines);
    }
}
