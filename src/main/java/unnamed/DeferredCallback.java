/*
 * Runnable that hands one stored boolean to a target, and the mode picks the target. Mode 0 passes
 * the boolean to a MainActivity's screen tracker.
 */
package unnamed;

import com.tellenex.numerology2.ui.activity.MainActivity;

import io.appmetrica.analytics.impl.Sb;

public final class DeferredCallback implements Runnable {
    public final byte mode;
    public final Object target;
    public final boolean flag;

    public DeferredCallback(byte mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        boolean flag = this.flag;
        Object target = this.target;
        switch (mode) {
            case 0: {
                ((MainActivity) target).screenTracker.invoke(flag);
                return;
            }

            // Any nonzero mode casts the target to Sb and passes it to Sb.a with the flag, so a
            // target of another type fails with ClassCastException when the runnable runs.
            default: {
                Sb.a((Sb) target, flag);
                return;

            }

        }
    }

}
