package org.andresoviedo.android_3d_model_engine.controller;

import android.app.Activity;
import android.view.MotionEvent;

import org.andresoviedo.util.event.EventListener;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the android-3D-model-engine's touch controller (the engine is not served): hands each
 * touch on the surface view to its listeners as an event whose source is the MotionEvent.
 */
public class TouchController {
    public final Activity activity;
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public TouchController(Activity activity) {
        this.activity = activity;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        for (EventListener listener : listeners) {
            handled |= listener.onEvent(new EventObject(motionEvent));
        }
        return handled;
    }
}
