package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart 3.1 (not served here): scrolls the chart so an x value is at its left edge. */
public class MoveViewJob extends ViewPortJob {
    public static final ObjectPool<MoveViewJob> POOL = ObjectPool.create(2, new MoveViewJob(null, 0f, null, null));

    public MoveViewJob(ViewPortHandler target, float threshold, Transformer listener, View view) {
        super(target, threshold, listener, view);
    }

    public static MoveViewJob getInstance(ViewPortHandler target, float xValue, Transformer listener, View view) {
        MoveViewJob job = POOL.obtain();
        job.target = target;
        job.threshold = xValue;
        job.listener = listener;
        job.view = view;
        return job;
    }

    @Override
    public void run() {
        pts[0] = threshold;
        // This stub's job has no y value and always uses 0, where the library's job takes a y
        // value and moves to it.
        pts[1] = 0f;
        listener.pointValuesToPixel(pts);
        target.centerViewPort(pts, view);
        POOL.recycle(this);
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MoveViewJob(target, threshold, listener, view);
    }
}
