package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 3.1 (not served here): a pooled float point. */
public class MPPointF extends ObjectPool.Poolable {
    private static final ObjectPool<MPPointF> POOL = ObjectPool.create(32, new MPPointF(0f, 0f));

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF obtain(float x, float y) {
        // Nothing recycles into this pool, so every call makes a new point.
        MPPointF p = POOL.obtain();
        p.x = x;
        p.y = y;
        return p;
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MPPointF(0f, 0f);
    }
}
