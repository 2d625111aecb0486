package com.tellenex.standin;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.UUID;

/**
 * Stands in for Google Play services, which delivers pushes on a phone (the push service can't be
 * had here). It hands a message to the app's own FirebaseMessagingService subclass the way the
 * phone does: a {@code com.google.android.c2dm.intent.RECEIVE} intent carrying the message's data
 * keys and, for a notification message, its {@code gcm.notification.*} keys; the Firebase library
 * then builds the RemoteMessage and calls onMessageReceived. A new token comes as the
 * {@code com.google.firebase.messaging.NEW_TOKEN} intent and reaches onNewToken.
 * Runs inside Robolectric (a test or the start command).
 */
public final class PushDelivery {

    private PushDelivery() {}

    /**
     * Delivers one push to [service]. [title] and [body] make it a notification message; with both
     * null it is a data message (the app then reads "title"/"body" from [data] itself).
     */
    public static <S extends FirebaseMessagingService> S deliver(Class<S> service, Map<String, String> data, String title, String body) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("google.message_id", "0:" + UUID.randomUUID());
        intent.putExtra("from", "stand-in");
        intent.putExtra("google.sent_time", System.currentTimeMillis());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        if (title != null || body != null) {
            intent.putExtra("gcm.n.e", "1");
            if (title != null) intent.putExtra("gcm.notification.title", title);
            if (body != null) intent.putExtra("gcm.notification.body", body);
        }
        return handle(service, intent);
    }

    /** Tells [service] the device got a new push token, as the phone does after a token refresh. */
    public static <S extends FirebaseMessagingService> S newToken(Class<S> service, String token) {
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        intent.putExtra("token", token);
        return handle(service, intent);
    }

    private static <S extends FirebaseMessagingService> S handle(Class<S> service, Intent intent) {
        S instance = Robolectric.buildService(service, intent).create().get();
        instance.handleIntent(intent);
        return instance;
    }
}
