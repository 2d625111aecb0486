package org.andresoviedo.android_3d_model_engine.services;

/** Stand-in for the android-3D-model-engine's load listener (the engine is not served). */
public interface LoadListener {
    void onLoadComplete();
}
