package com.tellenex.numerology2.view.listener;

import android.view.View;

import com.tellenex.numerology2.view.activity.AddUserActivity;

/** The toolbar's back arrow does what Back does. */
public class NavigationClickListener implements View.OnClickListener {

    private final AddUserActivity activity;

    public NavigationClickListener(AddUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
