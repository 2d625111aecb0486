/*
 * Shows a retrograde planet by forwarding PlanetViewDelegate calls to one inner view picked once
 * in the constructor: a PlanetWebView when PlatformFlags.webViewAvailable is true, otherwise a
 * RetroPlanetView. The constructor applies two styled boolean attributes, adds the delegate as the
 * bottom child and attaches a default render callback. With the web view, a PlanetStartupTask is
 * posted on this view's handler 1600 ms later. When a binding is present, setPlanet and
 * setOnTapCallback also update its image view with the chosen planet drawables and the tap
 * listener.
 */
package com.tellenex.core.view.custom.retroplanets.single;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ViewRetroPlanetPlaceholderBinding;
import unnamed.RetroPlanetsMenu.OnRenderCompleted;
import unnamed.RetrogradePlanet;
import unnamed.PlanetViewDelegate;
import unnamed.RetroPlanetView;
import unnamed.Checks;
import unnamed.WrappedPlanetRenderCallback;
import unnamed.PlanetStartupTask;
import unnamed.DefaultPlanetRenderCallback;
import unnamed.PlanetWebView;
import unnamed.PlatformFlags;
import unnamed.ViewClicks;
import unnamed.HandlerFactory;

public final class RetroPlanetSingleViewCompat extends ConstraintLayout implements PlanetViewDelegate {
    public final PlanetViewDelegate delegate;

    public ViewRetroPlanetPlaceholderBinding binding;

    public RetroPlanetSingleViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);

        delegate = !PlatformFlags.webViewAvailable
            ? new RetroPlanetView(context, attrs)
            : new PlanetWebView(context, attrs);

        // The handler and task come from field initializers, which run before this constructor
        // body, so both are ready to use here.
        if (PlatformFlags.webViewAvailable) handler.postDelayed(startupRunnable, 1600L);

        DefaultPlanetRenderCallback defaultCallback = new DefaultPlanetRenderCallback(this);
        this.defaultCallback = defaultCallback;

        TypedArray a = getContext().getTheme()
            .obtainStyledAttributes(attrs, R.styleable.RetroPlanetSingleViewCompat, 0, 0);
        // Indexes 0 and 1 follow the styleable array order, and absent attributes default to
        // false. Both setters forward to the delegate assigned above.
        setNoStars(a.getBoolean(
            0,
            DEFAULT_NO_STARS));
        setOpaqueBackground(a.getBoolean(
            1,
            DEFAULT_OPAQUE_BG));
        a.recycle();

        ViewGroup.LayoutParams params = getLayoutParams();
        // Index 0 keeps the delegate beneath later children. The view's own params are reused when
        // present; otherwise MATCH_PARENT is used in both directions.
        addView((View) delegate, 0, (params == null) ? new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : params);
        delegate.setOnRenderCallback(defaultCallback);
    }

    public RetroPlanetSingleViewCompat(Context context) {
        this(context, null);
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public boolean getNoStars() {
        return delegate.getNoStars();
    }

    @Override
    public OnRenderCompleted getOnRenderCallback() {
        return delegate.getOnRenderCallback();
    }

    @Override
    public boolean getOpaqueBackground() {
        return delegate.getOpaqueBackground();
    }

    @Override
    public RetrogradePlanet getPlanet() {
        return delegate.getPlanet();
    }

    @Override
    public String getPlatform() {
        return delegate.getPlatform();
    }

    @Override
    public void setNoStars(boolean noStars) {
        delegate.setNoStars(noStars);
    }

    @Override
    public void setOnRenderCallback(OnRenderCompleted callback) {
        // Null restores the default callback; anything else is wrapped with this view before it
        // reaches the delegate.
        if (callback == null) {
            callback = defaultCallback;
        } else {
            callback = new WrappedPlanetRenderCallback(this, callback);
        }

        delegate.setOnRenderCallback(callback);
    }

    @Override
    public void setOnTapCallback(View.OnClickListener listener) {
        delegate.setOnTapCallback(listener);

        if (binding == null) return;
        ViewClicks.setClickListener(binding.image, listener);
    }

    @Override
    public void setOpaqueBackground(boolean opaqueBackground) {
        delegate.setOpaqueBackground(opaqueBackground);
    }

    @Override
    public void setPlanet(RetrogradePlanet planet) {
        delegate.setPlanet(planet);

        if (binding == null) return;
        // ordinals 0..2: Mercury, Venus, Mars
        switch (getPlanet().ordinal()) {
            case 0 -> applyPlanetResources(
                R.drawable.retro_mercury_planet,
                R.drawable.retro_mercury_bg);

            case 1 -> applyPlanetResources(
                R.drawable.retro_venus_planet,
                R.drawable.retro_venus_bg);

            case 2 -> applyPlanetResources(
                R.drawable.retro_mars_planet,
                R.drawable.retro_mars_bg);

            default -> Checks.unreachable();
        }
    }

    @Override
    public void setPlatform(String platform) {
        delegate.setPlatform(platform);
    }

    /**
     * Always sets the planet drawable, but sets the backdrop only when stars are shown and the
     * background is not opaque. For example, noStars false with opaqueBackground false gives the
     * backdrop, while either flag true clears the background. The flags are read at call time, so
     * changing them later does not refresh the image until setPlanet runs again.
     */
    public final void applyPlanetResources(int planetRes, int bgRes) {
        if (binding == null) return;
        ImageView imageView = binding.image;
        imageView.setImageResource(planetRes);
        if (!getNoStars() && !getOpaqueBackground()) {
            imageView.setBackgroundResource(bgRes);
        } else {
            imageView.setBackground(null);
        }
    }

    private static final boolean DEFAULT_NO_STARS = false;
    private static final boolean DEFAULT_OPAQUE_BG = false;

    public final Handler handler = HandlerFactory.create();
    public final PlanetStartupTask startupRunnable = new PlanetStartupTask(this, (byte) 0);
    public final DefaultPlanetRenderCallback defaultCallback;
}
