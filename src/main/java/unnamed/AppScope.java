package unnamed;

import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Text and padding helpers for views.
 */
public final class AppScope {
    private AppScope() {
    }

    /** Sets the text; no text hides the view, some text shows it. */
    public static void setTextOrGone(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Sets the text, an absent text as an empty one. */
    public static void setTextSafe(TextView view, CharSequence text) {
        view.setText(text == null ? "" : text);
    }

    public static void setText(TextView view, CharSequence text) {
        setTextSafe(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setTextSafe(view, text);
    }

    public static void applyText(TextView view, CharSequence text) {
        setTextSafe(view, text);
    }

    /** Fades the text out, sets the new one and fades it back in. */
    public static void setTextAnimated(TextView view, CharSequence text) {
        animateChange(view, 300L, () -> {
            setTextSafe(view, text);
            return null;
        });
    }

    /** Fades the view out over half the duration, runs the change, and fades it back in. */
    public static void animateChange(View view, long duration, kotlin.jvm.functions.Function0<?> change) {
        view.animate().alpha(0f).setDuration(duration / 2).withEndAction(() -> {
            change.invoke();
            view.animate().alpha(1f).setDuration(duration / 2).start();
        }).start();
    }

    /** Lets the text shrink from maxSp down to minSp so that it fits its view. */
    public static void applyAutoSize(TextView view, int maxSp, int minSp) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, minSp, maxSp, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    public static void applyTextSize(TextView view, int maxSp, int minSp) {
        applyAutoSize(view, maxSp, minSp);
    }

    public static void styleLabel(TextView view, int maxSp, int minSp) {
        applyAutoSize(view, maxSp, minSp);
    }

    /** Padding on every side: largeDp on large screens (600dp and wider), smallDp elsewhere. */
    public static void applyPadding(View view, int largeDp, int smallDp) {
        Configuration configuration = view.getResources().getConfiguration();
        float dp = configuration.smallestScreenWidthDp >= 600 ? largeDp : smallDp;
        int px = (int) DimenUtils.dpToPx(dp);
        view.setPadding(px, px, px, px);
    }
}
