/*
 * Receives Firebase Cloud Messaging callbacks and passes them to ChatPushHandler. A message whose
 * data holds the uninstall-tracking key is dropped. Otherwise its title and body come from the
 * notification part, falling back to the data map, and are wrapped with the data in a PushEvent.
 * The event is logged and routed to a chat or a general push notification by the data's "type"
 * entry. New registration tokens are handed on too, and both callbacks first read the shared lazy
 * value.
 */
package com.tellenex.services.impl;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import timber.log.Timber;
import unnamed.ChatPushHandler;
import unnamed.MessageContent;
import unnamed.PushEvent;
import unnamed.TimberSetup;
import unnamed.ValueSupplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class FirebaseMS extends FirebaseMessagingService {

    public static final int STABILITY;

    public final Lazy chatHandlerLazy;

    static {
        STABILITY = 0;
    }

    public FirebaseMS() {
        ValueSupplier supplier = new ValueSupplier((byte) 10);
        chatHandlerLazy = LazyKt.lazy(supplier);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Uninstall-tracking pushes are ignored
        if (message.getData().containsKey("af-uinstall-tracking")) {
            return;
        }
        Map data = message.getData();

        // The notification part is created lazily from the message bundle
        RemoteMessage.Notification titleNotification = message.getNotification();
        String title;
        // Uses the data map's "title" entry when there is no notification part or it has no title,
        // so the title can still end up null.
        if (titleNotification == null || (title = titleNotification.getTitle()) == null) {
            title = message.getData().get("title");
        }

        // The title step already built the notification, so the body is read from the same object.
        RemoteMessage.Notification bodyNotification = message.getNotification();
        String body;
        if (bodyNotification == null || (body = bodyNotification.getBody()) == null) {
            // Same fallback as the title, using the data map's "body" entry.
            body = message.getData().get("body");
        }

        MessageContent content = new MessageContent(title, body);
        PushEvent event = new PushEvent(data, content);
        // Reading the lazy value runs its supplier on first use; the returned value is not kept.
        chatHandlerLazy.getValue();
        Context applicationContext = getApplicationContext();
        // Any Throwable from logging or either handler is caught and logged with the event under
        // the same tag, so a failure does not propagate out of onMessageReceived.
        try {
            Timber.Forest log = Timber.Forest;
            log.tag("FIREBASE_CHAT");
            MessageContent eventContent = event.content;
            log.d("parse event: title=" + eventContent.title + " -- body=" + eventContent.body
                    + " -- data=<" + event.data + ">");
            // areEqual is null-safe, so a message with no "type" entry goes to
            // showPushNotification.
            if (Intrinsics.areEqual(data.get("type"), "chat")) {
                ChatPushHandler.showChatNotification(applicationContext, event);
                return;
            }
            ChatPushHandler.showPushNotification(applicationContext, event);
        } catch (Throwable e) {
            // The field is read only for its class initialisation
            int ignored = TimberSetup.LOG_LEVEL;
            Timber.Forest errorLog = Timber.Forest;
            errorLog.tag("FIREBASE_CHAT");
            errorLog.e(e, "messageReceived " + event);
        }
    }

    @Override
    public void onNewToken(String instanceID) {
        chatHandlerLazy.getValue();
        // The token is forwarded only after the lazy value has been read, as in onMessageReceived.
        ChatPushHandler.onNewToken(instanceID);
    }
}
