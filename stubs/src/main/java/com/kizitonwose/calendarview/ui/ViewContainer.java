package com.kizitonwose.calendarview.ui;

import android.view.View;

/** Stand-in for com.kizitonwose.calendarview 1.x (not served here): holds one day or header view. */
public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
