package org.andresoviedo.android_3d_model_engine.services;

import android.app.Activity;
import android.view.View;

import org.andresoviedo.android_3d_model_engine.model.Camera;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the android-3D-model-engine's SceneLoader (the 3D engine is not served): the scene
 * of one model (its URI), its camera, the colour its shader paints the model in and the listeners
 * told when loading completes. Nothing is parsed or rendered: the stand-in surface view draws the
 * model as a plain ball in {@link #color}.
 */
public class SceneLoader {
    /** Not loaded yet. */
    public static final int STATE_NEW = 0;
    /** Loading. */
    public static final int STATE_LOADING = 1;
    /** Loaded. */
    public static final int STATE_LOADED = 2;

    public final Activity activity;
    public final URI uri;
    public final Camera camera = new Camera();
    public final List<LoadListener> listeners = new CopyOnWriteArrayList<>();
    public volatile int state = STATE_NEW;
    /** The view that draws the scene. */
    public View view;
    /** The model's colour (ARGB). */
    public volatile int color = 0xFF2A1550;

    public SceneLoader(Activity activity, URI uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /** Loading finished: the listeners are told (on the loading thread). */
    public void onLoaded() {
        state = STATE_LOADED;
        for (LoadListener listener : listeners) {
            listener.onLoadComplete();
        }
        if (view != null) view.postInvalidate();
    }

    /** The shader's colour changed: the model is drawn again in it. */
    public void setColor(int color) {
        this.color = color;
        camera.changed = true;
        if (view != null) view.postInvalidate();
    }
}
