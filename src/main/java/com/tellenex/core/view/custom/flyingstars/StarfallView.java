/*
 * Draws a field of falling star sprites whose count, image, alpha, angle, size, speed, fading and
 * already-falling settings come from styled attributes or the public setters. onSizeChanged turns
 * the current settings into one StarfallSettings and builds starflakesNum FallingStar objects
 * around it, so settings changed later apply only from the next size change. onAttachedToWindow
 * creates an UpdateThread. onDraw draws the live stars and posts a FrameRunnable to that thread's
 * handler while any star is alive, then hides the view. Hiding the view makes onVisibilityChanged
 * call setView(null) on every star, and onDetachedFromWindow quits the thread.
 */
package com.tellenex.core.view.custom.flyingstars;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Random;

import androidx.core.graphics.drawable.DrawableKt;

import unnamed.FrameRunnable;
import unnamed.StarfallSettings;
import kotlin.jvm.internal.Intrinsics;
import com.tellenex.core.R;
import unnamed.FallingStar;
import unnamed.UpdateThread;

public final class StarfallView extends View {
    public int starflakesNum;
    /**
     * Null until the first onSizeChanged; onDraw and onVisibilityChanged skip it while it is null.
     */
    public FallingStar[] starflakes;

    /**
     * Created in onAttachedToWindow; onDraw and onDetachedFromWindow throw if they need it while
     * it is unset.
     */
    public UpdateThread updateThread;

    public Bitmap starflakeImage;

    public int starflakeAlphaMin;
    public int starflakeAlphaMax;
    public int starflakeAngleMax;
    public int starflakeSizeMinInPx;
    public int starflakeSizeMaxInPx;
    public int starflakeSpeedMin;
    public int starflakeSpeedMax;

    public boolean starflakesFadingEnabled;
    public boolean starflakesAlreadyFalling;

    public StarfallView(Context context) {
        this(context, null);
    }

