/*
 * Runs a magic-ball screen. Tapping the ball plays scale and fade animations, shows a random
 * positive, negative or neutral prediction with matching colours and a short vibration, and slides
 * the clouds, sun and hills sideways. The click handler first picks swipeDirection and then calls
 * animateBall, showRandomPrediction, animateClouds and animateHills in that order. The last two
 * read that shared field to move the clouds and the hills in opposite directions. A shake detector
 * receives accelerometer events only between onResume and onPause. The window may extend behind
 * the status bar, so the toolbar is pushed down by the status bar height.
 */
package com.tellenex.numerology2.view.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.tellenex.numerology2.R;

import app.numerology.common.util.CustomInterpolator;
import app.numerology.common.util.ShakeDetector;

public class MagicBallActivity extends BaseAppCompatActivity {

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public ShakeDetector shakeDetector;
    public Vibrator vibrator;
    /**
     * Set to 0 or 1 on each tap. 0 moves the clouds and sun left and the hills right, and 1 does
     * the reverse. Any other value moves nothing.
     */
    public int swipeDirection;

    public Toolbar toolbar;
    public RelativeLayout backgroundLayout;
    public Animation textAnimation;
    /**
     * ballBlurView plays the same size-up animation as ballImage while also fading.
     */
    public ImageView ballImage, ballBlurView;

    public View cloudView, sunView, cloudView1, cloudView2, cloudView3, hillView1, hillView2, hillView3;

    /**
     * predictionText shows the chosen prediction and fades out and back in on each tap.
     */
    public TextView predictionText, animatedText;

