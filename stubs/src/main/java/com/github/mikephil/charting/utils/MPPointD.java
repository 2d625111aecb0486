package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 3.1 (not served here): a pooled double point. */
public class MPPointD extends ObjectPool.Poolable {
    public static final ObjectPool<MPPointD> POOL = ObjectPool.create(64, new MPPointD(0, 0));

    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MPPointD(0, 0);
    }
}
