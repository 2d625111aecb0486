/*
 * Serves app content to a WebView through a WebViewAssetLoader and tracks failed main-frame loads.
 * Every request passes through shouldInterceptRequest. URLs ending in .png, .jpg or .jpeg go to
 * interceptImageRequest, which can decline public images and skip some asset images; every other
 * URL goes straight to the loader. onReceivedError and onPageFinished share two flags, so a
 * transient main-frame error triggers at most one automatic reload until a page finishes cleanly.
 * onPageFinished then runs the onLoaded callback and reveals the holder's WebView.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewFeature;
import androidx.webkit.WebResourceErrorCompat;
import kotlin.text.StringsKt;

import com.tellenex.numerology2.ui.fragment.WebViewFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

public final class AssetWebViewClient extends WebViewClientCompat {
    public final Function0 onLoaded;
    public final WebViewAssetLoader resourceLoader;
    /**
     * When set, onPageFinished shows this holder's web view and hides its loading logo; when null,
     * that step is skipped.
     */
    public WebViewHolder fragment;
    /**
     * Shared by every instance; while null, public image requests return null, so the WebView
     * loads them itself.
     */
    public static FileHelper fileHelper;
    /**
     * Names of public images that passed the download check; a later asset-path image with the
     * same name is not intercepted.
     */
    public final LinkedHashSet<String> cachedPublicFiles = new LinkedHashSet<>();
    /**
     * Set once a reload has been posted; only cleared by a page that finishes with no main-frame
     * error.
     */
    private boolean reloadRetried;
    private boolean mainFrameFailed;

    public AssetWebViewClient(Context context, Function0 onLoaded) {
        super();
        this.onLoaded = onLoaded;
        // Maps /assets/ to the APK assets, /res/ to app resources and /public/ to the public
        // folder under the files directory, all on the builder's default host.
        WebViewAssetLoader.Builder handlers = new WebViewAssetLoader.Builder();
        handlers.addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context));
        handlers.addPathHandler("/res/", new WebViewAssetLoader.ResourcesPathHandler(context));
        handlers.addPathHandler("/public/", new WebViewAssetLoader.InternalStoragePathHandler(context, new File(context.getFilesDir(), "public")));
        this.resourceLoader = handlers.build();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
        // Forwards main-frame errors to the four-argument callback only when the WebView can
        // report both the error code and the description.
        if (WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_CODE") && WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_DESCRIPTION") && request.isForMainFrame()) {
            int errorCode = error.getErrorCode();
            this.onReceivedError(view, errorCode, error.getDescription().toString(), request.getUrl().toString());
        }
        // Main-frame timeout, I/O, connect and host-lookup errors post one reload on the view's
        // handler until a page loads without error. Any throwable here is swallowed, so this
        // callback never throws.
        try {
            if (!request.isForMainFrame()) {
                return;
            }
            // Keeps the next onPageFinished from re-arming the retry, so error, reload, error
            // again gives no second reload.
            this.mainFrameFailed = true;
            int code = error.getErrorCode();
            if (!this.reloadRetried && (code == WebViewClient.ERROR_TIMEOUT || code == WebViewClient.ERROR_IO || code == WebViewClient.ERROR_CONNECT || code == WebViewClient.ERROR_HOST_LOOKUP)) {
                this.reloadRetried = true;
                // Posting defers the reload until after this callback has returned.
                view.getHandler().post(view::reload);
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The first finish after an error, often the error page itself, leaves reloadRetried set;
        // only a clean finish clears it.
        if (!this.mainFrameFailed) {
            this.reloadRetried = false;
        }
        this.mainFrameFailed = false;
        // Runs on every finish, including one that follows an error.
        this.onLoaded.invoke();
        WebViewHolder webViewHolder = this.fragment
        ;
        if (webViewHolder != null) {

            System.out.println("WEB_VIEW_STATE: ok");
            WebViewFragment frg = webViewHolder.webViewFragment;
            frg.getBinding().webView.setVisibility(View.VISIBLE);
            frg.getBinding().loadingLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String path = request.getUrl().toString();
        // The lower-cased full URL is used only for the extension test, so a query such as
        // a.png?x=1 is not treated as an image.
        String rawPath = path.toLowerCase(Locale.ROOT);
        try {
            return (!StringsKt.endsWith(rawPath, ".png", false) && !StringsKt.endsWith(rawPath, ".jpg", false) && !StringsKt.endsWith(rawPath, ".jpeg", false)) ? this.resourceLoader.shouldInterceptRequest(request.getUrl())
 :
                    this.interceptImageRequest(request);
        } catch (IOException e) {
            // An IOException from creating the public file leaves this callback unchecked.
            throw sneakyThrow(e);
        }
    }

    private WebResourceResponse interceptImageRequest(WebResourceRequest request) throws IOException {
        String fullPath = request.getUrl().toString();
        String fileName = request.getUrl().getLastPathSegment();
        boolean isPublicRequest = StringsKt.startsWith(fullPath, "https://appassets.androidplatform.net/public", false);
        // A substring test over the whole URL, so "assets" anywhere, even inside a file name,
        // counts.
        boolean isAssetsRequest = StringsKt.contains(fullPath, "assets", false);

        // getLastPathSegment gives null when the path has no segments; the full URL then serves as
        // the file name.
        if (fileName == null) {
            fileName = request.getUrl().toString();
        }


        if (isPublicRequest) {
            FileHelper storeReceiver = AssetWebViewClient.fileHelper;

            if (storeReceiver == null) {
                return null;
            }
            File file = new File(storeReceiver.getSubDir("public"), fileName);
            if (!file.exists()) {
                // An empty placeholder is created so a URI can be built; it measures under 100
                // bytes and so fails the check below.
                file.createNewFile();
            }
            FileInfo fileInfo = storeReceiver.getFileInfo(storeReceiver.getUriForFile(file));
            long fiSize = fileInfo != null ? fileInfo.size : 0L;
            AppSettings settings = AppSettings.instance;
            // Preference key from the name's hash, e.g. hash -42 gives 52, read as FILE_DOWN_52.
            int key = Math.abs(fileName.hashCode()) + 10;

            SharedPreferences preferences = (SharedPreferences) settings.primary;
            boolean fileLoaded = preferences != null ? preferences.getBoolean("FILE_DOWN_" + key, false) : false;
            // Returns null, so the WebView loads the URL itself, unless the file is flagged as
            // downloaded and holds at least 100 bytes; a missing preference store counts as not
            // downloaded.
            if (!fileLoaded || fiSize < 100) {
                return null;
            }

            // The code then falls through, and the loader serves the file through the /public/
            // handler.
            this.cachedPublicFiles.add(fileName);

        } else if (isAssetsRequest) {
            // If a name was already served from public storage, the asset copy is not intercepted.
            return this.cachedPublicFiles.contains(fileName) ? null : this.resourceLoader.shouldInterceptRequest(request.getUrl());
        }

        return this.resourceLoader.shouldInterceptRequest(request.getUrl());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
