package unnamed

import com.tellenex.numerology2.ui.fragment.settings.SettingsFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * A lazy value that can be dropped: [reference] holds the current [Lazy]; putting a new lazy of
 * [initializer] there makes the next read build the value again.
 */
class ResettableLazy(val initializer: () -> Any?) : Lazy<Any?> {
    val reference = AtomicReference(lazy(initializer))

    override val value: Any?
        get() = reference.get().value

    override fun isInitialized(): Boolean = reference.get().isInitialized()
}

/** A screen's two resettable lazies. */
class ScreenCaches(val primary: ResettableLazy, val secondary: ResettableLazy)

/**
 * The settings screen's lazies that hold account-bound objects, which the account deletion
 * (MultiStepSuspendTask kind 7) drops: the support chat's unread counter and the support chat's
 * resetter.
 */
fun SettingsFragment.caches(): ScreenCaches = ScreenCaches(refreshSourceLazy, supportChatResetterLazy)
