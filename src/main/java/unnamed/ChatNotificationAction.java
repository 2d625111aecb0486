/*
 * Builds and posts a chat notification when the callback receives true. When it receives false,
 * nothing happens. The constructor only captures context, flags, ids, sender, chat id and extras,
 * and invoke reads them. invoke creates the builder through NotificationBuilders and attaches a
 * tap intent carrying the chat extras. Without a sender, it posts at once with a default Person.
 * With a sender, it hands the builder to SenderNotificationTask, which is launched on
 * ApplicationScope and not awaited.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ChatNotificationAction implements Function1 {
    public final Context $context;
    public final boolean $isActivated;
    public final String $id;
    public final String $destination;
    public final boolean $isSupport;
    public final MessageSender $notificationHelper;
    public final int $chatId;
    public final Bundle $extras;

    /**
     * Only stores the arguments; no work happens until invoke runs.
     */
    public ChatNotificationAction(Context context, boolean z, String str, String str2, boolean z2, MessageSender messageSender, int i, Bundle bundle) {
        this.$context = context;
        this.$isActivated = z;
        this.$id = str;
        this.$destination = str2;
        this.$isSupport = z2;
        this.$notificationHelper = messageSender;
        this.$chatId = i;
        this.$extras = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: another type fails the cast, and null fails the
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean z = this.$isSupport;
        Number num = null;
        int i = this.$chatId;
        if (booleanValue) {
            Context context = this.$context;
            // "notification" is the value of Context.NOTIFICATION_SERVICE.
            Object systemService = context.getSystemService("notification");
            NotificationManager notificationManager = (NotificationManager) systemService;
            String string = context.getString(R.string.chat);
            boolean z2 = this.$isActivated;
            String str = this.$id;
            String str2 = this.$destination;
            // The builder gets the activation flag, id and destination, plus the chat channel
            // string and the localized chat title as its last two arguments.
            NotificationCompat.Builder createBuilder = NotificationBuilders.createBuilder(context, z2, str, str2, "numerology_channel_chat", string);
            MessageSender messageSender = this.$notificationHelper;
            if (messageSender != null) {
                // Without a sender, num stays null and the intent gets no expertId extra.
                num = messageSender.getId();
            }
            Intent chatActivityIntent;
            // Any Throwable while building the intent leaves chatActivityIntent null, so the
            // notification is still posted, only without a content intent.
            try {
                // Open the chat in the foreground app screen when there is one, otherwise in MainActivity.
                Activity currentActivity = ForegroundStateComponentHolder.foregroundStateComponent.foregroundState().currentActivity;
                // A foreground activity that is not an AppCompatActivity counts as absent, so the
                // intent falls back to MainActivity.
                androidx.appcompat.app.AppCompatActivity baseActivity = currentActivity instanceof androidx.appcompat.app.AppCompatActivity ? (androidx.appcompat.app.AppCompatActivity) currentActivity : null;
                Class<?> activityClass;
                if (baseActivity != null) {
                    activityClass = baseActivity.getClass();
                } else {
                    activityClass = MainActivity.class;
                }
                chatActivityIntent = new Intent(context, activityClass);
                chatActivityIntent.putExtra("type", "chat");
                chatActivityIntent.putExtra("support", z);
                if (num != null) {
                    chatActivityIntent.putExtra("expertId", num.intValue());
                }
                chatActivityIntent.putExtra("chatId", i);
                Bundle bundle = this.$extras;
                if (bundle != null) {
                    // The caller's extras are added last, so entries under "type", "support",
                    // "expertId" or "chatId" replace the values set above.
                    chatActivityIntent.putExtras(bundle);
                }
            } catch (Throwable th) {
                chatActivityIntent = null;
            }
            if (chatActivityIntent != null) {
                // The chat id is the request code, so notifications for different chats keep their
                // own pending extras.
                createBuilder.setContentIntent(PendingIntent.getActivity(context, i, chatActivityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            }
            if (messageSender == null) {
                MessageSender messageSender2 = MessageSender.DEFAULT_SENDER;
                String name = messageSender2.getName();
                // An empty default sender name is replaced by a fixed fallback name.
                if (name.length() == 0) {
                    name = "Numia";
                }
                IconCompat appIconCompat = AppHelpers.getAppIconCompat(context);
                Person.Builder senderInfo = new Person.Builder();
                senderInfo.setName(name);
                senderInfo.setIcon(appIconCompat);
                // Posts synchronously with the app icon as the sender's avatar.
                ChatNotifier.post(createBuilder, str2, notificationManager, z, i, senderInfo);
            } else {
                SenderNotificationTask senderNotificationTask = new SenderNotificationTask(messageSender, context, createBuilder, str2, notificationManager, z, i, null);
                // Launched with default start, so this path posts the notification after invoke
                // has already returned Unit.
                BuildersKt.launch(ApplicationScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, senderNotificationTask);
            }
        }
        return Unit.INSTANCE;
    }
}
