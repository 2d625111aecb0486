package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for MaterialShowcaseView (not served here): a translucent mask over the activity with
 * an optional text. The library cuts a hole around the target; this one only keeps the target.
 */
public class MaterialShowcaseView extends FrameLayout {

    private View target;
    private final TextView contentText;
    private boolean dismissOnTouch;
    /**
     * The flag is only stored and read back: touching the target does not dismiss this stub's
     * mask. In the library, a touch on the target dismisses the showcase while this flag is set.
     */
    private boolean dismissOnTargetTouch = true;

    public MaterialShowcaseView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#dd335075"));
        contentText = new TextView(context);
        contentText.setTextColor(Color.WHITE);
        addView(contentText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (dismissOnTouch) {
                hide();
            }
        });
    }

    public View getTarget() {
        return target;
    }

    public boolean isDismissOnTargetTouch() {
        return dismissOnTargetTouch;
    }

    /** Removes the mask from the activity. */
    public void hide() {
        // The mask is removed at once. The library's hide fades the showcase out first when
        // animation is on, and it tells its dismiss listeners.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setMaskColour(int colour) {
            view.setBackgroundColor(colour);
            return this;
        }

        public Builder setContentTextColor(int colour) {
            view.contentText.setTextColor(colour);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentText.setText(text);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setDismissOnTargetTouch(boolean dismissOnTargetTouch) {
            view.dismissOnTargetTouch = dismissOnTargetTouch;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }

        /** Lays the mask over the activity's content and returns it. */
        public MaterialShowcaseView show() {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
    }
}
