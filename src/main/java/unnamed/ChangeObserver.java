/*
 * Passes a change to its consumer only when the source's version differs from the one last passed
 * on, so repeat notifications at one version are dropped.
 */
package unnamed;

public final class ChangeObserver implements ValueObserver {
    public int lastVersion = -1;
    public final ValueConsumer consumer;
    public final VersionedSource source;

    public ChangeObserver(VersionedSource source, ValueConsumer consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public void onChanged(Object obj) {
        int i = this.lastVersion;
        int i2 = this.source.version;
        // lastVersion starts at -1, so the first call passes the value on unless the source
        // version is also -1.
        if (i != i2) {
            this.lastVersion = i2;
            this.consumer.accept(obj);
        }
    }
}
