package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads a research's natal chart page into the chart's web view (ResearchNatalChartView): the page
 * (assets/natal_chart.html) draws the chart for the person's birth date, time and place, and once
 * it has loaded its SVG (getImageSvg()) is stored as natals/<research id>.svg, which
 * ResearchViewModel.findNatalUri shows the next time instead of the page.
 */
public final class WebViewLoader {
    private WebViewLoader() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void loadChart(WebView webView, Context context, final FileHelper fileHelper, final NatalChartData data) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript("javascript:getImageSvg();", new SvgResultCallback(fileHelper, data.portraitId));
            }
        });
        Uri page = Uri.parse("file:///android_asset/natal_chart.html").buildUpon()
                .appendQueryParameter("date", data.dateString)
                .appendQueryParameter("time", data.timeString)
                .appendQueryParameter("place", data.portraitUrl)
                .appendQueryParameter("city", data.cityId)
                .build();
        webView.loadUrl(page.toString());
    }
}
