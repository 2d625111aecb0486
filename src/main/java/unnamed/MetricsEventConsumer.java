/*
 * Forwards each consumed event, together with the stored activity, to the stored reporter. It
 * calls one reporter method when mode is 0 and the other for any other mode.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.impl.Wk;

public final class MetricsEventConsumer implements io.appmetrica.analytics.impl.ae {
    public final byte mode;
    public final Wk reporter;
    public final Activity activity;

    public MetricsEventConsumer(final Wk wk, final Activity activity, final byte mode) {
        this.mode = mode;
        this.reporter = wk;
        this.activity = activity;
    }

    @Override
    public final void consume(final Object o) {
        // Any object that is not of the event type fails this cast with a ClassCastException.
        final io.appmetrica.analytics.impl.hc event = (io.appmetrica.analytics.impl.hc) o;
        switch(this.mode) {
            case 0: {
                this.reporter.a(this.activity, event);
                break;
            }
            default: {
                this.reporter.b(this.activity, event);
            }
        }
    }
}
