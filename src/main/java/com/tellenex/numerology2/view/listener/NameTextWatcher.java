package com.tellenex.numerology2.view.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.tellenex.numerology2.view.activity.AddUserActivity;

/** As the name is typed, its count in the names rating and the count's title follow it. */
public class NameTextWatcher implements TextWatcher {

    private final AddUserActivity activity;

    public NameTextWatcher(AddUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateCountFromRates();
        activity.updateStatisticTitle();
    }
}
