/*
 * Stand-in for nl.dionsegijn.konfetti.xml.KonfettiView (the Konfetti library's view, not served
 * here). The app's layouts only place it; nothing calls it. In its plainest form it drops a burst
 * of coloured confetti pieces from the top when it is attached, drawn until they fall out.
 */
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class KonfettiView extends View {
    private static final int COUNT = 40;
    private static final int[] COLORS = {0xFFFCE18A, 0xFFFF726D, 0xFFF4306D, 0xFFB48DEF};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] x = new float[COUNT];
    private final float[] y = new float[COUNT];
    private final float[] vx = new float[COUNT];
    private final float[] vy = new float[COUNT];
    private final int[] color = new int[COUNT];
    private final boolean[] spawned = new boolean[COUNT];
    private final float piece;
    private long lastFrame;
    private boolean running;

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        piece = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A burst starts on every attach with no call from outside. The library's view draws
        // nothing until a party is started on it.
        running = true;
        lastFrame = 0;
        for (int i = 0; i < COUNT; i++) {
            spawned[i] = false;
            color[i] = COLORS[random.nextInt(COLORS.length)];
        }
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running || getWidth() == 0) return;
        long now = System.nanoTime();
        float dt = lastFrame == 0 ? 0f : (now - lastFrame) / 1e9f;
        lastFrame = now;
        boolean visible = false;
        for (int i = 0; i < COUNT; i++) {
            if (!spawned[i]) {
                spawned[i] = true;
                x[i] = random.nextFloat() * getWidth();
                y[i] = -random.nextFloat() * getHeight() / 2;
                vx[i] = (random.nextFloat() - 0.5f) * piece * 20;
                vy[i] = piece * (20 + random.nextFloat() * 30);
            }
            x[i] += vx[i] * dt;
            y[i] += vy[i] * dt;
            if (y[i] < getHeight()) {
                visible = true;
                paint.setColor(color[i]);
                canvas.drawRect(x[i], y[i], x[i] + piece, y[i] + piece / 2, paint);
            }
        }
        if (visible) {
            postInvalidateOnAnimation();
        } else {
            running = false;
        }
    }
}
