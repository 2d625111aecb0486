/*
 * Displays one retrograde planet image inside a constraint layout, choosing planet and backdrop
 * drawables from the selected planet and two display flags. Setters for the planet and the flags
 * redraw at once through setImages, setImageResources or showPlanetImageOnly, and the flags decide
 * whether the image and the view keep their backgrounds. The flag setters read the planet field,
 * so their redraws follow whichever planet was last set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.databinding.ViewRetroPlanetSingleImageBinding;
import com.tellenex.numerology2.R;

import androidx.viewbinding.ViewBindings;

public final class RetroPlanetView extends ConstraintLayout implements PlanetViewDelegate {
    public RetroPlanetsMenu.OnRenderCompleted onRenderCallback;
    public boolean noStars;
    public boolean opaqueBackground;
    public final ViewRetroPlanetSingleImageBinding binding;
    public RetrogradePlanet planet;
    public String platform;

    public RetroPlanetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as parent attaches the layout's children here, which the lookup
        // below relies on.
        LayoutInflater.from(context).inflate(R.layout.view_retro_planet_single_image, this);
        ImageView image = (ImageView) ViewBindings.findChildViewById(this, R.id.retroPlanet_image);
        // A missing image child is reported with its resource name, and construction does not
        // continue.
        if (image == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(R.id.retroPlanet_image)));
            throw null;
        }

        this.binding = new ViewRetroPlanetSingleImageBinding(this, image);
        // The default planet is stored without loading images, so no planet drawable is set until
        // a planet or flag setter runs.
        this.planet = RetrogradePlanet.MERCURY;
        this.platform = "android";
        RetroPlanetsMenu.OnRenderCompleted callback = this.getOnRenderCallback();
        if (callback != null) {
            callback.onRenderCompleted();
        }

    }

    @Override
    public final void reset() {
    }

    public final void setImageResources(int buttonResId, int backgroundResId) {
        ViewRetroPlanetSingleImageBinding binding = this.binding;
        ImageView image = binding.image;
        image.setImageResource(buttonResId);
        // Reads the flags as they are currently stored. setNoStars and setOpaqueBackground assign
        // their field before this runs.
        if (this.getNoStars() || this.getOpaqueBackground()) {
            image.setBackground(null);
        } else {
            image.setBackgroundResource(backgroundResId);
        }

    }

    /**
     * Ordinals 0, 1 and 2 pick the mercury, venus and mars drawable pairs; any other ordinal goes
     * to Checks.noWhenBranchMatched.
     */
    private final void setImages(RetrogradePlanet planet) {
        switch (planet.ordinal()) {
            case 0:
                this.setImageResources(R.drawable.retro_mercury_planet, R.drawable.retro_mercury_bg);
                return;
            case 1:
                this.setImageResources(R.drawable.retro_venus_planet, R.drawable.retro_venus_bg);
                return;
            case 2:
                this.setImageResources(R.drawable.retro_mars_planet, R.drawable.retro_mars_bg);
                return;
            default:
                Checks.noWhenBranchMatched();
        }
    }

    @Override
    public boolean getNoStars() {
        return this.noStars;
    }

    @Override
    public void setNoStars(boolean model) {
        this.noStars = model;
        // True strips the view background and shows the bare planet; false reloads the planet pair
        // and restores the text backdrop, though the image background stays cleared while
        // opaqueBackground is true.
        if (model) {
            this.setBackground(null);
            this.showPlanetImageOnly();
        } else {
            this.setImages(this.getPlanet());
            this.setBackgroundResource(R.drawable.matrix_texts_bg);
        }
    }

    @Override
    public boolean getOpaqueBackground() {
        return this.opaqueBackground;
    }

    @Override
    public void setOpaqueBackground(boolean model) {
        // Same redraw rules as setNoStars. The field is updated first here too.
        this.opaqueBackground = model;
        if (model) {
            this.setBackground(null);
            this.showPlanetImageOnly();
        } else {
            this.setImages(this.getPlanet());
            this.setBackgroundResource(R.drawable.matrix_texts_bg);
        }
    }

    @Override
    public RetrogradePlanet getPlanet() {
        return this.planet;
    }

    @Override
    public void setPlanet(RetrogradePlanet model) {
        // Images are drawn from the argument before the field changes; with either flag set, the
        // new planet still shows without its image background.
        model.getClass();
        this.setImages(model);
        this.planet = model;
    }

    @Override
    public String getPlatform() {
        return this.platform;
    }

    @Override
    public void setPlatform(String model) {
        model.getClass();
        this.platform = model;
    }

    @Override
    public RetroPlanetsMenu.OnRenderCompleted getOnRenderCallback() {
        return this.onRenderCallback;
    }

    @Override
    public void setOnRenderCallback(RetroPlanetsMenu.OnRenderCompleted model) {
        this.onRenderCallback = model;
    }

    @Override
    public void setOnTapCallback(View.OnClickListener listener) {
        // A null listener fails here with NullPointerException before ViewClicks is called.
        listener.getClass();
        ViewClicks.setClickListener(this, listener);
    }

    public final void showPlanetImageOnly() {
        int imageResId;
        // Uses the stored planet, so callers must set the field first; an unmatched ordinal
        // returns without changing the image.
        switch (this.getPlanet().ordinal()) {
            case 0:
                imageResId = R.drawable.retro_mercury_planet;
                break;
            case 1:
                imageResId = R.drawable.retro_venus_planet;
                break;
            case 2:
                imageResId = R.drawable.retro_mars_planet;
                break;
            default:
                Checks.noWhenBranchMatched();
                return;
        }

        ViewRetroPlanetSingleImageBinding binding = this.binding;
        binding.image.setImageResource(imageResId);
        // Clears only the image background; the view's own background is handled by the callers.
        binding.image.setBackground(null);
    }
}
