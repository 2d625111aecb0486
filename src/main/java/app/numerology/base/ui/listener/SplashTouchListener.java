package app.numerology.base.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.tellenex.numerology2.view.activity.SplashActivity;

/** The start screen takes every touch on its layout, so nothing under it reacts while it loads. */
public class SplashTouchListener implements View.OnTouchListener {

    private final SplashActivity activity;

    public SplashTouchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return !activity.isFinishing();
    }
}
