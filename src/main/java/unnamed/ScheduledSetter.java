/*
 * Callback that, when invoked with a composer and a change value, runs FeatureFlags.render again
 * for the stored target and delay. It passes the stored flags, with the lowest bit set, through
 * ly2.z.
 */
package unnamed;

public final class ScheduledSetter implements dz2 {

    public final kn target;

    public final long delayMillis;

    public final byte flags;

    public ScheduledSetter(kn target, long delayMillis, int flags) {
        this.target = target;
        this.delayMillis = delayMillis;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        h13 composer = (h13) composerArg;
        FeatureFlags.render(this.target, this.delayMillis, composer, ly2.z(this.flags | 1));
        return cd8.a;
    }
}
