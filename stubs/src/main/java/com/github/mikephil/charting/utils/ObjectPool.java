package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** Stand-in for MPAndroidChart 3.1 (not served here): a pool of reusable objects made from a template. */
public class ObjectPool<T extends ObjectPool.Poolable> {
    /** An object a pool can make more of. */
    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }

    private final ArrayDeque<T> objects = new ArrayDeque<>();
    private final T template;
    public float fillRatio = 1f;

    private ObjectPool(T template) {
        this.template = template;
    }

    public static <T extends Poolable> ObjectPool<T> create(int capacity, T template) {
        return new ObjectPool<>(template);
    }

    @SuppressWarnings("unchecked")
    public synchronized T obtain() {
        T object = objects.poll();
        return object != null ? object : (T) template.instantiate();
    }

    public synchronized void recycle(T object) {
        objects.push(object);
    }
}
