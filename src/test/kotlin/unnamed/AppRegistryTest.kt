/*
 * Checks AppRegistry on a Robolectric SharedPreferences file: updateConfig and updateFeatures set
 * which SubscriptionFeature values count as enabled, and isEnabled reads them. A second registry
 * built on the same preferences must report the same toggles, and the config's timestamp must land
 * under SYNC_TIMESTAMP.
 */
package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The server's feature toggles: on only when named in the last config, and kept across starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppRegistryTest {

    /**
     * Each call asks the application for the same named file, so separate AppRegistry instances
     * share state.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("toggles_test", Context.MODE_PRIVATE)

    @Test
    fun featureIsOnOnlyWhenTheConfigNamesIt() {
        val registry = AppRegistry(prefs())
        assertFalse(registry.isEnabled(SubscriptionFeature.CHAT))

        // Lowercase "chat" enables CHAT. "unknown_feature" matches no feature and does not make
        // the call fail.
        registry.updateConfig(listOf("chat", "unknown_feature"), 1_700_000_000L)

        assertTrue(registry.isEnabled(SubscriptionFeature.CHAT))
        assertFalse(registry.isEnabled(SubscriptionFeature.ONBOARDING_AS_CHAT))
        // The second argument of updateConfig is what gets written under SYNC_TIMESTAMP.
        assertEquals(1_700_000_000L, registry.prefs.getLong("SYNC_TIMESTAMP", 0L))
        // A new registry on the same preferences (the next start) sees the same toggles.
        assertTrue(AppRegistry(prefs()).isEnabled(SubscriptionFeature.CHAT))
    }

    @Test
    fun dashboardFeaturesReplaceTheEarlierOnes() {
        val registry = AppRegistry(prefs())
        // Uppercase "CHAT" is accepted here just as lowercase was in the other test.
        registry.updateConfig(listOf("CHAT"), 1L)
        registry.updateFeatures(listOf("ONBOARDING_AS_CHAT"), null)

        // CHAT is off after updateFeatures, so that list replaces the earlier names rather than
        // adding to them.
        assertFalse(registry.isEnabled(SubscriptionFeature.CHAT))
        assertTrue(registry.isEnabled(SubscriptionFeature.ONBOARDING_AS_CHAT))
    }
}
