package unnamed

import android.os.Bundle

/**
 * Each value is written under its own key type, bundles as BundleKey.
 */
internal suspend fun saveBundle(
    storage: Storage,
    bundle: Bundle,
) {
    storage.write(BundleKey(bundle))
}

internal suspend fun saveText(
    storage: Storage,
    text: String,
) {
    storage.write(IdentifierKey(text))
}
