/*
 * Holds a cached identifier and related metadata, handing out the identifier only when two runtime
 * checks pass.
 */
package unnamed;

public final class CachedIdentifier {
    public static CachedIdentifier instance;
    public String identifier;
    public long updatedAt;
    public String sourceName;
    public String fallbackValue;
    public boolean enabled;

    public final String getIdentifier() {
        String id;
        // Both checks must pass; otherwise callers get null even when identifier is set.
        if (OpenIdConfig.initialized.get() && IdentifierPolicy.isAllowed()) {
            id = this.identifier;
        } else {
            id = null;
        }

        return id;
    }
}
