/*
 * Creates one AppPlatform per listed kind byte and keeps them in static final fields; the kind is
 * the only per-instance state. It also holds process-wide mutable flags and provides the WebView
 * setup helper. configureWebView builds an AssetWebViewClient from the view's context and a
 * callback, installs it, turns on JavaScript, file access and DOM storage, picks the cache mode,
 * and returns the client. initWebView is the shorthand that prefers cached content and passes a
 * DeferredFactory of kind 21 as the callback.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.tellenex.numerology2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import com.tellenex.database.AppDatabase;

/**
 * Each instance behaves by its kind byte; the library kinds' getValue and interface methods are in
 * AppPlatformLibraryKinds, OkHttpPlatformSockets and ComposeBiasAlignments (out of the build).
 */
public final class AppPlatform {
    static {
        // DEFAULT_KIND is kind 0; kinds 1, 3, 6 to 20 and 24 get no shared instance here.
        AppPlatform appPlatform = new AppPlatform((byte) 0);
        DEFAULT_KIND = appPlatform;
        KIND_TWO = new AppPlatform((byte) 2);
        KIND_FOUR = new AppPlatform((byte) 4);
        KIND_FIVE = new AppPlatform((byte) 5);
        KIND_TWENTY_ONE = new AppPlatform((byte) 21);
        KIND_TWENTY_TWO = new AppPlatform((byte) 22);
        KIND_TWENTY_THREE = new AppPlatform((byte) 23);
        KIND_TWENTY_FIVE = new AppPlatform((byte) 25);
        KIND_TWENTY_SIX = new AppPlatform((byte) 26);
    }

    /**
     * The static flags below are public and non-final, so any caller can change them for the whole
     * process.
     */
    public static boolean initialized = false;
    public static AppPlatform instance;
    public static AppPlatform sharedInstance;
    public static final AppPlatform DEFAULT_KIND;
    public static final AppPlatform KIND_TWO;
    public static final AppPlatform KIND_FOUR;
    public static final AppPlatform KIND_FIVE;
    public static final AppPlatform KIND_TWENTY_ONE;
    public static final AppPlatform KIND_TWENTY_TWO;
    public static final AppPlatform KIND_TWENTY_THREE;
    public static final AppPlatform KIND_TWENTY_FIVE;
    public static final AppPlatform KIND_TWENTY_SIX;
    public static boolean enabled = true;
    public static boolean loggingEnabled = false;
    public static String lastUserAgent = null;
    /**
     * Set once in the constructor; there is no other instance field.
     */
    public final byte kind;

    public AppPlatform(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the client it installs so the caller can keep using it. z picks the cache mode: true
     * gives LOAD_CACHE_ELSE_NETWORK, false gives LOAD_NO_CACHE.
     */
    public static AssetWebViewClient configureWebView(WebView webview, boolean z, Function0 actionFunction) {
        // requireNonNull makes a null context fail with NullPointerException before any setting is
        // changed.
        AssetWebViewClient assetWebViewClient = new AssetWebViewClient(Objects.requireNonNull(webview.getContext()), actionFunction);
        // Whatever is behind the view shows until content paints.
        webview.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webview.getSettings();
        webview.setWebViewClient(assetWebViewClient);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // With overview mode and wide viewport both off, the page is laid out at the view's own
        // width rather than at a wide viewport scaled down.
        settings.setLoadWithOverviewMode(false);
        settings.setUseWideViewPort(false);
        // z false leaves LOAD_NO_CACHE, so every load goes to the network; initWebView passes
        // true.
        int i = WebSettings.LOAD_NO_CACHE;
        if (z) {
            i = WebSettings.LOAD_CACHE_ELSE_NETWORK;
        }
        settings.setCacheMode(i);
        settings.setLoadsImagesAutomatically(true);
        // DOM storage lets page scripts use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        // Renders the view into a hardware layer; the null paint keeps the default layer paint.
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A plain WebChromeClient gives every chrome callback the base class's default handling.
        webview.setWebChromeClient(new WebChromeClient());
        return assetWebViewClient;
    }

    public static void initWebView(WebView webview) {
        // The returned client is dropped, so callers of this shorthand cannot reach it.
        configureWebView(webview, true, new DeferredFactory((byte) 21));
    }

}
