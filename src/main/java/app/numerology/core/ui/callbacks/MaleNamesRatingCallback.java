/*
 * Handles the server's answer for the male names rating: the body is parsed with Gson into a list
 * of rates, grouped through the activity, turned into "name — count" rows and shown in the male
 * list. It then sets the first list's loaded flag before asking the activity to show its content.
 * Any failure shows the activity's connection error.
 */
package app.numerology.core.ui.callbacks;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.model.UserRate;
import com.tellenex.numerology2.view.activity.RateNameActivity;

import java.util.ArrayList;
import java.util.List;

/** Fills the male page of the names rating from the server's list; a failure closes the screen. */
public class MaleNamesRatingCallback implements HoroscopeLoader.NameRatingCallback {

    private final RateNameActivity activity;

    public MaleNamesRatingCallback(RateNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        List<UserRate> rates;
        try {
            // Malformed JSON throws a runtime exception and an empty body parses to null. Both
            // then take the same path as a network failure.
            rates = new Gson().fromJson(body, new TypeToken<ArrayList<UserRate>>() {
            }.getType());
        } catch (RuntimeException e) {
            rates = null;
        }
        if (rates == null) {
            onFailure();
            return;
        }
        @SuppressWarnings("unchecked")
        List<UserRate> grouped = RateNameActivity.groupRatesOf(activity, rates);
        List<String> rows = new ArrayList<>();
        for (UserRate rate : grouped) {
            rows.add(rate.getName() + " — " + rate.getCount());
        }
        activity.maleList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        activity.firstListLoaded = true;
        activity.showContentIfLoaded();
    }

    @Override
    public void onFailure() {
        RateNameActivity.showConnectionError(activity);
    }
}
