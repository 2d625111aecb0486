/*
 * Receives push messages and new registration tokens. Each incoming message's data is parsed into
 * a chat notification model. Unless a stored flag says the support screen is open, a local
 * notification is posted with the push's title and body. New tokens are handed to the token
 * manager. Both handlers catch every exception and only print it.
 */
package com.tellenex.numerology2.service

import unnamed.AppPreferences
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tellenex.core.model.NotificationChatMessageModel
import unnamed.NotificationHelper
import org.json.JSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.TokenManager

class FirebaseMS : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any exception ends handling without showing anything; it is only logged.
        try {
            // The data payload is turned into JSON text so the Moshi adapter can read it.
            val json = JSONObject(remoteMessage.data as Map<*, *>)
            val adapter: JsonAdapter<NotificationChatMessageModel> =
                Moshi.Builder().build().adapter(NotificationChatMessageModel::class.java)
            // A parse failure or a null result falls back to the EMPTY model.
            val message: NotificationChatMessageModel = try {
                adapter.fromJson(json.toString())
            } catch (e: Exception) {
                null
            } ?: NotificationChatMessageModel.EMPTY
            // If the preferences are null, the !! throws, and the outer catch ends handling with
            // nothing shown.
            val preferences = AppPreferences.get(applicationContext).preferences!!
            // Chat notifications are suppressed while the support screen is open
            if (!preferences.getBoolean("IS_SUPPORT_SCREEN", false)) {
                message.support
                // A missing title falls back to a fixed sender name, and a missing body to an
                // empty string.
                NotificationHelper().sendMessage(applicationContext, remoteMessage.notification?.title ?: "Numia Admin", remoteMessage.notification?.body ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        try {
            TokenManager(applicationContext).updateFCMToken(token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
