package uk.co.deanwild.flowtextview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * Stand-in for uk.co.deanwild:flowtextview (not served here): a RelativeLayout that draws a block
 * of wrapped text under its children (the real view flows the text around them). Only the members
 * the app calls.
 */
public class FlowTextView extends RelativeLayout {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";
    private StaticLayout layout;

    public FlowTextView(Context context) {
        this(context, null);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        relayout();
    }

    public CharSequence getText() {
        return text;
    }

    /** Text size in pixels. */
    public void setTextSize(float size) {
        paint.setTextSize(size);
        relayout();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setColor(int color) {
        setTextColor(color);
    }

    private void relayout() {
        layout = null;
        requestLayout();
        invalidate();
    }

    private StaticLayout layoutFor(int width) {
        if (layout == null || layout.getWidth() != width) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        }
        return layout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int textHeight = layoutFor(width).getHeight() + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && textHeight > getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredWidth(), textHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        layoutFor(getWidth() - getPaddingLeft() - getPaddingRight()).draw(canvas);
        canvas.restore();
    }
}
