/*
 * Abstract base that pairs retry settings with cache-entry operations and fixes the defaults: the
 * default schedule, no fallback policy (null), a one-second delay, and false for exclusive,
 * blocking and persistent. The cancel, reset, tag and retry-event hooks do nothing. Subclasses
 * must supply store, getContext, open, load, touch, evict and remove.
 */
package unnamed;

import java.util.Set;

public abstract class BaseRetryPolicy {
    public RetrySchedule getSchedule() {
        return RetrySchedules.DEFAULT;
    }

    public FallbackPolicy getFallbackPolicy() {
        return null;
    }

    public boolean isExclusive() {
        return false;
    }

    public long getDelayMillis() {
        return 1000L;
    }

    public void cancel() {
    }

    public abstract void store(CacheEntry entry, EntryMetadata metadata);

    public abstract Context2 getContext();

    public abstract ResourceHandle open(ResourceKey key);

    public abstract LoadResult load(LoadRequest request);

    public boolean isBlocking() {
        return false;
    }

    public abstract void touch(CacheEntry entry);

    public void reset() {
    }

    public abstract void evict(CacheEntry entry);

    public abstract void remove(CacheEntry entry);

    public void applyTags(final Set set) {
    }

    public boolean isEnabled() {
        // The enabled state is read from the shared CacheStore.ENABLED holder on each call and is
        // not kept here.
        return (boolean)CacheStore.ENABLED.get();
    }

    public void onRetryStarted(final RetryEvent event) {
    }

    public void onRetryFinished(final RetryEvent event) {
    }

    public boolean isPersistent() {
        return false;
    }
}
