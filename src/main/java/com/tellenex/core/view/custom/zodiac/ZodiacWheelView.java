package com.tellenex.core.view.custom.zodiac;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.R;
import com.tellenex.core.databinding.ItemZodiakWheelBinding;
import com.tellenex.core.model.Zodiac;

/**
 * The wheel of the twelve signs, turned so that the chosen sign stands at the top, with the
 * chosen sign's picture in the indicator. Signs sit clockwise from Aries at the top, 30 degrees
 * apart, so sign n is brought up by a rotation of -30 * n degrees.
 */
public class ZodiacWheelView extends ConstraintLayout {
    public final ItemZodiakWheelBinding binding;
    private Zodiac sign;

    public ZodiacWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_zodiak_wheel, this);
        binding = ItemZodiakWheelBinding.bind(this);
        binding.wheel.setImageDrawable(new WheelDrawable(context));
    }

    /** Shows the sign at once: the wheel turned to it and its picture in the indicator. */
    public void setSign(Zodiac zodiac) {
        if (zodiac == null) return;
        binding.wheel.animate().cancel();
        sign = zodiac;
        binding.wheel.setRotation(angleOf(zodiac));
        TypedArray icons = getResources().obtainTypedArray(R.array.zodiac_white_neon);
        int id = icons.getResourceId(zodiac.ordinal(), 0);
        icons.recycle();
        if (id != 0) {
            binding.zodiacInCircle.setZodiacImage(getResources().getDrawable(id, null));
        }
    }

    /** Turns the wheel to the sign over duration ms, the short way round. */
    public void animateTo(Zodiac zodiac, long duration) {
        if (zodiac == null) return;
        sign = zodiac;
        float from = binding.wheel.getRotation();
        float to = from + shortestTurn(from, angleOf(zodiac));
        binding.wheel.animate().cancel();
        if (duration <= 0) {
            binding.wheel.setRotation(to);
        } else {
            binding.wheel.animate().rotation(to).setDuration(duration)
                    .setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    /** Rotation of the wheel that puts the sign at the top. */
    public static float angleOf(Zodiac zodiac) {
        return -30f * zodiac.ordinal();
    }

    /** Turn from one rotation to another, in (-180, 180]. */
    public static float shortestTurn(float from, float to) {
        float turn = (to - from) % 360f;
        if (turn > 180f) turn -= 360f;
        if (turn <= -180f) turn += 360f;
        return turn;
    }

    /** The wheel picture: a ring with the twelve sign pictures around it. */
    private static final class WheelDrawable extends Drawable {
        private final Drawable[] icons = new Drawable[12];
        private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        WheelDrawable(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            size = (int) (240 * density);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(2 * density);
            ring.setColor(0x80FFFFFF);
            TypedArray array = context.getResources().obtainTypedArray(R.array.zodiac_white_neon);
            for (int i = 0; i < icons.length; i++) {
                int id = array.getResourceId(i, 0);
                icons[i] = id != 0 ? context.getResources().getDrawable(id, null) : null;
            }
            array.recycle();
        }

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            float r = Math.min(getBounds().width(), getBounds().height()) / 2f;
            canvas.drawCircle(cx, cy, r - ring.getStrokeWidth(), ring);
            int icon = (int) (r / 4);
            for (int i = 0; i < icons.length; i++) {
                if (icons[i] == null) continue;
                double a = Math.toRadians(i * 30 - 90);
                int x = (int) (cx + Math.cos(a) * (r - icon));
                int y = (int) (cy + Math.sin(a) * (r - icon));
                icons[i].setBounds(x - icon / 2, y - icon / 2, x + icon / 2, y + icon / 2);
                icons[i].draw(canvas);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            ring.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            ring.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
