package com.tellenex.core.view.custom.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a blurred copy of what lies behind it, under a dark veil. On each draw the window's
 * content behind the view is drawn into a bitmap 1/8 of its size (skipping this view) and drawn
 * back scaled up with filtering, which smooths it out.
 */
public class NumerologyRealtimeBlurView extends View {
    private static final int DOWNSAMPLE = 8;
    private static final int OVERLAY_COLOR = 0x99000000;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private final int[] viewLocation = new int[2];
    private final int[] rootLocation = new int[2];
    private Bitmap bitmap;
    private boolean capturing;

    public NumerologyRealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window behind is captured this view draws nothing, or it would copy itself.
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0) {
            captureBehind(w, h);
            dst.set(0, 0, w, h);
            canvas.drawBitmap(bitmap, null, dst, bitmapPaint);
        }
        canvas.drawColor(OVERLAY_COLOR);
    }

    private void captureBehind(int w, int h) {
        int bw = Math.max(1, w / DOWNSAMPLE);
        int bh = Math.max(1, h / DOWNSAMPLE);
        if (bitmap == null || bitmap.getWidth() != bw || bitmap.getHeight() != bh) {
            bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(Color.TRANSPARENT);
        View root = getRootView();
        if (root == this) {
            return;
        }
        getLocationInWindow(viewLocation);
        root.getLocationInWindow(rootLocation);
        Canvas capture = new Canvas(bitmap);
        capture.scale(bw / (float) w, bh / (float) h);
        capture.translate(rootLocation[0] - viewLocation[0], rootLocation[1] - viewLocation[1]);
        capturing = true;
        try {
            root.draw(capture);
        } finally {
            capturing = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
