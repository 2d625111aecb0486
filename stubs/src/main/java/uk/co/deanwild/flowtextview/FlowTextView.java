package uk.co.deanwild.flowtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for FlowTextView (not served here). The library flows text around the layout's
 * children; this one shows the text in a plain TextView at the top of the layout.
 */
public class FlowTextView extends RelativeLayout {

    private final TextView textView;

    public FlowTextView(Context context) {
        this(context, null);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /** Size in pixels, as the library takes it. */
    public void setTextSize(float textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public float getTextsize() {
        return textView.getTextSize();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setColor(int color) {
        textView.setTextColor(color);
    }
}
