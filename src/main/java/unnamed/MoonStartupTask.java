package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.tellenex.core.R;
import com.tellenex.core.databinding.ViewRetroPlanetPlaceholderBinding;
import com.tellenex.core.view.custom.retroplanets.moon.RetroPlanetMoonViewCompat;

/**
 * Posted by the moon view 1.6 s after it chose the web page: a page that has not drawn by then gets
 * the moon's picture laid over it, until it reports that it has drawn (the render callback takes
 * the picture away and cancels this task).
 */
public final class MoonStartupTask implements Runnable {
    public final RetroPlanetMoonViewCompat view;
    public final byte kind;

    public MoonStartupTask(RetroPlanetMoonViewCompat view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RetroPlanetMoonViewCompat view = this.view;
        if (view.binding != null) return;
        View root = LayoutInflater.from(view.getContext()).inflate(R.layout.view_retro_planet_placeholder, view, false);
        // Added last, so it lies above the page.
        view.addView(root);
        ViewRetroPlanetPlaceholderBinding binding = ViewRetroPlanetPlaceholderBinding.bind(root);
        binding.image.setImageResource(R.drawable.moon);
        view.binding = binding;
    }
}
