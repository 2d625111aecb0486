/*
 * Shows a planet page in a WebView, driven by five properties: planet, noStars, opaqueBackground,
 * platform and onRenderCallback. Each property's value lives in its own PlanetViewProperty, and
 * every getter and setter passes the matching KProperty from the shared array. The page is loaded
 * from those values once the view is attached to a window. The page reports back through a
 * JavaScript interface named "Bridge", whose onRender marks the view rendered, fires the callback
 * and fades the view in. Taps are routed through a shared touch listener to a wrapped click
 * listener.
 */
package unnamed;

import unnamed.RetroPlanetsMenu.OnRenderCompleted;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.tellenex.core.component.webview.PlanetJsInterface;

import java.util.Locale;

public final class PlanetWebView extends WebView implements PlanetViewDelegate, PlanetJsListener {
    /**
     * Array order ties each property to its accessors: 0 planet, 1 noStars, 2 opaqueBackground, 3
     * platform, 4 onRenderCallback.
     */
    public static final KProperty[] properties = {new MutablePropertyReference1Impl(PlanetWebView.class, "planet", "getPlanet()Lcom/tellenex/core/view/custom/retroplanets/single/RetroPlanetSingle$Planets;", 0), new MutablePropertyReference1Impl(PlanetWebView.class, "noStars", "getNoStars()Z", 0), new MutablePropertyReference1Impl(PlanetWebView.class, "opaqueBackground", "getOpaqueBackground()Z", 0), new MutablePropertyReference1Impl(PlanetWebView.class, "platform", "getPlatform()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(PlanetWebView.class, "onRenderCallback", "getOnRenderCallback()Lcom/tellenex/core/view/custom/retroplanets/single/RetroPlanetSingle$OnRenderCompleted;", 0)};
    public ClickListenerWrapper tapCallback;
    /**
     * Set by onRender and never cleared in this class; once it is true, loadPlanetPage only makes
     * the view opaque.
     */
    public boolean rendered;
    public final PlanetViewProperty planetProperty = new PlanetViewProperty(this, (byte) 0);
    public final PlanetViewProperty noStarsProperty = new PlanetViewProperty(this, (byte) 1);
    public final PlanetViewProperty opaqueBackgroundProperty = new PlanetViewProperty(this, (byte) 2);
    public final PlanetViewProperty platformProperty = new PlanetViewProperty(this, (byte) 3);
    public final PlanetViewProperty onRenderCallbackProperty = new PlanetViewProperty(this, (byte) 4);

    public PlanetWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppPlatform.initWebView(this);
        // The view starts invisible, and onRender reveals it once the page reports it has
        // drawn.
        setAlpha(0.0f);
        // The view is not attached to a window during construction, so this call loads nothing;
        // the page loads in onAttachedToWindow.
        loadPlanetPage();
        addJavascriptInterface(new PlanetJsInterface(this), "Bridge");
    }

    @Override
    public final void reset() {
        removeJavascriptInterface("Bridge");
        // Loading an empty URL replaces the current page after the bridge has been removed.
        loadUrl("");
    }

    @Override
    public final void performTap() {
        ClickListenerWrapper clickListenerWrapper = this.tapCallback;
        // With no callback set, a tap is ignored.
        if (clickListenerWrapper != null) {
            clickListenerWrapper.onClick(this);
        }
    }

    @Override
    public final void onRender() {
        this.rendered = true;
        OnRenderCompleted onRenderCallback = getOnRenderCallback();
        if (onRenderCallback != null) {
            onRenderCallback.onRenderCompleted();
        }
        // The fade runs only while the view is still nearly invisible, so a repeated render report
        // does not restart it.
        if (getAlpha() < 0.1f) {
            animate().alpha(1.0f).start();
        }
    }

    public final void loadPlanetPage() {
        // While detached, nothing is loaded or shown.
        if (isAttachedToWindow()) {
            if (this.rendered) {
                setAlpha(1.0f);
                return;
            }
            // Each enabled flag adds an empty-valued parameter; with noStars on and opaque off,
            // the query ends in "&light=common&nostars=".
            String str = getNoStars() ? "&nostars=" : "";
            String str2 = getOpaqueBackground() ? "&opacity=" : "";
            String urlGeneratePlanetParameters;
            urlGeneratePlanetParameters = getPlatform();
            String urlGeneratePlanetType;
            // Lowercasing with Locale.ROOT keeps the type independent of the device locale, so a
            // constant ABC always yields type=abc.
            urlGeneratePlanetType = getPlanet().name().toLowerCase(Locale.ROOT);
            urlGeneratePlanetType.getClass();
            
            loadUrl("https://appassets.androidplatform.net/assets/planets/planet.html?platform=" + urlGeneratePlanetParameters + "&type=" + urlGeneratePlanetType + "&light=common" + str + str2);

        }

    }

    @Override
    public final boolean getNoStars() {
        KProperty property = properties[1];
        PlanetViewProperty propertyValue = this.noStarsProperty;
        propertyValue.getClass();
        property.getClass();
        // Unboxes the stored value, so the property must hold a Boolean.
        return ((Boolean) propertyValue.value).booleanValue();
    }

    @Override
    public final OnRenderCompleted getOnRenderCallback() {
        KProperty property = properties[4];
        PlanetViewProperty propertyValue = this.onRenderCallbackProperty;
        propertyValue.getClass();
        property.getClass();
        return (OnRenderCompleted) propertyValue.value;
    }

    @Override
    public final boolean getOpaqueBackground() {
        KProperty property = properties[2];
        PlanetViewProperty propertyValue = this.opaqueBackgroundProperty;
        propertyValue.getClass();
        property.getClass();
        return ((Boolean) propertyValue.value).booleanValue();
    }

    @Override
    public final RetrogradePlanet getPlanet() {
        KProperty property = properties[0];
        PlanetViewProperty propertyValue = this.planetProperty;
        propertyValue.getClass();
        property.getClass();
        return (RetrogradePlanet) propertyValue.value;
    }

    @Override
    public final String getPlatform() {
        KProperty property = properties[3];
        PlanetViewProperty propertyValue = this.platformProperty;
        propertyValue.getClass();
        property.getClass();
        return (String) propertyValue.value;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadPlanetPage();
    }

    @Override
    public final void setNoStars(boolean z) {
        KProperty property = properties[1];
        this.noStarsProperty.setValue(property, Boolean.valueOf(z));
    }

    @Override
    public final void setOnRenderCallback(OnRenderCompleted onRenderCompleted) {
        KProperty property = properties[4];
        this.onRenderCallbackProperty.setValue(property, onRenderCompleted);
    }

    @Override
    public final void setOnTapCallback(View.OnClickListener onClickListener) {
        onClickListener.getClass();
        // Every instance installs the same shared touch listener, and the per-view click listener
        // is kept in tapCallback for performTap.
        setOnTouchListener(ViewClicks.touchListener);
        this.tapCallback = new ClickListenerWrapper(onClickListener);
    }

    @Override
    public final void setOpaqueBackground(boolean z) {
        KProperty property = properties[2];
        this.opaqueBackgroundProperty.setValue(property, Boolean.valueOf(z));
    }

    @Override
    public final void setPlanet(RetrogradePlanet planetType) {
        // A null planet throws NullPointerException before the property is changed.
        planetType.getClass();
        KProperty property = properties[0];
        this.planetProperty.setValue(property, planetType);
    }

    @Override
    public final void setPlatform(String str) {
        str.getClass();
        KProperty property = properties[3];
        this.platformProperty.setValue(property, str);
    }
}
