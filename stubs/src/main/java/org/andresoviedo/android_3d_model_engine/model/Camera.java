package org.andresoviedo.android_3d_model_engine.model;

/**
 * Stand-in for the android-3D-model-engine's camera (the engine is not served): its position and
 * whether it moved since the scene was last drawn.
 */
public class Camera {
    public final float[] position = {0f, 0f, 3f};
    public boolean changed;
}
