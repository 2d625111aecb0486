package com.tellenex.numerology2.view.listener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenex.numerology2.loader.HoroscopeLoader;
import com.tellenex.numerology2.model.UserRate;
import com.tellenex.numerology2.view.activity.AddUserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the rating of female names for the add-user screen: the names join the screen's rates
 * and the count of the typed name is refreshed. A body that does not parse shows "0".
 */
public class NameRatingLoadCallback implements HoroscopeLoader.NameRatingCallback {

    private final AddUserActivity activity;

    public NameRatingLoadCallback(AddUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body) {
        List<UserRate> rates;
        try {
            rates = new Gson().fromJson(body, new TypeToken<ArrayList<UserRate>>() {
            }.getType());
        } catch (RuntimeException e) {
            rates = null;
        }
        if (rates == null) {
            activity.statisticCount.setText("0");
            return;
        }
        for (UserRate rate : rates) {
            rate.setGender("female");
        }
        activity.userRates.addAll(rates);
        activity.updateCountFromRates();
    }
}
