package com.tellenex.core.view.custom.stars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Twinkling stars over the space background. The owner (SpaceBackgroundView) runs timer with
 * timerTask every period ms; each tick calls twinkle(), which fades every star in and out and
 * moves a star that has faded out to a new place with a new colour from starColors.
 */
public class AnimatedStarsView extends View {
    private static final int STAR_COUNT = 40;

    /** One star: where it is, how big, how bright and which way its brightness is going. */
    public static final class Star {
        public float x;
        public float y;
        public float size;
        public int color;
        public double opacity;
        public double speed;
        public int direction = 1;
    }

    public Timer timer;
    public TimerTask timerTask;
    public long period = 50L;
    public int viewWidth;
    public int viewHeight;
    public final ArrayList<Star> stars = new ArrayList<>();
    public int[] starColors = {0xFFFFFFFF, 0xFFFFF3C4, 0xFFC9D8FF};
    public final Random random = new Random();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public AnimatedStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        synchronized (stars) {
            stars.clear();
            for (int i = 0; i < STAR_COUNT; i++) {
                Star star = new Star();
                star.size = (1 + random.nextFloat() * 3) * density;
                star.speed = 0.005 + random.nextDouble() * 0.03;
                star.opacity = random.nextDouble();
                respawn(star);
                stars.add(star);
            }
        }
    }

    /** One step of the animation; safe to call from the timer's thread. */
    public void twinkle() {
        synchronized (stars) {
            for (Star star : stars) {
                if (star.opacity >= 1.0 || star.opacity <= 0.0) {
                    star.direction = -star.direction;
                }
                star.opacity += star.speed * star.direction;
                if (star.opacity <= 0.0) {
                    star.opacity = 0.0;
                    respawn(star);
                }
            }
        }
        postInvalidate();
    }

    private void respawn(Star star) {
        star.x = random.nextFloat() * viewWidth;
        star.y = random.nextFloat() * viewHeight;
        star.color = starColors[random.nextInt(starColors.length)];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (stars) {
            for (Star star : stars) {
                paint.setColor(star.color);
                paint.setAlpha((int) (Math.max(0.0, Math.min(1.0, star.opacity)) * 255));
                canvas.drawCircle(star.x, star.y, star.size / 2, paint);
            }
        }
    }
}
