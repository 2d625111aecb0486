package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart 3.1 (not served here): a viewport move to run once the chart is laid out. */
public abstract class ViewPortJob extends ObjectPool.Poolable implements Runnable {
    public ViewPortHandler target;
    /** The x value to move to. */
    public float threshold;
    public Transformer listener;
    public View view;
    protected final float[] pts = new float[2];

    public ViewPortJob(ViewPortHandler target, float threshold, Transformer listener, View view) {
        this.target = target;
        this.threshold = threshold;
        this.listener = listener;
        this.view = view;
    }
}
