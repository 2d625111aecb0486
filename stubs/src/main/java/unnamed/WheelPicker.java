package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel-picker library the app's spinners extend (not served here; its package was
 * lost, so it keeps the callers' `unnamed`). A plain vertical wheel: a list of text items, a visible
 * window of rows around the selected one, drag and fling to scroll, snapping to a row, and a
 * listener told which item the wheel stopped on. An owner may mark rows as not selectable (drawn
 * faded); the wheel then falls back to the owner's row. Only the members the app calls.
 */
public class WheelPicker extends View {

    /** Told when the wheel comes to rest on an item after a scroll or an animated selection. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /** Turns a value into its row text and back. */
    public interface ItemFormatter {
        String getName(int value);

        int parse(String text);
    }

    public ItemFormatter itemFormatter;

    private List<String> data = new ArrayList<>();
    private int currentItemPosition;
    private int visibleItemCount = 7;
    private OnItemSelectedListener onItemSelectedListener;
    private YearSource owner;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int itemHeight;
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    /** Scroll in pixels from row 0: row = round(scrollY / itemHeight). */
    private int scrollYPx;
    private float lastTouchY;
    private boolean notifyWhenSettled;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        textColor = a.getColor(0, Color.DKGRAY);
        a.recycle();
        Paint.FontMetrics fm = paint.getFontMetrics();
        itemHeight = (int) Math.ceil(fm.descent - fm.ascent + 12 * density);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public ItemFormatter getItemFormatter() {
        return itemFormatter;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        scroller.forceFinished(true);
        jumpTo(Math.max(0, Math.min(currentItemPosition, this.data.size() - 1)));
        requestLayout();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    /** Selects a row; animated, the wheel rolls there and tells the listener when it stops. */
    public void setCurrentItemPosition(int position, boolean animated) {
        if (data.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        if (animated) {
            notifyWhenSettled = true;
            scroller.startScroll(0, scrollYPx, 0, position * itemHeight - scrollYPx);
            postInvalidateOnAnimation();
        } else {
            jumpTo(position);
        }
    }

    public void selectPosition(int position, boolean animated) {
        setCurrentItemPosition(position, animated);
    }

    public void setSelectedItemPosition(int position) {
        setCurrentItemPosition(position, false);
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOwner(YearSource owner) {
        this.owner = owner;
        invalidate();
    }

    private void jumpTo(int position) {
        currentItemPosition = position;
        scrollYPx = position * itemHeight;
        invalidate();
    }

    private boolean isSelectable(int position) {
        return owner == null || owner.validateYear(this, position, data.get(position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : data) {
            widest = Math.max(widest, paint.measureText(item));
        }
        int w = (int) Math.ceil(widest) + itemHeight + getPaddingLeft() + getPaddingRight();
        int h = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        int top = getPaddingTop();
        int innerHeight = getHeight() - top - getPaddingBottom();
        float centerY = top + innerHeight / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, scrollYPx / itemHeight - visibleItemCount / 2 - 1);
        int last = Math.min(data.size() - 1, scrollYPx / itemHeight + visibleItemCount / 2 + 1);
        // The selected row sits between two thin lines.
        paint.setColor(textColor);
        paint.setAlpha(60);
        float half = itemHeight / 2f;
        canvas.drawRect(getPaddingLeft(), centerY - half, getWidth() - getPaddingRight(), centerY - half + 1, paint);
        canvas.drawRect(getPaddingLeft(), centerY + half - 1, getWidth() - getPaddingRight(), centerY + half, paint);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - scrollYPx;
            float distance = Math.min(1f, Math.abs(y - centerY) / (innerHeight / 2f + 1));
            int alpha = (int) (255 * (1f - 0.7f * distance));
            if (!isSelectable(i)) {
                alpha /= 3;
            }
            paint.setColor(textColor);
            paint.setAlpha(alpha);
            canvas.drawText(data.get(i), centerX, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollYPx += (int) (lastTouchY - event.getY());
                scrollYPx = Math.max(0, Math.min(scrollYPx, (data.size() - 1) * itemHeight));
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                notifyWhenSettled = true;
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, scrollYPx, 0, -velocity, 0, 0, 0, (data.size() - 1) * itemHeight);
                    // End the fling on a row.
                    int end = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    scroller.setFinalY(end);
                } else {
                    snapToRow();
                }
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    private void snapToRow() {
        int target = Math.round(scrollYPx / (float) itemHeight) * itemHeight;
        scroller.startScroll(0, scrollYPx, 0, target - scrollYPx);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollYPx = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (!scroller.isFinished()) {
                return;
            }
        }
        if (!notifyWhenSettled) {
            return;
        }
        notifyWhenSettled = false;
        int position = Math.max(0, Math.min(Math.round(scrollYPx / (float) itemHeight), data.size() - 1));
        if (!isSelectable(position) && owner != null) {
            position = Math.max(0, Math.min(owner.getYear(this), data.size() - 1));
        }
        jumpTo(position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }
}
