package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A multi-line form field's touch listener (kind 1, FormEditableFieldView's attributes): while the
 * field is touched its parents don't intercept the touches, so the text scrolls inside the field
 * instead of the screen; the finger's lift hands them back. The touch itself is left to the field.
 */
public final class DispatchTouchListener implements View.OnTouchListener {
    public final byte kind;

    public DispatchTouchListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            int action = event.getActionMasked();
            view.getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
