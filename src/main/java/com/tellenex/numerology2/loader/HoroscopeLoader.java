package com.tellenex.numerology2.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tellenex.network.BackendConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The older screens' requests to their server. Each request runs off the main thread and answers
 * its callback on the main thread with the response body, or with a failure. Every address goes
 * through BackendConfig, so the stand-in backend can answer them:
 * <ul>
 * <li>horoscope: POST {baseUrl} with sign=1..12, answers {"yesterday","today","tomorrow"};</li>
 * <li>names rating: GET {baseUrl}/names_rating?gender=&amp;order=&amp;count=, answers [{"name","count"}];</li>
 * <li>a user's name: POST {baseUrl}/names with name, gender, new (1: the name may be unknown);</li>
 * <li>feedback: POST {baseUrl}/feedback with subject, email, text;</li>
 * <li>a vote on a name: POST {baseUrl}/names_vote with name, vote (1 or -1);</li>
 * <li>a news rating: POST {baseUrl}/news_rate with id, rate ("like" or "dislike"), device, answers
 * {"status": 0, "data": {"id", "likes", "dislikes"}};</li>
 * <li>referral: GET {REFERRAL_URL}?device=, answers {"data": friends joined, "status"}.</li>
 * </ul>
 */
public class HoroscopeLoader {

    /** The server of the older screens; the horoscope screen sets it before loading. */
    public static String baseUrl = "https://horoscope-api.example/mobile";
    public static final String REFERRAL_URL = "https://referral-links.example/referral";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Success and failure of a request. The screens know the two callbacks under several names;
     * each name hands over to the next, so a screen overrides whichever it uses.
     */
    public interface NameRatingCallback {
        default void onSuccess(String body) {
            onResult(body);
        }

        default void onResult(String body) {
            onLoaded(body);
        }

        default void onLoaded(String body) {
        }

        default void onFailure() {
            onError();
        }

        default void onError() {
            onNoData();
        }

        default void onNoData() {
        }
    }

    public NameRatingCallback callback;
    public NameRatingCallback loadListener;
    public NameRatingCallback listener;

    private final Context context;
    private final String url;
    private final Map<String, String> form;

    private HoroscopeLoader(Context context, String url, Map<String, String> form) {
        this.context = context == null ? null : context.getApplicationContext();
        this.url = url;
        this.form = form;
    }

    /** The horoscope of a sign: POST to baseUrl with the given parameters. */
    public HoroscopeLoader(Context context, Map<String, String> params) {
        this(context, baseUrl, new LinkedHashMap<>(params));
    }

    /** A plain GET of the given address. */
    public static HoroscopeLoader create(Context context, String url) {
        return new HoroscopeLoader(context, url, null);
    }

    /** A feedback message. */
    public static HoroscopeLoader create(Context context, String subject, String email, String text) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("subject", subject);
        form.put("email", email);
        form.put("text", text);
        return new HoroscopeLoader(context, baseUrl + "/feedback", form);
    }

    /** The most (order "max") or least given names of a gender (1 male, 0 female). */
    public static HoroscopeLoader create(Context context, int gender, String order, int count) {
        return new HoroscopeLoader(context, baseUrl + "/names_rating?gender=" + gender + "&order=" + encode(order)
                + "&count=" + count, null);
    }

    public static HoroscopeLoader forNamesRating(Context context, int gender, String order, int count) {
        return create(context, gender, order, count);
    }

    /** Counts a user's name; fetchNewData asks the server for data on a name it may not know. */
    public static HoroscopeLoader createForName(Context context, String name, int gender, boolean fetchNewData) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("name", name);
        form.put("gender", String.valueOf(gender));
        form.put("new", fetchNewData ? "1" : "0");
        return new HoroscopeLoader(context, baseUrl + "/names", form);
    }

    /** A vote (1 or -1) on a name of the child-name lists. */
    public static HoroscopeLoader forNameVote(Context context, String name, int vote) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("name", name);
        form.put("vote", String.valueOf(vote));
        return new HoroscopeLoader(context, baseUrl + "/names_vote", form);
    }

    /** A like or dislike of a news item (see fetch for use off the main thread). */
    public static HoroscopeLoader forNewsRate(int newsId, String rate, String deviceId) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("id", String.valueOf(newsId));
        form.put("rate", rate);
        form.put("device", deviceId);
        return new HoroscopeLoader(null, baseUrl + "/news_rate", form);
    }

    /** The response body of the request, on the calling thread; null for an answer other than 2xx. */
    public String fetch() throws IOException {
        return request();
    }

    /** The number of friends who came through this device's referral link. */
    public static HoroscopeLoader forReferral(Context context, String deviceId) {
        return new HoroscopeLoader(context, REFERRAL_URL + "?device=" + encode(deviceId), null);
    }

    /** Counts a user's name, like createForName, on a thread of its own that the caller starts. */
    public static Thread load(Context context, String name, int gender, boolean fetchNewData) {
        HoroscopeLoader loader = createForName(context, name, gender, fetchNewData);
        return new Thread(loader::execute);
    }

    public void load() {
        EXECUTOR.execute(this::execute);
    }

    public void send() {
        load();
    }

    public void loadNamesRating() {
        load();
    }

    public void loadReferralCount() {
        load();
    }

    private void execute() {
        String body = null;
        try {
            body = request();
        } catch (IOException ignored) {
        }
        final String result = body;
        new Handler(Looper.getMainLooper()).post(() -> deliver(result));
    }

    private void deliver(String body) {
        for (NameRatingCallback target : new NameRatingCallback[]{callback, loadListener, listener}) {
            if (target == null) {
                continue;
            }
            if (body != null) {
                target.onSuccess(body);
            } else {
                target.onFailure();
            }
        }
    }

    private String request() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BackendConfig.url(url)).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (form != null) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> e : form.entrySet()) {
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
                }
                byte[] data = sb.toString().getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, read);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
