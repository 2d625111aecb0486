/*
 * Shows the moon as a page from the app's bundled assets inside a WebView, built from five
 * observed settings: no-stars, opaque background, platform, day and render callback. reloadPlanet
 * loads the page only when the view is attached and no load error has been set. After the page has
 * rendered, it only makes the view visible. The page can reach this view through the JavaScript
 * object registered as Bridge, and onRender fades the view in from the transparent start set in
 * the constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.tellenex.core.component.webview.PlanetJsInterface;
import com.tellenex.core.view.custom.retroplanets.moon.MoonIndicator;
import com.tellenex.core.view.custom.retroplanets.moon.RenderCallback;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class MoonWebView extends WebView implements MoonIndicator, PlanetJsListener {

    /**
     * Each listener's byte tag matches the index of its entry in delegatedProperties, which its
     * getter and setter pass along; keep the two orders in step.
     */
    public final WebViewChangeListener noStarsProperty = new WebViewChangeListener(this, (byte) 0);
    public final WebViewChangeListener opaqueBackgroundProperty = new WebViewChangeListener(this, (byte) 1);
    public final WebViewChangeListener platformProperty = new WebViewChangeListener(this, (byte) 2);
    public final WebViewChangeListener dayProperty = new WebViewChangeListener(this, (byte) 3);
    public final WebViewChangeListener onRenderCallbackProperty = new WebViewChangeListener(this, (byte) 4);
    /**
     * Set by onRender; from then on reloadPlanet only restores full alpha and loads nothing.
     */
    public boolean rendered;
    /**
     * Set by onLoadError; nothing in this class clears it, so later reloadPlanet calls load
     * nothing.
     */
    public boolean failed;
    public ClickListenerWrapper tapListener;
    public int percent;

    public MoonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppPlatform.initWebView(this);
        // Starts fully transparent; onRender fades the view in once the page has drawn.
        setAlpha(0);
        // A view being constructed is not yet attached to a window, so this call returns without
        // loading; onAttachedToWindow makes the first load.
        reloadPlanet();
        addJavascriptInterface(new PlanetJsInterface(this), "Bridge");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        reloadPlanet();
    }

    public final void reloadPlanet() {
        if (rendered) {
            setAlpha(1);
            return;
        }
        if (!isAttachedToWindow() || failed) {
            return;
        }
        // Example: platform android, day 14, no-stars on and opaque off give the query
        // platform=android&type=moon&day=14&nostars= with no opacity part; each flag goes with an
        // empty value.
        String nostarsParam = getNoStars() ? "&nostars=" : "";
        String opacityParam = getOpaqueBackground() ? "&opacity=" : "";
        String path = "https://appassets.androidplatform.net/assets/planets/planet.html?platform=" + getPlatform() + "&type=moon&day=" + getDay() + nostarsParam + opacityParam;
        loadUrl(path);
    }

    @Override
    public final void performTap() {
        ClickListenerWrapper listener = this.tapListener;
        if (listener != null) {
            // Passes this view as the clicked view; does nothing before setOnTapCallback is
            // called.
            listener.onClick(this);
        }
    }

    public final void onRenderStart() {

    }

    @Override
    public final void onRender() {
        rendered = true;
        RenderCallback callback = getOnRenderCallback();
        if (callback != null) {
            callback.onViewInflateFinished();
        }
        // Fades in only from near-zero alpha, so a view that is already showing is not animated
        // again.
        if (getAlpha() < 0.1) {
            animate().alpha(1.0f).start();
        }
    }

    public final void onLoadError() {
        failed = true;
    }

    @Override
    public void setPlatform(String platform) {
        this.platformProperty.setValue(this, delegatedProperties[2], platform);
    }

    @Override
    public int getDay() {
        return ((Number) dayProperty.getValue(this, delegatedProperties[3])).intValue();
    }

    @Override
    public void setDay(int day) {
        this.dayProperty.setValue(this, delegatedProperties[3], day);
    }

    @Override
    public boolean getNoStars() {
        return (Boolean) noStarsProperty.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setNoStars(boolean noStars) {
        this.noStarsProperty.setValue(this, delegatedProperties[0], noStars);
    }

    @Override
    public RenderCallback getOnRenderCallback() {
        return (RenderCallback) onRenderCallbackProperty.getValue(this, delegatedProperties[4]);
    }

    @Override
    public void setOnRenderCallback(RenderCallback onRenderCallback) {
        onRenderCallbackProperty.setValue(this, delegatedProperties[4], onRenderCallback);
    }

    @Override
    public void setOnTapCallback(View.OnClickListener onTapCallback) {
        // Wraps the listener; a later call replaces the earlier one.
        this.tapListener = new ClickListenerWrapper(onTapCallback);
    }

    @Override
    public void setGrowing(boolean growing) {

    }

    /** The page works the phase out from the day: waxing or waning is not kept here. */
    @Override
    public boolean isGrowing() {
        return false;
    }

    /** The page draws the moon itself: there is no picture to load. */
    @Override
    public void loadBitmap() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public int getPercent() {
        return percent;
    }

    @Override
    public void setPercent(int percent) {
        this.percent = percent;
    }

    @Override
    public void setOpaqueBackground(boolean opaqueBackground) {
        opaqueBackgroundProperty.setValue(this, delegatedProperties[1], opaqueBackground);
    }

    @Override
    public boolean getOpaqueBackground() {
        return (Boolean) opaqueBackgroundProperty.getValue(this, delegatedProperties[1]);
    }
    
    @Override
    public String getPlatform() {
        return (String) platformProperty.getValue(this, delegatedProperties[2]);
    }

    /**
     * Static, so it is filled before any instance accessor reads it; entries 0 to 4 are noStars,
     * opaqueBackground, platform, day and onRenderCallback.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(MoonWebView.class, "noStars", "getNoStars()Z", 0),
            new MutablePropertyReference1Impl(MoonWebView.class, "opaqueBackground", "getOpaqueBackground()Z", 0),
            new MutablePropertyReference1Impl(MoonWebView.class, "platform", "getPlatform()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(MoonWebView.class, "day", "getDay()I", 0),
            new MutablePropertyReference1Impl(MoonWebView.class, "onRenderCallback", "getOnRenderCallback()Lcom/tellenex/core/view/custom/retroplanets/moon/RetroMoon$OnRenderCompleted;", 0)
    };
}
