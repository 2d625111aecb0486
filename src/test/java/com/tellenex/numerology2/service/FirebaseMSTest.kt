/*
 * Drives FirebaseMS through PushDelivery on a plain Application, with a fresh StandInBackend rule
 * for each test. The first test toggles the IS_SUPPORT_SCREEN preference around two identical
 * support pushes and counts the notifications posted. The second test creates a profile over HTTP
 * and stores its token. It then hands the service a new push token and polls the preferences until
 * FCM_TOKEN appears. Finally it checks that the server holds exactly one push token, carrying that
 * profile's id.
 */
package com.tellenex.numerology2.service

import android.app.NotificationManager
import android.content.Context
import androidx.preference.PreferenceManager
import com.tellenex.standin.StandInBackend
import com.tellenex.standin.PushDelivery
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The A version's push service, fed as the phone feeds it: a support message is shown on the chat
 * channel unless the support screen is open; a new push token goes to the stand-in with the
 * profile's token and is kept once taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseMSTest {

    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * The shadow keeps every notification posted in this test, so counts add up across deliveries.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun supportMessageIsShownUnlessTheSupportScreenIsOpen() {
        val data = mapOf("support" to "true", "chatId" to "5")
        // commit() writes synchronously, so the flag is in place before the push is handled.
        prefs.edit().putBoolean("IS_SUPPORT_SCREEN", true).commit()
        PushDelivery.deliver(FirebaseMS::class.java, data, "Support", "We answered")
        assertEquals(0, notifications.size)

        prefs.edit().putBoolean("IS_SUPPORT_SCREEN", false).commit()
        PushDelivery.deliver(FirebaseMS::class.java, data, "Support", "We answered")

        // One notification after both deliveries means the first delivery, with the screen flagged
        // open, posted none.
        assertEquals(1, notifications.size)
        assertEquals("We answered", shadowOf(notifications[0]).contentText)
    }

    @Test
    fun newTokenReachesTheBackendAndIsKept() {
        // The auth response supplies both the token stored next and the profileId the saved push
        // token must match.
        val token = JSONObject(URL(server.url() + "api/auth?email=&name=Anna&gender=female&day=3&month=5&year=1990&hour=10").readText())
        prefs.edit().putString("SADFASDFADSGRHEASDFA", token.getString("token")).commit()

        PushDelivery.newToken(FirebaseMS::class.java, "fcm-1")

        // The token upload may finish off this thread, so the test polls every 20 ms for up to ten
        // seconds; on timeout the assertion below sees null.
        val deadline = System.currentTimeMillis() + 10000
        while (prefs.getString("FCM_TOKEN", null) == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("fcm-1", prefs.getString("FCM_TOKEN", null))
        // single() fails on zero or several tokens, so one upload is required.
        val saved = server.pushTokens().single()
        assertEquals("fcm-1", saved.get("data").asString)
        assertEquals(token.getInt("profileId"), saved.get("profileId").asInt)
        assertTrue(server.requests().any { it.startsWith("GET /api/push") })
    }
}
