/*
 * Defers a scale animation of a CompatibilityLoadingView so it can run later as a Runnable. It
 * holds the animator, the target view and the loading view in generic fields. The only constructor
 * fixes kind at 0, so run always takes the animation branch. That branch calls animateScale with
 * the view, false, the animator and the forward flag. Any other kind value makes run throw
 * IllegalStateException naming that kind.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceIdReceiver;
import com.tellenex.core.view.custom.CompatibilityLoadingView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MultiTaskRunnable implements java.lang.Runnable {

    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are stored in a different order from their declaration: first holds the
     * loading view, second the view and third the animator, and run casts them back using exactly
     * this mapping.
     */
    public MultiTaskRunnable(ObjectAnimator objectAnimator, View view, CompatibilityLoadingView compatibilityLoadingView, boolean forward) {
        this.kind = 0;
        this.flag = forward;
        this.first = compatibilityLoadingView;
        this.second = view;
        this.third = objectAnimator;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        switch (b) {
            case 0:
                ObjectAnimator objectAnimator = (ObjectAnimator) this.third;
                View view = (View) this.second;
                boolean forward = this.flag;
                CompatibilityLoadingView compatibilityLoadingView = (CompatibilityLoadingView) this.first;
                // The two branches differ only in the last argument passed to animateScale, which
                // is true exactly when forward is true.
                if (forward) {
                    int initialValue = CompatibilityLoadingView.INITIAL_VALUE;
                    compatibilityLoadingView.animateScale(view, false, objectAnimator, true);
                    return;
                }
                int initialValue = CompatibilityLoadingView.INITIAL_VALUE;
                compatibilityLoadingView.animateScale(view, false, objectAnimator, false);
                return;
            default:
                // Nothing in the app builds another kind (the default was a measurement client call, a library copy).
                throw new IllegalStateException("MultiTaskRunnable kind " + b);
        }
    }
}
