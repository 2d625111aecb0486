package org.andresoviedo.android_3d_model_engine.services;

import android.app.Activity;

import java.net.URI;

/**
 * Stand-in for the android-3D-model-engine's model loader task (the engine is not served): loads
 * the scene's model off the main thread. The stand-in reads no geometry; it marks the scene loading,
 * then loaded.
 */
public class LoaderTask {
    private final Activity activity;
    private final URI uri;
    private final SceneLoader scene;

    public LoaderTask(Activity activity, URI uri, SceneLoader scene) {
        this.activity = activity;
        this.uri = uri;
        this.scene = scene;
    }

    public LoaderTask execute() {
        scene.state = SceneLoader.STATE_LOADING;
        new Thread(scene::onLoaded, "LoaderTask " + uri).start();
        return this;
    }
}
