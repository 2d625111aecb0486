/*
 * Holds injected providers and modules; closing closes just the object that streamRef supplies at
 * that moment.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableResources implements Closeable {
    public InstanceProvider provider;
    public ComponentDependency dependency;
    public InstanceProvider secondaryProvider;
    public ComponentModule module;
    public InstanceProvider streamRef;
    public InstanceProvider extraProvider;

    /**
     * The fetched object must be a CloseableResource, or the cast throws.
     */
    @Override
    public final void close() {
        ((CloseableResource) this.streamRef.get()).close();
    }
}
