/*
 * Shows the retrograde planet menu by choosing one of two delegate views when constructed and
 * forwarding the RetroPlanetsMenu calls to it. In the WebView branch a static placeholder image is
 * also added, and it receives the same planet-selected listener as the delegate. The delegate is
 * always inserted at child index 0, fills the parent within a fixed aspect ratio, and receives a
 * render callback. That callback is the default one unless a caller supplies another.
 */
package com.tellenex.core.view.custom.retroplanets.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.carousel.CarouselView;
import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ViewRetroPlanetPlaceholderBinding;
import unnamed.PlatformFlags;
import unnamed.DefaultRenderCallback;
import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import unnamed.RetroPlanetsMenu.OnPlanetSelectedListener;
import unnamed.RetroPlanetsMenu.OnPlanetSwipedListener;
import unnamed.RetroPlanetsMenu.OnRenderCompleted;
import unnamed.RetrogradePlanet;
import unnamed.PlanetCarouselAdapter;
import unnamed.PlanetClickListener;
import unnamed.PlanetPageChangeCallback;
import unnamed.RenderCallbackWrapper;
import unnamed.RetroPlanetsMenu;
import unnamed.RetroPlanetsMenuPagerView;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class RetroPlanetsMenuViewCompat extends ConstraintLayout implements RetroPlanetsMenu {

    public static final int DEFAULT_INDEX = 0;

    public final RetroPlanetsMenu delegate;
    public final DefaultRenderCallback renderCallback;
    public ViewRetroPlanetPlaceholderBinding binding;

    public RetroPlanetsMenuViewCompat(Context context) {
        this(context, null);
    }

    public RetroPlanetsMenuViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        // PlatformFlags.webViewAvailable selects the delegate: a WebView in this branch, a carousel pager in
        // the other. Only this branch creates binding and the planet image.
        if (PlatformFlags.webViewAvailable) {
            // The visibility branch only runs if binding was already set; otherwise the
            // placeholder is inflated and kept.
            if (this.binding != null) {
                this.binding.image.setVisibility(View.VISIBLE);
            } else {
                // Inflated with attachToRoot false and added explicitly, so binding.getRoot() is
                // this view's child. Because the delegate is added later at index 0, the
                // placeholder stays later in child order and is drawn above it.
                ViewRetroPlanetPlaceholderBinding binding = ViewRetroPlanetPlaceholderBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_retro_planet_placeholder, this, false));
                addView(binding.getRoot());
                ImageView planetImage = binding.image;
                planetImage.setImageResource(R.drawable.retro_mars_planet);
                planetImage.setBackgroundResource(R.drawable.retro_mars_bg);
                this.binding = binding;
            }
            delegate = new RetroPlanetsMenuWebView(context, attrs);
        } else {
            RetroPlanetsMenuPagerView pagerView = new RetroPlanetsMenuPagerView(context, attrs);
            delegate = pagerView;
            // The pager layout is inflated into pagerView itself, so the carousel lookup searches
            // pagerView rather than this view.
            LayoutInflater.from(context).inflate(R.layout.view_retro_planets_menu_pager, pagerView);
            CarouselView carousel = (CarouselView) ViewBindings.findChildViewById(pagerView, R.id.carousel);
            if (carousel == null) {
                ErrorReporter.report("Missing required view with ID: ".concat(pagerView.getResources().getResourceName(R.id.carousel)));
                throw null;
            }
            // Mars is the starting planet, matching the Mars image used by the placeholder in the
            // other branch.
            pagerView.planet = RetrogradePlanet.MARS;
            DimenUtils.dpToPx(10.0F);
            // The preview offset is one sixth of the screen width: on a 1080 px-wide display that
            // is 180 px.
            carousel.setPreviewOffset(pagerView.getResources().getDisplayMetrics().widthPixels / 6);
            carousel.setPreviewScaleFactor(0.3F);
            carousel.setAdapter(new PlanetCarouselAdapter(pagerView));
            carousel.getViewPager2().registerOnPageChangeCallback(new PlanetPageChangeCallback(pagerView, (byte) 9));
            // Any render callback already held by pagerView is fired at once, since the carousel
            // setup is done synchronously here.
            OnRenderCompleted onRenderCallback = pagerView.getOnRenderCallback();
            if (onRenderCallback != null) {
                onRenderCallback.onRenderCompleted();
            }
        }
        // Created only after the delegate exists because it is built around this view.
        renderCallback = new DefaultRenderCallback(this);

        // MATCH_CONSTRAINT in both directions plus all four edges pinned to the parent lets the
        // delegate take the largest size that fits while keeping landing_planet_ratio.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        params.constrainedWidth = true;
        params.constrainedHeight = true;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.dimensionRatio = getResources().getString(R.string.landing_planet_ratio);
        addView((View) delegate, DEFAULT_INDEX, params);

        // The default callback is installed last, after the delegate has been added to the layout.
        delegate.setOnRenderCallback(renderCallback);
    }

    @Override
    public OnRenderCompleted getOnRenderCallback() {
        return delegate.getOnRenderCallback();
    }

    @Override
    public RetrogradePlanet getPlanet() {
        return delegate.getPlanet();
    }

    @Override
    public void setOnPlanetSelectedListener(OnPlanetSelectedListener listener) {
        delegate.setOnPlanetSelectedListener(listener);
        // binding is non-null only in the WebView branch, so only there does tapping the
        // placeholder image also reach the selection listener.
        if (binding != null) ViewClicks.setClickListener(binding.image, new PlanetClickListener(listener, this, (byte) 7));
    }

    @Override
    public void setOnPlanetSwipedListener(OnPlanetSwipedListener listener) {
        delegate.setOnPlanetSwipedListener(listener);
    }

    @Override
    public void setOnRenderCallback(OnRenderCompleted callback) {
        // Passing null does not clear the callback; it restores the default renderCallback. A
        // non-null callback is wrapped together with this view before it reaches the delegate.
        delegate.setOnRenderCallback(callback == null ? renderCallback : new RenderCallbackWrapper(this, callback));
    }
}
