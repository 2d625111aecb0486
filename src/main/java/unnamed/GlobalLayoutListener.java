package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.tellenex.core.databinding.CompatibilityProfilesVhBinding;
import com.tellenex.core.view.epoxy.CompatibilityProfilesViewHolder;

/**
 * Kind 3, the compatibility result's profiles holder: once its header is measured, both cards sit half
 * the header's height down (as the compatibility screen's own cards do), and the listener removes itself.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final byte kind;

    public GlobalLayoutListener(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        CompatibilityProfilesVhBinding binding = ((CompatibilityProfilesViewHolder) view).binding;
        View header = binding.compatHeader;
        int offset = header.getMeasuredHeight() / 2;
        ViewClicks.setTopMargin(binding.firstMan, offset);
        ViewClicks.setTopMargin(binding.secondMan, offset);
        header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