    @Override
    public void onBackPressed() {
        // Runs ExitHelper.onExit before finishing, then replaces the default transition with the
        // custom exit animation.
        ExitHelper.onExit();
        finish();
        overridePendingTransition(R.anim.animation_leave2_activity, R.anim.animation_enter2_activity);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the window extend behind the system bars. The toolbar margin set below makes room
        // for the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        setContentView(R.layout.activity_new_magic_ball);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Push the toolbar below the status bar, since the window is laid out without limits
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Looks up the platform's status bar height dimension by name. getIdentifier returns 0
        // when the name is not found, and then the toolbar gets no top margin.
        int resIdStatusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resIdStatusBar > 0) {
            layoutParams.topMargin = getResources().getDimensionPixelSize(resIdStatusBar);
        } else {
            layoutParams.topMargin = 0;
        }
        toolbar.setLayoutParams(layoutParams);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_white_24);
        }

        predictionText = findViewById(R.id.prediction_text);
        backgroundLayout = findViewById(R.id.relative_back);

        ballImage = findViewById(R.id.ball);
        ballBlurView = findViewById(R.id.ball_blur);
        cloudView = findViewById(R.id.mball_cloud);
        sunView = findViewById(R.id.sun);
        cloudView1 = findViewById(R.id.mball_cloud1);
        cloudView2 = findViewById(R.id.mball_cloud2);
        cloudView3 = findViewById(R.id.mball_cloud3);

        hillView1 = findViewById(R.id.hill1);
        hillView2 = findViewById(R.id.hill2);
        hillView3 = findViewById(R.id.hill3);

        // Starts with purple bars. showRandomPrediction later switches them to green, red or gray.
        setWindowBarColors(R.color.mball_purple_status_bar, R.color.mball_purple_nav_bar);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The sensor and detector are only created here. onResume, which runs after onCreate,
        // registers the detector.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shakeDetector = new ShakeDetector();
        shakeDetector.callback = new ShakeDetector.ShakeCallback() {
        };

        ballImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Math.random() lies in [0, 1), so (int)(Math.random() * 2) is 0 or 1 with equal
                // odds. It is set first because animateClouds and animateHills read it.
                swipeDirection = (int) (Math.random() * 2) + 0;
                animateBall();
                showRandomPrediction();

                animateClouds(MagicBallActivity.this);
                animateHills(MagicBallActivity.this);
            }
        });


    }

    /**
     * Loads text_anim afresh on each call and starts it on the given view. It then stops any
     * animation on animatedText and hides that view.
     */
    public void startTextAnim(View view) {
        textAnimation = AnimationUtils.loadAnimation(this, R.anim.text_anim);
        view.startAnimation(textAnimation);

        animatedText.clearAnimation();
        animatedText.setVisibility(View.INVISIBLE);

    }

    /**
     * The ball and its blur each get their own size-up instance. The blur's AnimationSet(false)
     * lets each child keep its own interpolator, so the blur scales with CustomInterpolator while
     * it fades. fillAfter keeps the end state of each fade instead of snapping back.
     */
    public void animateBall() {
        Animation ballAnimationUp = AnimationUtils.loadAnimation(this, R.anim.mball_size_up);
        ballAnimationUp.setInterpolator(new CustomInterpolator());

        Animation ballAnimationUp2nd = AnimationUtils.loadAnimation(this, R.anim.mball_size_up);
        ballAnimationUp2nd.setInterpolator(new CustomInterpolator());

        Animation alphaAnimationDown = AnimationUtils.loadAnimation(this, R.anim.mball_blur_alpha_down);
        alphaAnimationDown.setFillAfter(true);

        Animation alphaAnimationion = AnimationUtils.loadAnimation(this, R.anim.mball_blur_alpha_up);
        alphaAnimationion.setFillAfter(true);

        final Animation textAnimDown = AnimationUtils.loadAnimation(this, R.anim.mball_prediction_text_alpha_down);
        textAnimDown.setFillAfter(true);

        final Animation textAnimUp = AnimationUtils.loadAnimation(this, R.anim.mball_prediction_text_alpha_up);
        textAnimUp.setFillAfter(true);

        ballImage.startAnimation(ballAnimationUp);
        AnimationSet ballBlurAnimation = new AnimationSet(false);
        ballBlurAnimation.addAnimation(ballAnimationUp2nd);
        ballBlurAnimation.addAnimation(alphaAnimationDown);
        ballBlurAnimation.setFillAfter(true);
        ballBlurView.startAnimation(ballBlurAnimation);

        // The prediction fades out, and when that fade ends the listener fades it back in. The
        // listener is attached in the same UI-thread pass, before any frame can finish the fade.
        predictionText.startAnimation(textAnimDown);

        textAnimDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                predictionText.startAnimation(textAnimUp);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public void showRandomPrediction() {
        // Picks 0, 1 or 2 with equal odds. 1 gives a positive prediction with a green ball and
        // background, 2 a negative one with red, and 0 falls through to neutral with gray.
        int random = (int) (Math.random() * 3) + 0;
        if (random == 1) {
            predictionText.setText(pickPrediction("positive"));
            ballImage.setImageDrawable(getResources().getDrawable(R.drawable.green_magic_ball));
            setWindowBarColors(R.color.mball_green_status_bar, R.color.mball_green_nav_bar);
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.green_back_magic_ball));
        } else if (random == 2) {
            predictionText.setText(pickPrediction("negative"));
            ballImage.setImageDrawable(getResources().getDrawable(R.drawable.red_magic_ball));
            setWindowBarColors(R.color.mball_red_status_bar, R.color.mball_red_nav_bar);
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.red_back_magic_ball));
        } else {
            predictionText.setText(pickPrediction("neutral"));
            ballImage.setImageDrawable(getResources().getDrawable(R.drawable.gray_magic_ball));
            setWindowBarColors(R.color.mball_gray_status_bar, R.color.mball_gray_nav_bar);
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.gray_back_magic_ball));
        }
        // Vibrates for 100 ms. API 26 and later take a VibrationEffect, while older versions take
        // the duration directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    /**
     * Does nothing below API 23. It ORs the light-status-bar flag into the current flags so any
     * flags already set are kept, which asks for dark status bar icons.
     */
    public final void setWindowBarColors(int statusColorId, int navColorId) {
        int flags;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = getWindow().getDecorView().getSystemUiVisibility();

            getWindow().getDecorView().setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getColor(statusColorId));
            getWindow().setNavigationBarColor(getColor(navColorId));
        }
    }

    /**
     * Builds an 800 ms horizontal slide by a random 0 to 199 pixels. For example, Math.random()
     * 0.42 gives 84, and swipeleft negates it to -84. Each call draws a new offset, so every view
     * moves its own distance. Any direction other than the two strings returns null.
     */
    public final Animation createSwipeAnimation(String direction) {

        float randomSwipeX;

        float randomPercent = (int) (Math.random() * 200) + 0;
        randomSwipeX = 0 + randomPercent;

        Animation animation = null;
        if (direction.equals("swiperight")) {
            animation = new TranslateAnimation(0, randomSwipeX, 0, 0);
            animation.setDuration(800);
            animation.setInterpolator(new CustomInterpolator());
        }
        if (direction.equals("swipeleft")) {
            animation = new TranslateAnimation(0, randomSwipeX * -1, 0, 0);
            animation.setDuration(800);
            animation.setInterpolator(new CustomInterpolator());
        }

        return animation;
    }

    /**
     * Static setter that stores the direction on the activity and returns it unchanged.
     */
    public static int setSwipeDirection(MagicBallActivity activity, int direction) {
        activity.swipeDirection = direction;
        return direction;
    }

    /**
     * Clouds and sun move in the direction swipeDirection selects. animateHills moves the hills
     * the opposite way for the same value.
     */
    public static void animateClouds(MagicBallActivity activity) {
        if (activity.swipeDirection == 0) {
            activity.cloudView.startAnimation(activity.createSwipeAnimation("swipeleft"));
            activity.sunView.startAnimation(activity.createSwipeAnimation("swipeleft"));
            activity.cloudView1.startAnimation(activity.createSwipeAnimation("swipeleft"));
            activity.cloudView2.startAnimation(activity.createSwipeAnimation("swipeleft"));
            activity.cloudView3.startAnimation(activity.createSwipeAnimation("swipeleft"));
        }

        if (activity.swipeDirection == 1) {
            activity.cloudView.startAnimation(activity.createSwipeAnimation("swiperight"));
            activity.sunView.startAnimation(activity.createSwipeAnimation("swiperight"));
            activity.cloudView1.startAnimation(activity.createSwipeAnimation("swiperight"));
            activity.cloudView2.startAnimation(activity.createSwipeAnimation("swiperight"));
            activity.cloudView3.startAnimation(activity.createSwipeAnimation("swiperight"));
        }
    }

    public static void animateHills(MagicBallActivity activity) {
        if (activity.swipeDirection == 0) {
            activity.hillView1.startAnimation(activity.createSwipeAnimation("swiperight"));
            activity.hillView2.startAnimation(activity.createSwipeAnimation("swiperight"));
            activity.hillView3.startAnimation(activity.createSwipeAnimation("swiperight"));
        }

        if (activity.swipeDirection == 1) {
            activity.hillView1.startAnimation(activity.createSwipeAnimation("swipeleft"));
            activity.hillView2.startAnimation(activity.createSwipeAnimation("swipeleft"));
            activity.hillView3.startAnimation(activity.createSwipeAnimation("swipeleft"));
        }
    }

    /**
     * Maps the type string to its prediction resource array and returns a uniformly random entry,
     * or null for an unknown type. With a 10-entry array, Math.random() 0.37 gives index 3. An
     * empty array still yields index 0, which is out of bounds.
     */
    public final String pickPrediction(String typePrediction) {
        String[] predictionArray = null;


        if (typePrediction.equals("positive")) {
            predictionArray = getResources().getStringArray(R.array.mball_prediction_positive);


        }
        if (typePrediction.equals("negative")) {
            predictionArray = getResources().getStringArray(R.array.mball_prediction_negative);


        }
        if (typePrediction.equals("neutral")) {
            predictionArray = getResources().getStringArray(R.array.mball_prediction_neutral);

        }

        if (predictionArray == null) {
            return null;
        }

        int randomPrediction = (int) (Math.random() * predictionArray.length) + 0;

        return predictionArray[randomPrediction];
    }

    @Override
    public void onPause() {
        // The detector is unregistered before super.onPause and registered again after
        // super.onResume at UI rate. It therefore receives events only while the screen is in
        // front.
        sensorManager.unregisterListener(shakeDetector);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so the up arrow and the back key share the ExitHelper
        // call and the exit transition.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
