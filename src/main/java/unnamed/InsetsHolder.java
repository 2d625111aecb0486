package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * Window insets for a view whose padding was taken when it was built: each time insets arrive,
 * the listener gets a fresh copy of that padding to add them to.
 */
public final class InsetsHolder implements OnApplyWindowInsetsListener {
    public final Object listener;
    public final ViewUtils.RelativePadding initialPadding;

    public InsetsHolder(Object listener, ViewUtils.RelativePadding initialPadding) {
        this.listener = listener;
        this.initialPadding = initialPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ((ViewUtils.OnApplyWindowInsetsListener) listener)
                .onApplyWindowInsets(view, insets, new ViewUtils.RelativePadding(initialPadding));
    }
}
