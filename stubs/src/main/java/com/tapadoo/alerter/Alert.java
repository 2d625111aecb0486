package com.tapadoo.alerter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for com.tapadoo:alerter's Alert (not served here): the banner laid over the top of the
 * activity's decor view. Its background (id llAlertBackground) holds the custom layout given at
 * construction (layoutContainer); once attached it stays for duration ms and then removes itself.
 * Only the members the app uses.
 */
public class Alert extends FrameLayout {
    private final LinearLayout background;
    private final View layoutContainer;
    private long duration = 3000L;

    public Alert(Context context, int layoutId) {
        super(context);
        background = new LinearLayout(context);
        background.setId(context.getResources().getIdentifier("llAlertBackground", "id", context.getPackageName()));
        layoutContainer = LayoutInflater.from(context).inflate(layoutId, background, false);
        background.addView(layoutContainer);
        addView(background, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public View getLayoutContainer() {
        return layoutContainer;
    }

    public void setAlertBackgroundColor(int color) {
        background.setBackgroundColor(color);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(this::hide, duration);
    }

    /** Takes the alert off the screen. */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
