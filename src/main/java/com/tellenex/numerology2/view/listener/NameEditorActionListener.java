package com.tellenex.numerology2.view.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tellenex.numerology2.view.activity.AddUserActivity;

/** Done on the keyboard after the name opens the date picker while no birthday is set. */
public class NameEditorActionListener implements TextView.OnEditorActionListener {

    private final AddUserActivity activity;

    public NameEditorActionListener(AddUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && activity.birthdayInput.getText().length() < 1) {
            AddUserActivity.openDatePicker(activity);
        }
        return false;
    }
}
