/*
 * A circular container. It paints a radial-gradient disc that fits the smaller side, clips itself
 * and its children to that circle, and passes a scale to each XmlWaveView child. onSizeChanged
 * builds the clip path and the gradient shader from the new size, and dispatchDraw uses them on
 * every frame. Before the first size change it draws with no clip and no gradient.
 */
package com.tellenex.core.view.custom.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

public final class WaveMixerView extends FrameLayout {

    @NonNull
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Nullable
    public Path clipPath;






    public static final int GRADIENT_INNER_COLOR = Color.parseColor("#AA41DC");
    public static final int GRADIENT_OUTER_COLOR = Color.parseColor("#1A0051");





    public WaveMixerView(@NonNull final Context context) {
        this(context, null);
    }

    public WaveMixerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // This clears the ViewGroup default that marks the container as drawing nothing of its
        // own.
        setWillNotDraw(false);
    }

    @Override
    public final void dispatchDraw(@NonNull final Canvas canvas) {
        // The clip is pushed on a saved state and undone by restoreToCount, so it doesn't carry
        // over into later drawing on the canvas.
        final int canvasState = canvas.save();
        {
            final Path clipPath = this.clipPath;
            if (clipPath != null) {
                canvas.clipPath(clipPath);
            }

            // For a 300x200 view the radius is 100, and the disc is centred at (150, 100).
            final float radius = Math.min(getWidth(), getHeight()) / 2.0f;
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius, paint);
            // Children are drawn after the disc, so they sit on top of it and stay inside the
            // circular clip.
            super.dispatchDraw(canvas);
        }
        canvas.restoreToCount(canvasState);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // The path and shader are rebuilt only when the size actually differs.
        if (!(w == oldw && h == oldh)) {
            final float radius = Math.min(w, h) / 2.0f;
            final Path path = new Path();
            path.addCircle(
                    w / 2.0f,
                    h / 2.0f,
                    radius,
                    Path.Direction.CW
            );
            this.clipPath = path;

            final RadialGradient gradient = new RadialGradient(
                    w / 2.0f, h / 2.0f, radius,
                    new int[]{GRADIENT_INNER_COLOR, GRADIENT_OUTER_COLOR},
                    null,
                    Shader.TileMode.REPEAT
            );
            paint.setShader(gradient);
        }
    }

    public final void setWaveScale(final float scale) {
        // Walks the direct children of this view.
        final Iterator iterator = ViewGroupKt.iterator(this);
        while (iterator.hasNext()) {
            final View child = (View) iterator.next();
            // Only direct XmlWaveView children are scaled. Other children and nested views are
            // left alone.
            if (child instanceof XmlWaveView) {
                final XmlWaveView waveView = (XmlWaveView) child;
                waveView.setWaveScale(scale);
            }
        }
    }

}
