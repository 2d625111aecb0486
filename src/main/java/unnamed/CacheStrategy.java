/*
 * Lists three cache strategies; the code that uses them decides what each means.
 */
package unnamed;

public enum CacheStrategy {
    CACHE,
    CACHE_TIMEOUT,
    REMOTE;

    private CacheStrategy() {
    }
}
