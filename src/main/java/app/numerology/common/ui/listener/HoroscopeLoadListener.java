/*
 * Parses the body as a JSON object and passes its "yesterday", "today" and "tomorrow" strings to
 * showHoroscopeTexts. A body that is not an object, a missing key (get returns null) or a value
 * that is not a string all throw a RuntimeException, which goes to onFailure. onFailure hides the
 * progress bar and shows the connection_error toast, so to the user a malformed answer looks the
 * same as a lost connection.
 */
package app.numerology.common.ui.listener;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.view.activity.HoroscopeActivity;

/**
 * Puts the loaded horoscope ({"yesterday", "today", "tomorrow"}) on the horoscope screen's three
 * pages; without it the screen tells of the connection error.
 */
public class HoroscopeLoadListener implements HoroscopeLoader.NameRatingCallback {

    private final HoroscopeActivity activity;

    public HoroscopeLoadListener(HoroscopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        try {
            JsonObject horoscope = JsonParser.parseString(body).getAsJsonObject();
            HoroscopeActivity.showHoroscopeTexts(activity, horoscope.get("yesterday").getAsString(),
                    horoscope.get("today").getAsString(), horoscope.get("tomorrow").getAsString());
        } catch (RuntimeException e) {
            onFailure();
        }
    }

    @Override
    public void onFailure() {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.connection_error, Toast.LENGTH_SHORT).show();
    }
}
