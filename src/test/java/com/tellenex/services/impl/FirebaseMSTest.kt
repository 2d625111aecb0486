package com.tellenex.services.impl

import android.app.NotificationManager
import android.content.Context
import com.tellenex.standin.PushDelivery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Before
import org.robolectric.annotation.experimental.LazyApplication
import com.tellenex.numerology2.AppLauncher
import com.tellenex.numerology2.PhoneStartRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.PushPermissions
import android.Manifest
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import android.content.SharedPreferences
import com.tellenex.network.BackendConfig
import com.tellenex.standin.BackendServer
import org.json.JSONObject
import java.net.URL
import androidx.navigation.fragment.NavHostFragment
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.HomeFragment
import com.tellenex.standin.StandInBackend
import org.junit.After
import org.junit.Rule

/**
 * The main push
 * service fed as the phone feeds it, in the app NumerologyApp builds: a general push is shown on the
 * "pushes" channel with its id for the tap; the same push again (same id) is shown once more only
 * after the first is gone; an uninstall-tracking push shows nothing; a chat push from support shows
 * the support chat's notification; notifications switched off in the settings show nothing.
 * Two expert chats' notifications each open their own chat when tapped.
 * A new push token goes to the stand-in with the profile's token and is kept as FCM_TOKEN.
 * A personal push addresses the user by the name the server knows.
 * A returning user's tap on the support chat's push, starting the app, ends on home's chat tab; on a
 * general push, on home.
 * The user allowed notifications when the app asked (Android 13 and later show none before that).
 */
@RunWith(PhoneStartRunner::class)
@org.robolectric.annotation.Config(application = com.tellenex.numerology2.NumerologyApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FirebaseMSTest {

    @get:Rule
    val backend = StandInBackend()

    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun userAllowsNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PushPermissions.request(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), "test", "push") {}
    }

    @Test
    fun generalAndChatPushesAreShown() {
        PushDelivery.deliver(FirebaseMS::class.java, mapOf("pushId" to "77"), "Today", "Your number is 7")
        PushDelivery.deliver(FirebaseMS::class.java, mapOf("af-uinstall-tracking" to "1"), "x", "y")
        PushDelivery.deliver(FirebaseMS::class.java, mapOf("type" to "chat", "support" to "true", "chatId" to "5", "messageId" to "9"), "Support", "We answered")

        // The chat notification is posted once its sender's picture is loaded (the app's scope).
        awaitNotifications(2)
        val shown = shadowOf(manager).allNotifications
        assertEquals(2, shown.size)
        assertTrue(shown.any { shadowOf(it).contentText == "Your number is 7" && it.channelId == "pushes" })
        assertTrue(shown.any { it.channelId == "numerology_channel_chat" })
    }

    @Test
    fun eachExpertChatNotificationOpensItsOwnChat() {
        PushDelivery.deliver(FirebaseMS::class.java, mapOf("type" to "chat", "support" to "false", "chatId" to "6", "messageId" to "21"), "Expert", "First")
        PushDelivery.deliver(FirebaseMS::class.java, mapOf("type" to "chat", "support" to "false", "chatId" to "7", "messageId" to "22"), "Expert", "Second")

        awaitNotifications(2)
        assertEquals(2, shadowOf(manager).allNotifications.size)
        // MainActivity opens the chat named by the tap's "chatId"
        assertEquals(6, shadowOf(shadowOf(manager).getNotification(6).contentIntent).savedIntent.getIntExtra("chatId", 0))
        assertEquals(7, shadowOf(shadowOf(manager).getNotification(7).contentIntent).savedIntent.getIntExtra("chatId", 0))
    }

    /** Waits (at most 10 s) until count notifications show: a chat's is posted once its sender's picture is loaded. */
    private fun awaitNotifications(count: Int) {
        val deadline = System.currentTimeMillis() + 10000
        while (shadowOf(manager).allNotifications.size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    /** The app's settings outlive the test's application: the next test starts as a new install. */
    @After
    fun signOut() = AppSettings.instance.clearUserData()

    @Test
    fun aTappedSupportPushOpensHomesChatTab() {
        AppLauncher.returningUser()
        PushDelivery.deliver(FirebaseMS::class.java, mapOf("type" to "chat", "support" to "true", "chatId" to "5", "messageId" to "10"), "Support", "We answered")
        awaitNotifications(1)
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent

        AppLauncher.start(tap).use { c ->
            assertEquals("homeFragment", AppLauncher.ScreenWatcher(c.get(), null).screen())
            val host = c.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
            assertEquals(R.id.unlimitedChatFragment, home.binding.bottomNavView.selectedItemId)
            assertEquals(2, home.binding.viewPager.currentItem)
            assertTrue(home.binding.bottomNavView.menu.findItem(R.id.unlimitedChatFragment).isVisible)
        }
    }

    @Test
    fun aTappedGeneralPushOpensHome() {
        AppLauncher.returningUser()
        PushDelivery.deliver(FirebaseMS::class.java, mapOf("pushId" to "501"), "Your lucky day", "Number 7")
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent

        assertEquals(listOf("notif", 501L), listOf(tap.getStringExtra("type"), tap.getLongExtra("push_id", 0)))
        // MainActivity routes no screen for a general push: the splash's own start goes home
        AppLauncher.start(tap).use { c -> assertEquals("homeFragment", AppLauncher.ScreenWatcher(c.get(), null).screen()) }
    }

    @Test
    fun personalPushAddressesTheUserByName() {
        AppSettings.instance.setUserServerId(1001)
        AppSettings.instance.setUserServerName("Anna")

        PushDelivery.deliver(FirebaseMS::class.java, mapOf("pushId" to "79", "withName" to "true"), "your day is here", "Number 7")

        assertEquals("Anna, your day is here", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
    }

    @Test
    fun nothingIsShownWhenNotificationsAreOff() {
        AppSettings.instance.setNotificationNeeded(false)

        PushDelivery.deliver(FirebaseMS::class.java, mapOf("pushId" to "78"), "Today", "Your number is 8")

        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun newTokenReachesTheStandInAndIsKept() {
        val server = BackendServer().start(0)
        System.setProperty(BackendConfig.PROPERTY, server.url())
        try {
            val auth = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText())
            AppSettings.instance.setStoredValue(auth.getString("token"))

            PushDelivery.newToken(FirebaseMS::class.java, "fcm-2")

            val kept = AppSettings.instance.secondary as SharedPreferences
            val deadline = System.currentTimeMillis() + 10000
            while (kept.getString("FCM_TOKEN", null) == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals("fcm-2", kept.getString("FCM_TOKEN", null))
            val saved = server.pushTokens().single()
            assertEquals("fcm-2", saved.get("data").asString)
            assertEquals(auth.getInt("profileId"), saved.get("profileId").asInt)
        } finally {
            server.stop()
            System.clearProperty(BackendConfig.PROPERTY)
        }
    }
}
