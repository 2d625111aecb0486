/*
 * Rewrites the URL of each outgoing request and passes it down the chain. Encoded ampersands and
 * equals signs are first turned back into literal ones and the URL is reparsed. For every method
 * except POST it then appends environment, token, language, platform, version and build query
 * parameters; the token and language come from the current app holder's state.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class ApiRequestInterceptor implements RequestFactory {
    public final Context context;
    public final LanguageProvider languageProvider;
    public final PlatformProvider platformProvider;
    public final TokenProvider tokenProvider;

    public ApiRequestInterceptor(PlatformProvider platformProvider, TokenProvider tokenProvider, LanguageProvider languageProvider, Context context) {
        platformProvider.getClass();
        tokenProvider.getClass();
        languageProvider.getClass();
        this.context = context;
        this.platformProvider = platformProvider;
        this.tokenProvider = tokenProvider;
        this.languageProvider = languageProvider;
    }

    @Override
    public final ApiResponse create(Chain chain) {
        OkHttpRequest request = chain.request;
        // Decoding %26 and %3D before parsing lets key-value pairs that were packed into one
        // encoded value be read as separate query parameters.
        String decodedUrl = HtmlUtil.replace(HtmlUtil.replace(request.url.text, "%26", "&"), "%3D", "=");
        UrlBuilder parser = new UrlBuilder();
        parser.parse(null, decodedUrl);
        UrlBuilder urlBuilder = parser.build().newBuilder();
        String method = request.method.toUpperCase(Locale.ROOT);
        method.getClass();
        // The method is upper-cased in Locale.ROOT, so a lower-case "post" also skips the extra
        // parameters; POST requests keep only the decoded URL.
        if (!method.equals("POST")) {
            urlBuilder.addQueryParameter("env", "prod");
            this.tokenProvider.getClass();
            AppHolder appHolder = AppHolders.current;
            urlBuilder.addQueryParameter("token", appHolder.getState().getToken());
            this.languageProvider.getClass();
            urlBuilder.addQueryParameter("lang", appHolder.getState().getLanguage().code);
            this.platformProvider.getClass();
            urlBuilder.addQueryParameter("platform", "android");
            String version = String.valueOf(10);
            if (version != null) {
                urlBuilder.addQueryParameter("v", version);
            }
            String build = String.valueOf(AppInfo.getBuildNumber(this.context));
            if (build != null) {
                urlBuilder.addQueryParameter("build", build);
            }
        }
        // The incoming request is copied through its builder with only its URL replaced, and the
        // chain proceeds with that copy.
        RequestBuilder2 builder = request.newBuilder();
        builder.url = urlBuilder.build();
        return chain.proceed(new OkHttpRequest(builder));
    }
}
