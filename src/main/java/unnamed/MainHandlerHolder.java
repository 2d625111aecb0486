/*
 * Pairs a delegate with an Android context, both fixed when the object is built.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    public final Delegate delegate;
    public final Context context;

    public MainHandlerHolder(Delegate delegate, Context context) {
        new Handler(Looper.getMainLooper());
        this.delegate = delegate;
        this.context = context;
    }
}