    public StarfallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarfallView);
        try {
            // Each default applies when the attribute is absent: 200 stars, alpha 150 to 250,
            // angle up to 10, and speed 2 to 6.
            starflakesNum = typedArray.getInt(10, 200);
            Drawable starflakes = typedArray.getDrawable(3);
            // The drawable is rendered once at its intrinsic size; with no drawable the image
            // stays null.
            starflakeImage = starflakes != null ? DrawableKt.toBitmap(starflakes, starflakes.getIntrinsicWidth(), starflakes.getIntrinsicHeight(), null) : null;
            starflakeAlphaMin = typedArray.getInt(1, 150);
            starflakeAlphaMax = typedArray.getInt(0, 250);
            starflakeAngleMax = typedArray.getInt(2, 10);
            // Size defaults are 2 and 8 density-independent pixels, for example 6 and 24 px at
            // density 3.0; the cast truncates fractions.
            starflakeSizeMinInPx = typedArray.getDimensionPixelSize(5, (int) (2.f * getResources().getDisplayMetrics().density));
            starflakeSizeMaxInPx = typedArray.getDimensionPixelSize(4, (int) (8.f * getResources().getDisplayMetrics().density));
            starflakeSpeedMin = typedArray.getInt(7, 2);
            starflakeSpeedMax = typedArray.getInt(6, 6);
            starflakesFadingEnabled = typedArray.getBoolean(9, false);
            starflakesAlreadyFalling = typedArray.getBoolean(8, false);
            // Drawing goes through a hardware layer for the whole view.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } finally {
            // The finally block recycles the array even if a read throws.
            typedArray.recycle();
        }
    }

    /**
     * This and every other setter only store the value; existing stars keep the settings they were
     * built with until the next onSizeChanged.
     */
    public final void setStarflakesNum(int i) {
        starflakesNum = i;
    }

    public final void setStarflakeImage(Bitmap bitmap) {
        starflakeImage = bitmap;
    }

    public final void setStarflakeAlphaMin(int i) {
        starflakeAlphaMin = i;
    }

    public final void setStarflakeAlphaMax(int i) {
        starflakeAlphaMax = i;
    }

    public final void setStarflakeAngleMax(int i) {
        starflakeAngleMax = i;
    }

    public final void setStarflakeSizeMinInPx(int i) {
        starflakeSizeMinInPx = i;
    }

    public final void setStarflakeSizeMaxInPx(int i) {
        starflakeSizeMaxInPx = i;
    }

    public final void setStarflakeSpeedMin(int i) {
        starflakeSpeedMin = i;
    }

    public final void setStarflakeSpeedMax(int i) {
        starflakeSpeedMax = i;
    }

    public final void setStarflakesFadingEnabled(boolean z) {
        starflakesFadingEnabled = z;
    }

    public final void setStarflakesAlreadyFalling(boolean z) {
        starflakesAlreadyFalling = z;
    }

    public final int getStarflakesNum() {
        return starflakesNum;
    }

    public final Bitmap getStarflakeImage() {
        return starflakeImage;
    }

    public final int getStarflakeAlphaMin() {
        return starflakeAlphaMin;
    }

    public final int getStarflakeAlphaMax() {
        return starflakeAlphaMax;
    }

    public final int getStarflakeAngleMax() {
        return starflakeAngleMax;
    }

    public final int getStarflakeSizeMinInPx() {
        return starflakeSizeMinInPx;
    }

    public final int getStarflakeSizeMaxInPx() {
        return starflakeSizeMaxInPx;
    }

    public final int getStarflakeSpeedMin() {
        return starflakeSpeedMin;
    }

    public final int getStarflakeSpeedMax() {
        return starflakeSpeedMax;
    }

    public final boolean getStarflakesFadingEnabled() {
        return starflakesFadingEnabled;
    }

    public final boolean getStarflakesAlreadyFalling() {
        return starflakesAlreadyFalling;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates a fresh thread, replacing any earlier reference.
        updateThread = new UpdateThread();
    }

    @Override
    public final void onDetachedFromWindow() {
        UpdateThread updateThread2 = this.updateThread;
        // Detaching without a prior attach leaves the field unset and throws here.
        if (updateThread2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateStarflakesThread");
            throw null;
        }
        // The thread is told to quit before the view finishes detaching.
        updateThread2.quit();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        ArrayList<FallingStar> list;
        super.onDraw(canvas);
        // In edit mode nothing is drawn, no frame is posted and visibility is left alone.
        if (!isInEditMode()) {
            FallingStar[] starflakeArr = this.starflakes;
            boolean z = false;
            if (starflakeArr != null) {
                for (FallingStar starflake : starflakeArr) {
                    if (starflake.isAlive()) {
                        starflake.draw(canvas);
                        z = true;
                    }
                }
            }
            // While any star is alive, one FrameRunnable for this view is posted to the update
            // thread's handler per drawn frame, and the method returns.
            if (z) {
                UpdateThread updateThread3 = this.updateThread;
                if (updateThread3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateStarflakesThread");
                    throw null;
                }
                updateThread3.handler.post(new FrameRunnable(this, (byte) 27));
                return;
            } else {
                // With no live stars, or no stars at all, the view is hidden, which in turn runs
                // onVisibilityChanged.
                setVisibility(GONE);
            }
            // After hiding, the stars are checked again with isAlive(). If any now report alive
            // they are drawn and another frame is posted; otherwise the view is set GONE again.
            FallingStar[] starflakeArr2 = this.starflakes;
            if (starflakeArr2 == null) {
                list = null;
            } else {
                list = new ArrayList<>();
                for (FallingStar starflake2 : starflakeArr2) {
                    if (starflake2.isAlive()) {
                        list.add(starflake2);
                    }
                }
            }
            boolean z2 = !(list == null || list.isEmpty());
            if (z2) {
                for (FallingStar draw : list) {
                    draw.draw(canvas);
                }
                UpdateThread updateThread4 = this.updateThread;
                if (updateThread4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateStarflakesThread");
                    throw null;
                }
                updateThread4.handler.post(new FrameRunnable(this, (byte) 27));
                return;
            }
            setVisibility(GONE);
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // One Random, seeded with the current time, is shared by every star, so each size change
        // gives a different arrangement.
        Random taggedWrapper = new Random(System.currentTimeMillis());
        int width = getWidth();
        int height = getHeight();
        Bitmap bitmap = starflakeImage;
        int i5 = starflakeAlphaMin;
        int i6 = starflakeAlphaMax;
        int i7 = starflakeAngleMax;
        int i8 = starflakeSizeMinInPx;
        int i9 = starflakeSizeMaxInPx;
        int i10 = starflakeSpeedMin;
        int i11 = starflakeSpeedMax;
        boolean z = starflakesFadingEnabled;
        boolean z2 = starflakesAlreadyFalling;
        // StarfallSettings carries the settings under its own field names: availableSpace is width,
        // extraSpace is height, scrapList is the bitmap, currentPosition/itemDirection are alpha
        // min/max, and scrollOffset is the max angle. startOffset/stepIndex are size min/max,
        // lastScrollDelta/itemsRemaining are speed min/max, stopAtEnd is fading, and
        // scrollingEnabled is already-falling.
        StarfallSettings layoutState2 = new StarfallSettings();
        layoutState2.availableSpace = width;
        layoutState2.extraSpace = height;
        layoutState2.scrapList = bitmap;
        layoutState2.currentPosition = i5;
        layoutState2.itemDirection = i6;
        layoutState2.scrollOffset = i7;
        layoutState2.startOffset = i8;
        layoutState2.stepIndex = i9;
        layoutState2.lastScrollDelta = i10;
        layoutState2.itemsRemaining = i11;
        layoutState2.stopAtEnd = z;
        layoutState2.scrollingEnabled = z2;
        // A count of 0 gives an empty array, so the first onDraw hides the view; a negative count
        // throws at array creation.
        int num = starflakesNum;
        FallingStar[] starflakeArr = new FallingStar[num];
        for (int i12 = 0; i12 < num; i12++) {
            // All stars receive the same settings object rather than a copy each.
            starflakeArr[i12] = new FallingStar(taggedWrapper, layoutState2);
        }
        // The field is replaced only after the whole array is built.
        this.starflakes = starflakeArr;
    }

    @Override
    public final void onVisibilityChanged(@NonNull View view, int i) {
        super.onVisibilityChanged(view, i);
        // Only this view itself turning GONE runs the loop; an ancestor hiding it, or INVISIBLE,
        // skips the loop.
        if (view == this && i == GONE) {
            FallingStar[] starflakeArr = this.starflakes;
            if (starflakeArr != null) {
                for (FallingStar starflake : starflakeArr) {
                    starflake.setView(null);
                }
            }
        }
    }
}
