/*
 * Presents a moon indicator by forwarding MoonIndicator calls to one inner view chosen once in the
 * constructor: a MoonWebView when PlatformFlags.webViewAvailable is true, otherwise a
 * ProgressCircleView. The constructor applies two styled boolean attributes to that delegate, adds
 * it as the bottom child, starts loading and then attaches a default render callback. With the web
 * view, a MoonStartupTask is posted on this view's own handler 1600 ms later and cancelled on
 * detach. Callbacks set from outside are wrapped with this view before the delegate sees them, and
 * null restores the default.
 */
package com.tellenex.core.view.custom.retroplanets.moon;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.WrappedRenderCallback;
import com.tellenex.core.databinding.ViewRetroPlanetPlaceholderBinding;
import unnamed.MoonWebView;
import com.tellenex.core.R;
import unnamed.ProgressCircleView;
import unnamed.PlatformFlags;
import com.tellenex.core.view.custom.retroplanets.moon.RenderCallback;
import unnamed.ViewClicks;
import unnamed.MoonStartupTask;
import unnamed.DefaultRenderCallback;
import unnamed.HandlerFactory;

public final class RetroPlanetMoonViewCompat extends ConstraintLayout implements MoonIndicator {
    public final MoonIndicator delegate;

    public ViewRetroPlanetPlaceholderBinding binding;

    public RetroPlanetMoonViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A web view is used only when PlatformFlags.webViewAvailable is true; otherwise
        // ProgressCircleView is used.
        delegate = !PlatformFlags.webViewAvailable
            ? new ProgressCircleView(context, attrs)
            : new MoonWebView(context, attrs);

        // The handler and startupRunnable come from field initializers, which run before this
        // constructor body, so both already exist here; the task runs after 1600 ms unless
        // onDetachedFromWindow removes it first.
        if (PlatformFlags.webViewAvailable) handler.postDelayed(startupRunnable, 1600L);

        // Kept in a field so that setOnRenderCallback(null) can fall back to it later.
        DefaultRenderCallback defaultCallback = new DefaultRenderCallback(this);
        this.defaultCallback = defaultCallback;

        TypedArray a = getContext().getTheme()
            .obtainStyledAttributes(attrs, R.styleable.RetroPlanetMoonViewCompat, 0, 0);
        // Indexes 0 and 1 follow the order of the attributes in the styleable array, and a missing
        // attribute leaves both flags false. The setters forward to the delegate, so the delegate
        // must be assigned before this point.
        setNoStars(a.getBoolean(0, DEFAULT_NO_STARS));
        setOpaqueBackground(a.getBoolean(1, DEFAULT_OPAQUE_BG));
        a.recycle();

        ViewGroup.LayoutParams params = getLayoutParams();
        // At index 0, the delegate stays beneath any child added later. The view's own params are
        // reused if present; otherwise MATCH_PARENT params are used.
        addView((View) delegate, 0, (params == null) ? new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : params);

        // Loading starts before the default callback is attached on the next line.
        startAnimation();
        delegate.setOnRenderCallback(defaultCallback);
    }

    public RetroPlanetMoonViewCompat(Context context) {
        this(context, null);
    }

    public final void startAnimation() {
        delegate.loadBitmap();
    }

    public final void stopAnimation() {
        delegate.onRelease();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the startup task if it is still pending; when no task was posted, as with
        // ProgressCircleView, this does nothing.
        handler.removeCallbacks(startupRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void loadBitmap() {
        delegate.loadBitmap();
    }

    @Override
    public void onRelease() {
        delegate.onRelease();
    }

    @Override
    public boolean isGrowing() {
        return delegate.isGrowing();
    }

    @Override
    public int getDay() {
        return delegate.getDay();
    }

    @Override
    public boolean getNoStars() {
        return delegate.getNoStars();
    }

    @Override
    public RenderCallback getOnRenderCallback() {
        return delegate.getOnRenderCallback();
    }

    @Override
    public boolean getOpaqueBackground() {
        return delegate.getOpaqueBackground();
    }

    @Override
    public int getPercent() {
        return delegate.getPercent();
    }

    @Override
    public String getPlatform() {
        return delegate.getPlatform();
    }

    @Override
    public void setDay(int value) {
        delegate.setDay(value);
    }

    @Override
    public void setGrowing(boolean growing) {
        delegate.setGrowing(growing);
    }

    @Override
    public void setNoStars(boolean noStars) {
        delegate.setNoStars(noStars);
    }

    @Override
    public void setOnRenderCallback(RenderCallback callback) {
        // Null means restore the default callback rather than remove callbacks; any other callback
        // is wrapped together with this view.
        if (callback == null) {
            callback = defaultCallback;
        } else {
            callback = new WrappedRenderCallback(this, callback);
        }

        delegate.setOnRenderCallback(callback);
    }

    @Override
    public void setOnTapCallback(View.OnClickListener listener) {
        delegate.setOnTapCallback(listener);
        // While binding is null, only the delegate gets the listener; once binding is set, its
        // image receives the same listener.
        if (binding == null) return;
        ViewClicks.setClickListener(binding.image, listener);
    }

    @Override
    public void setOpaqueBackground(boolean opaqueBackground) {
        delegate.setOpaqueBackground(opaqueBackground);
    }

    @Override
    public void setPercent(int value) {
        delegate.setPercent(value);
    }

    @Override
    public void setPlatform(String platform) {
        delegate.setPlatform(platform);
    }

    private static final boolean DEFAULT_NO_STARS = false;
    private static final boolean DEFAULT_OPAQUE_BG = false;

    public final Handler handler = HandlerFactory.create();
    public final MoonStartupTask startupRunnable = new MoonStartupTask(this, (byte) 0);
    public final DefaultRenderCallback defaultCallback;
}
