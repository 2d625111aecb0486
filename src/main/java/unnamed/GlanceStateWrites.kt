package unnamed

// Glance internals (library): top-level writes of a widget's state (a Bundle or an id under its key type).
// Nothing calls them; the file was named SaveStateLambda, the lost lambda class BaseGlanceWidgetProvider builds.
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
