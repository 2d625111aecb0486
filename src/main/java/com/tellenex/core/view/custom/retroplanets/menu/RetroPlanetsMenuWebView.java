package com.tellenex.core.view.custom.retroplanets.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import unnamed.AppPlatform;
import unnamed.DeferredFactory;
import unnamed.IndicatorDelegate;
import unnamed.OnPlanetSelectedListener;
import unnamed.OnPlanetSwipedListener;
import unnamed.OnRenderCompleted;
import unnamed.Planet;
import unnamed.PlanetSavedState;
import unnamed.PlanetSwipeHandler;
import unnamed.ResultCallback;
import unnamed.RetroPlanetsMenu;
import unnamed.r85;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class RetroPlanetsMenuWebView extends WebView implements RetroPlanetsMenu {

    /**
     * Property metadata used by setOnRenderCallback when it stores the value in
     * onRenderCallbackProperty.
     */
    public static final KProperty[] delegatedProperties = new KProperty[] { new r85(RetroPlanetsMenuWebView.class, "onRenderCallback", "getOnRenderCallback()Lcom/tellenex/core/view/custom/retroplanets/menu/RetroPlanetsMenu$OnRenderCompleted;", 0) };

    /**
     * The main-thread Handler is created on first use, not at construction.
     */
    public final Lazy mainHandlerLazy = LazyKt.lazy(new DeferredFactory((byte) 1));
    public boolean initialLoadDone;
    public Planet planet;
    public String platform;
    public OnPlanetSelectedListener planetSelectedListener;
    public OnPlanetSwipedListener planetSwipedListener;
    public final IndicatorDelegate onRenderCallbackProperty;

    private Handler getMainHandler() {
        return (Handler) this.mainHandlerLazy.getValue();
    }

    @Override
    public OnRenderCompleted getOnRenderCallback() {
        return (OnRenderCompleted) this.onRenderCallbackProperty.value;
    }

    @Override
    public Planet getPlanet() {
        return this.planet;
    }

    public final String getPlatform() {
        return this.platform;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Any other state type is ignored beyond the superclass restore.
        PlanetSavedState savedState = (PlanetSavedState) (state instanceof PlanetSavedState ? state : null);
        if (savedState != null) {
            this.planet = savedState.planet;
            OnPlanetSwipedListener listener = this.planetSwipedListener;
            // The swiped listener must be a PlanetSwipeHandler, or this cast throws. It is told
            // the restored planet.
            if (listener != null) {
                ((PlanetSwipeHandler) listener).onPlanetSwiped(this.getPlanet());
            }

        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        PlanetSavedState savedState = new PlanetSavedState(superState);
        Planet planet = this.getPlanet();
        // Only the current planet is added to the WebView's own saved state.
        savedState.planet = planet;
        return (Parcelable)savedState;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The page script is notified on every size change, including the first layout.
        this.evaluateJavascript("javascript:onSizeChanged();", new ResultCallback());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Cancel events are refused and never reach the WebView.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) return false;
        return super.onTouchEvent(event);
    }

    public RetroPlanetsMenuWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.planet = Planet.Mars;
        // platform must be set before the load, because it goes into the page query. Calling
        // setPlatform later does not reload the page.
        this.platform = "android";
        this.onRenderCallbackProperty = new IndicatorDelegate(this);
        AppPlatform.initWebView(this);
        // initialLoadDone is still false during construction, so the page always loads here.
        if (!this.initialLoadDone) {
            this.loadUrl("https://appassets.androidplatform.net/assets/planets/planet_swipe.html?platform=" + this.platform);
        }

        // Page script reaches this object under the name Bridge, so renaming it breaks the page's
        // calls.
        this.addJavascriptInterface(new RetroPlanetsMenuWebView$PlanetJsInterface(this), "Bridge");
    }

    @Override
    public void setOnPlanetSelectedListener(OnPlanetSelectedListener listener) {
        this.planetSelectedListener = listener;
    }

    @Override
    public void setOnPlanetSwipedListener(OnPlanetSwipedListener listener) {
        this.planetSwipedListener = listener;
    }

    @Override
    public void setOnRenderCallback(OnRenderCompleted callback) {
        this.onRenderCallbackProperty.setValue(delegatedProperties[0], callback);
    }

    public final void setPlatform(String value) {
        this.platform = value;
    }

    /**
     * Static access to the lazily created main-thread Handler.
     */
    public static final Handler mainHandlerOf(RetroPlanetsMenuWebView $this) {
        return $this.getMainHandler();
    }
}
