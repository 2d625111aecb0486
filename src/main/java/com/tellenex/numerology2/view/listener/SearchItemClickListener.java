package com.tellenex.numerology2.view.listener;

import android.view.View;
import android.widget.AdapterView;

import com.tellenex.numerology2.view.activity.AddUserActivity;

/** A name picked from the suggestions fills in its avatar and gender. */
public class SearchItemClickListener implements AdapterView.OnItemClickListener {

    private final AddUserActivity activity;

    public SearchItemClickListener(AddUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = AddUserActivity.findUserIndexOf(activity);
        if (index != -1) {
            activity.selectUserAt(index);
        }
    }
}
