/*
 * Controls a magic-ball screen. addBall puts the ball image into a container and wires its click
 * and deferred setup. startThinking moves the ball from INACTIVE to THINKING: it removes an
 * overlay, stops the trail, fades the title texts and starts a SuspendTask for the fragment. The
 * controller reaches its fragment through fragmentHost and fragmentRef and keeps its progress in
 * animationState. A static block changes JVM-wide URL handling when the class first loads.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tellenex.core.databinding.MagicBallFragmentBinding;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment;

import java.net.URL;
import java.text.SimpleDateFormat;
import androidx.appcompat.app.AppCompatActivity;

public final class MagicBallController {

    public static final int NONE;

    public final Activity activity;

    public final TaggedWrapper fragmentHost;

    public final StateHolder2 fragmentRef;

    public final it7 viewLazy;

    public MagicBallView ballImageView;

    public BallTrail trail;

    public ViewTracker viewTracker;

    public long startTime;

    public BallModel ballView;

    public BallMotion ballMotion;

    public int ballState;

    public BallState animationState;

    public final Handler handler;

    public final float[] dimensions;

    public final BallLayoutListener layoutListener;

    public final BallTouchListener touchListener;

    static {
        NONE = 0;
        // Lets java.net.URL resolve the protocol handlers from org.andresoviedo.util.android
        System.setProperty("java.protocol.handler.pkgs", "org.andresoviedo.util.android");
        // URL.setURLStreamHandlerFactory can be set only once per JVM and throws an Error on a
        // second call. This line therefore depends on the class initializing once and on no other
        // code having set a factory.
        URL.setURLStreamHandlerFactory(new qf());
    }

    public MagicBallController(AppCompatActivity activity, TaggedWrapper taggedWrapper, StateHolder2 stateHolder) {
        this.activity = activity;
        this.fragmentHost = taggedWrapper;
        this.fragmentRef = stateHolder;
        this.animationState = BallState.INACTIVE;
        this.handler = HandlerFactory.mainHandler();
        this.dimensions = new float[]{0.13f, 0.07f, 0.21f, 0.0f};
        this.layoutListener = new BallLayoutListener(this);
        this.touchListener = new BallTouchListener(this);
        MagicBallRefreshAction refreshAction = new MagicBallRefreshAction(this, (byte) 0);
        this.viewLazy = new it7(refreshAction);
    }

    /**
     * Hides the fragment's placeholder with visibility 8 (View.GONE), then adds a ball image that
     * fills the container inside a 16dp inset on every side. The post makes the ThreeArgRunnable
     * run with the ball and settings on a later pass of the UI loop, after this addView.
     */
    public final void addBall(ViewGroup viewGroup, BallSettings settings) {
        ((MagicBallFragment) this.fragmentRef.target).requireBinding().placeholderView.setVisibility(8);
        MagicBallView ballImage = new MagicBallView(this.activity);
        ballImage.setImageResource(R.drawable.magic_ball);
        this.ballImageView = ballImage;
        // -1 is MATCH_PARENT for both width and height.
        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        int margin = (int) DimensionUtils.dpToPx(16.0f);
        layoutParams.setMargins(margin, margin, margin, margin);
        viewGroup.addView(ballImage, layoutParams);
        viewGroup.post(new ThreeArgRunnable(this, ballImage, settings, (byte) 20));
        ballImage.setOnClickListener(new ItemClickListener(this, (byte) 8));
    }

    /**
     * Does nothing unless the state is INACTIVE, so repeated calls are ignored; nothing in this
     * method sets the state back.
     */
    public final void startThinking() {
        if (this.animationState == BallState.INACTIVE) {
            this.animationState = BallState.THINKING;
            SimpleDateFormat dateFormat = DateFormatter.dateFormat;
            this.startTime = System.currentTimeMillis();
            BallOverlay overlay = (BallOverlay) this.viewLazy.getValue();
            View overlayView = overlay.view;
            // The overlay is removed only if it is attached and a WindowManager is available,
            // because removeView throws IllegalArgumentException for a view that is not attached.
            if (overlayView != null) {
                ViewManager windowManager = (WindowManager) overlay.context.getSystemService("window");
                if (overlayView.isAttachedToWindow() && windowManager != null) {
                    windowManager.removeView(overlayView);
                }
            }
            BallTrail trail = this.trail;
            // The trail is flagged as stopped before stop() runs.
            if (trail != null) {
                trail.stopped = true;
            }
            if (trail != null) {
                trail.stop();
            }
            MagicBallView ballImage = this.ballImageView;
            if (ballImage != null) {
                ballImage.animateThinking();
            }
            MagicBallFragment fragment = (MagicBallFragment) this.fragmentHost.target;
            MagicBallFragmentBinding binding = fragment.getBinding();
            // Fades the title and then the subtitle to fully transparent; null is passed when the
            // fragment has no binding.
            TaggedWrapper.fadeTo(binding != null ? binding.titleView : null, 0.0f);
            MagicBallFragmentBinding binding1 = fragment.getBinding();
            TaggedWrapper.fadeTo(binding1 != null ? binding1.subtitleView : null, 0.0f);
            ix3.n(db0.n(fragment), null, null, new SuspendTask(fragment, null, (byte) 9), 3);
        }
    }
}
