package org.andresoviedo.android_3d_model_engine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.util.event.EventListener;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the android-3D-model-engine's GL surface view (the engine is not served): draws the
 * scene's model as a plain ball (one circle in the scene's colour) on the given background colour,
 * and hands touches to its touch controller.
 */
public class ModelSurfaceView extends View {
    public final SceneLoader scene;
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int background;
    private TouchController touchController;

    /** backgroundColor: RGBA, 0..1 each. */
    public ModelSurfaceView(Activity activity, float[] backgroundColor, SceneLoader scene) {
        super(activity);
        this.scene = scene;
        this.background = android.graphics.Color.argb(
                Math.round(backgroundColor[3] * 255), Math.round(backgroundColor[0] * 255),
                Math.round(backgroundColor[1] * 255), Math.round(backgroundColor[2] * 255));
    }

    public void setTouchController(TouchController touchController) {
        this.touchController = touchController;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(background);
        if (scene.state != SceneLoader.STATE_LOADED) return;
        paint.setColor(scene.color);
        // The ball's size and place depend only on the view's size, and the camera position is
        // never read here, unlike the engine's renderer, which builds its view matrix from the
        // camera.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.4f, paint);
        scene.camera.changed = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (EventListener listener : listeners) {
            listener.onEvent(new EventObject(this));
        }
        return touchController != null ? touchController.onTouchEvent(event) : super.onTouchEvent(event);
    }
}
