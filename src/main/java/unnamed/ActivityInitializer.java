/*
 * Runs one of four activity-bound actions chosen by kind when invoked. Kind 0 builds a p37 from
 * the application, the activity and its intent extras. Kind 1 calls reportFullyDrawn. Kind 2 wraps
 * activity.f in an oy2 together with a kind-1 instance of this class. Any other kind creates a dn5
 * dispatcher and, on API 33 and later, registers it through activity.a on the main thread.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityInitializer extends ag4 implements py2 {
    public final byte kind;
    public final aw2 activity;

    public ActivityInitializer(aw2 activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        aw2 activity = this.activity;
        switch (kind) {
            case 0:
                // The extras are null when the activity has no intent.
                return new p37(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 1:
                activity.reportFullyDrawn();
                return cd8.a;
            case 2:
                // The nested kind-1 instance is handed over as a callback, so invoking it later
                // calls reportFullyDrawn.
                return new oy2(activity.f, new ActivityInitializer(activity, (byte) 1));
            default:
                {
                    dn5 dispatcher = new dn5(new t71(activity, (byte) 1));
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Registration has to happen on the main thread.
                        if (!az3.d(Looper.myLooper(), Looper.getMainLooper())) {
                            new Handler(Looper.getMainLooper()).post(new md(activity, dispatcher, (byte) 17));
                        } else {
                            // The caller is already on the main looper, so registration runs
                            // inline.
                            activity.a.a(new x71(dispatcher, activity, (byte) 0));
                        }
                    }
                    // Below API 33 the dispatcher is returned without being registered.
                    return dispatcher;
                }
        }
    }
}
