package com.tellenex.numerology2.view.listener;

import android.view.View;

import com.tellenex.numerology2.view.activity.AddUserActivity;

/** A tap on the birthday field opens the date picker. */
public class BirthdayClickListener implements View.OnClickListener {

    private final AddUserActivity activity;

    public BirthdayClickListener(AddUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddUserActivity.openDatePicker(activity);
    }
}
