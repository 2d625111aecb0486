package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/** The thread StarfallView moves its stars on, started when made; quit() ends it. */
public final class UpdateThread extends HandlerThread {
    public final Handler handler;

    public UpdateThread() {
        super("StarfallComputations");
        start();
        handler = new Handler(getLooper());
    }
}
