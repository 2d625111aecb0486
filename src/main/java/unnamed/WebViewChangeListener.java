/*
 * Observable property delegate for a MoonWebView whose mode byte sets both the starting value and
 * how a change is handled. Modes 0 to 3 reload the planet when the new value differs from the old,
 * and mode 3 also pushes the new day to page script. Mode 4 holds a RenderCallback and notifies it
 * when it is set after rendering.
 */
package unnamed;

import com.tellenex.core.view.custom.retroplanets.moon.RenderCallback;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class WebViewChangeListener extends ObservableProperty<Object> {
    public final byte mode;
    public final MoonWebView webView;

    public WebViewChangeListener(MoonWebView moonWebView, byte b) {
        super(initialValue(b));
        this.mode = b;
        this.webView = moonWebView;
    }

    /**
     * Modes 0 and 1 start at false, mode 2 at "android", mode 3 at -1 and mode 4 at null.
     */
    private static Object initialValue(byte b) {
        switch (b) {
            case 1:
                return Boolean.FALSE;
            case 2:
                return "android";
            case 3:
                return -1;
            case 4:
                return null;
            default:
                return Boolean.FALSE;
        }
    }

    @Override // kotlin.properties.ObservableProperty
    protected final void afterChange(KProperty kProperty, Object obj, Object obj2) {
        byte b = this.mode;
        MoonWebView moonWebView = this.webView;
        kProperty.getClass();
        switch (b) {
            case 0:
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Setting the same value again does nothing; only an actual change calls
                // reloadPlanet.
                if (((Boolean) obj).booleanValue() != booleanValue) {
                    moonWebView.reloadPlanet();
                    return;
                }
                return;
            case 1:
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                if (((Boolean) obj).booleanValue() != booleanValue2) {
                    moonWebView.reloadPlanet();
                    return;
                }
                return;
            case 2:
                String str = (String) obj2;
                if (!kotlin.jvm.internal.Intrinsics.areEqual((String) obj, str)) {
                    moonWebView.reloadPlanet();
                    return;
                }
                return;
            case 3:
                int intValue = ((Number) obj2).intValue();
                if (((Number) obj).intValue() != intValue) {
                    // The new day reaches the page as a javascript: URL before the reload, e.g. 12
                    // gives "javascript:setCurrentDay(12);".
                    moonWebView.loadUrl("javascript:setCurrentDay(" + intValue + ");");
                    moonWebView.reloadPlanet();
                    return;
                }
                return;
            default:
                RenderCallback renderCallback = (RenderCallback) obj2;
                RenderCallback renderCallback2 = (RenderCallback) obj;
                // The callback fires at once only if the view has already rendered and the new
                // value is not null; otherwise nothing is called here.
                if (moonWebView.rendered && renderCallback != null) {
                    renderCallback.onViewInflateFinished();
                    return;
                }
                return;
        }
    }
}
