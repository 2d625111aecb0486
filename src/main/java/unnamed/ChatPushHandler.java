/*
 * Turns incoming push messages and new push tokens into notification work. onNewToken passes a
 * changed token to a background coroutine and then to the metrics component. showChatNotification
 * drops chat pushes that are redundant, either because the chat screen is resumed or because the
 * chat and message ids are already recorded, then builds a sender and dispatches a chat
 * notification. showPushNotification takes the title and body from a "message" JSON field, or from
 * the notification content, resolves a push id, and dispatches a personal or general notification.
 * Both display paths read settings through DefaultAppDependencies and send only when
 * isNotificationNeeded is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellenex.network.model.NotificationChatMessageModel;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.util.Collections;
import timber.log.Timber;

public final class ChatPushHandler {

    public static final ChatPushHandler instance = new ChatPushHandler();

    /**
     * The coroutine is launched only when the stored settings value is non-empty and the token
     * differs from the one kept under FCM_TOKEN in the secondary preferences. Null preferences
     * count as a null stored token, so any non-null token launches it. A failure here is printed
     * and does not stop the metrics update below.
     */
    public static void onNewToken(String str) {
        int i = TimberSetup.LOG_LEVEL;
        try {
            DefaultAppDependencies defaultAppDependencies = DefaultAppDependencies.INSTANCE;
            if (defaultAppDependencies.getSettings().getStoredValue().length() > 0) {
                SharedPreferences sharedPreferences = (SharedPreferences) defaultAppDependencies.getSettings().secondary;
                if (!Intrinsics.areEqual(sharedPreferences != null ? sharedPreferences.getString("FCM_TOKEN", null) : null, str)) {
                    BuildersKt.launch(ApplicationScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableCoroutine2(str, null, (byte) 26));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            MetricsComponent component = MetricsComponentHolder.metricsComponent;
            // An unset component raises the uninitialized-property exception. The catch below logs
            // it under the FIREBASE_CHAT tag instead of letting it escape. The throw null after it
            // is never reached, because that call always throws.
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("metricsComponent");
                throw null;
            }
            component.metrics().updateToken(str);
        } catch (Throwable th) {
            int i2 = TimberSetup.LOG_LEVEL;
            Timber.Forest logger = Timber.Forest;
            logger.tag("FIREBASE_CHAT");
            logger.e(th, HashCombiner.concat("updateTokenUninstallation error: ", th.getMessage()));
        }
    }

    /**
     * The outer catch passes every Throwable, checked or not, through rethrow, so the caller
     * receives the original exception unchanged.
     */
    public static void showChatNotification(Context context, PushEvent pushMessage) {
        try {
            DefaultAppDependencies defaultAppDependencies = DefaultAppDependencies.INSTANCE;
            ForegroundStateComponent foregroundComponent = ForegroundStateComponentHolder.foregroundStateComponent;
            JSONObject jSONObject = null;
            if (foregroundComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("foregroundStateComponent");
                throw null;
            }
            ForegroundState state = foregroundComponent.foregroundState();
            // The app counts as visible when isForeground is true or when more screens have
            // started than stopped. For example, startedCount 3 and stoppedCount 2 is visible,
            // while 2 and 2 is not. The chat screen is checked only when the app is visible.
            if (state.isForeground() || (state.startedCount > 0 && state.stoppedCount < state.startedCount)) {
                boolean chatActive = false;
                // When there is no current chat screen, checkNotNull throws and the empty catch
                // leaves chatActive false, so the notification still goes ahead.
                try {
                    // The chat counts as open while the chat screen is resumed.
                    UnlimitedChatFragment value = UnlimitedChatFragment.Companion.getCurrent();
                    Intrinsics.checkNotNull(value);
                    chatActive = value.isResumed();
                } catch (Throwable unused) {
                }
                if (chatActive) {
                    int i3 = TimberSetup.LOG_LEVEL;
                    return;
                }
            }
            JSONObject emptyJson = JsonHelper.EMPTY;
            Map data = pushMessage.data;
            MessageContent notification = pushMessage.content;
            String str = notification.title;
            JSONObject dataJson = new JSONObject(data);
            Moshi.Builder menu = new Moshi.Builder();
            // The raw data map is rendered as JSON and parsed into NotificationChatMessageModel. A
            // parse failure is logged and reported, and a null result is replaced by the model's
            // EMPTY instance, so the code below never sees null.
            JsonAdapter m = menu.build().adapter(NotificationChatMessageModel.class, Collections.emptySet(), null);
            Object fromJson;
            try {
                fromJson = m.fromJson(dataJson.toString());
            } catch (Exception e) {
                int i4 = TimberSetup.LOG_LEVEL;
                Timber.Forest logger = Timber.Forest;
                logger.e(e, HashUtils.tagAndFormat(Timber.Forest, "JSON_PARSE", "parse for ", NotificationChatMessageModel.class));
                JsonHelper.reportParseError(e, NotificationChatMessageModel.class);
                fromJson = null;
            }
            NotificationChatMessageModel notificationChatMessageModel = (NotificationChatMessageModel) fromJson;
            if (notificationChatMessageModel == null) {
                notificationChatMessageModel = NotificationChatMessageModel.Companion.getEMPTY();
            }
            // The chat id is looked up under chat_id, then chatId, then chatidd. A missing or
            // non-numeric value moves on to the next key, and 0 is used when none parses. For
            // example, chat_id "abc" with chatId "42" gives 42.
            String chatIdText = (String) data.get("chat_id");
            Integer chatId = chatIdText != null ? StringsKt.toIntOrNull(chatIdText) : null;
            if (chatId == null) {
                String chatIdAlt = (String) data.get("chatId");
                chatId = chatIdAlt != null ? StringsKt.toIntOrNull(chatIdAlt) : null;
                if (chatId == null) {
                    String chatIdAlt2 = (String) data.get("chatidd");
                    chatId = chatIdAlt2 != null ? StringsKt.toIntOrNull(chatIdAlt2) : null;
                }
            }
            int intValue = chatId != null ? chatId : 0;
            // The message id is resolved the same way, from message_id, messageId, then messageid,
            // with 0 as the fallback.
            String messageIdText = (String) data.get("message_id");
            Integer messageId = messageIdText != null ? StringsKt.toIntOrNull(messageIdText) : null;
            if (messageId == null) {
                String messageIdAlt = (String) data.get("messageId");
                messageId = messageIdAlt != null ? StringsKt.toIntOrNull(messageIdAlt) : null;
                if (messageId == null) {
                    String messageIdAlt2 = (String) data.get("messageid");
                    messageId = messageIdAlt2 != null ? StringsKt.toIntOrNull(messageIdAlt2) : null;
                }
            }
            int intValue2 = messageId != null ? messageId : 0;
            AppSettings settingsHolder = defaultAppDependencies.getSettings();
            Set set = EmptySet.INSTANCE;
            // A message id of 0 skips both duplicate checks. Otherwise the push is dropped when
            // the message id appears in the chat's SHOWN_PUSHES_IN_CHAT_ set; for chat 42 and
            // message 7, that is "7" in SHOWN_PUSHES_IN_CHAT_42. Null preferences or a null set
            // count as empty.
            if (intValue2 != 0) {
                SharedPreferences sharedPreferences = (SharedPreferences) settingsHolder.primary;
                Set stringSet;
                if (sharedPreferences == null || (stringSet = sharedPreferences.getStringSet("SHOWN_PUSHES_IN_CHAT_" + intValue, set)) == null) {
                    stringSet = set;
                }
                if (stringSet.contains(String.valueOf(intValue2))) {
                    int i5 = TimberSetup.LOG_LEVEL;
                    return;
                }
            }
            AppSettings settingsHolder2 = defaultAppDependencies.getSettings();
            // The second check reads SHOWN_FCM_PUSHES_IN_CHAT_ for the same chat into the reused
            // set variable. That variable still holds EmptySet when the preferences or the stored
            // set are null, so the check then finds nothing.
            if (intValue2 != 0) {
                SharedPreferences sharedPreferences2 = (SharedPreferences) settingsHolder2.primary;
                if (sharedPreferences2 != null) {
                    Set<String> stringSet2 = sharedPreferences2.getStringSet("SHOWN_FCM_PUSHES_IN_CHAT_" + intValue, set);
                    if (stringSet2 != null) {
                        set = stringSet2;
                    }
                }
                if (set.contains(String.valueOf(intValue2))) {
                    int i6 = TimberSetup.LOG_LEVEL;
                    return;
                }
            }
            // The ids are marked as shown before the sender is built. This happens even when
            // isNotificationNeeded later turns out false and nothing is sent.
            defaultAppDependencies.getSettings().markPushShown(intValue, intValue2);
            MessageSender messageSender;
            // Support messages use the support sender. For other messages, the expert id comes
            // from expert_id, expertId, then expertid, with 0 as the fallback, and is looked up in
            // the stored expert list for the current language.
            if (notificationChatMessageModel.getSupport()) {
                MessageSender defaultSender = MessageSender.DEFAULT_SENDER;
                messageSender = MessageSender.support(context);
            } else {
                String expertIdText = (String) data.get("expert_id");
                Integer expertId = expertIdText != null ? StringsKt.toIntOrNull(expertIdText) : null;
                if (expertId == null) {
                    String expertIdAlt = (String) data.get("expertId");
                    expertId = expertIdAlt != null ? StringsKt.toIntOrNull(expertIdAlt) : null;
                    if (expertId == null) {
                        String expertIdAlt2 = (String) data.get("expertid");
                        expertId = expertIdAlt2 != null ? StringsKt.toIntOrNull(expertIdAlt2) : null;
                    }
                }
                int intValue3 = expertId != null ? expertId : 0;
                String language = defaultAppDependencies.getSettings().getLanguage().code;
                SharedPreferences sharedPreferences3 = (SharedPreferences) defaultAppDependencies.getSettings().primary;
                String string;
                // The list is the JSON stored under AVAILABLE_EXPERTS_ plus the language code.
                // Missing preferences give an empty string, which the JSONObject constructor
                // rejects. That failure, like a missing experts array or an entry without an int
                // id, is swallowed and leaves jSONObject null.
                if (sharedPreferences3 == null || (string = sharedPreferences3.getString("AVAILABLE_EXPERTS_".concat(language), "")) == null) {
                    string = "";
                }
                try {
                    JSONArray jSONArray = new JSONObject(string).getJSONArray("experts");
                    int length = jSONArray.length();
                    for (int i7 = 0; i7 < length; i7++) {
                        JSONObject candidate = jSONArray.getJSONObject(i7);
                        if (candidate.getInt("id") == intValue3) {
                            jSONObject = candidate;
                            break;
                        }
                    }
                } catch (Throwable unused2) {
                }
                // With no matching expert, the sender takes the notification title, or the fixed
                // default name when the title is null, and the default avatar. With a match, the
                // name comes from the entry's name, then the title, then the default, and the icon
                // URL is built from the entry's avatar id.
                String senderName = "Lumen";
                if (jSONObject == null) {
                    MessageSender defaultSender2 = MessageSender.DEFAULT_SENDER;
                    messageSender = new MessageSender(intValue3, str != null ? str : senderName, DefaultAvatar.INSTANCE);
                } else {
                    String imageUrl = ImageUtils.getImageUrl(jSONObject.getInt("avatar"), "avatar", ImageSize.SMALL);
                    MessageSender defaultSender3 = MessageSender.DEFAULT_SENDER;
                    String optString = jSONObject.optString("name", null);
                    if (optString != null) {
                        senderName = optString;
                    } else if (str != null) {
                        senderName = str;
                    }
                    messageSender = new MessageSender(intValue3, senderName, new IconSource(imageUrl));
                }
            }
            int i8 = TimberSetup.LOG_LEVEL;
            boolean support = notificationChatMessageModel.getSupport();
            // A null title is replaced by a fixed admin label and a null body by an empty string,
            // so the notification action never receives null text.
            String title = str == null ? "Lumen Admin" : str;
            String body = notification.body;
            String str3 = body == null ? "" : body;
            if (defaultAppDependencies.getSettings().isNotificationNeeded()) {
                LinkedHashSet linkedHashSet = NotificationDispatcher.activeTags;
                // The notification tag is built from the message id with the chat- prefix.
                NotificationDispatcher.send(context, HashUtils.prefixed(intValue2, "chat-"), "chat", new ChatNotificationAction(context, false, title, str3, support, messageSender, intValue, null));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * withName is parsed strictly: only the exact strings true and false are read. Anything else,
     * such as True or yes, leaves it false.
     */
    public static void showPushNotification(Context context, PushEvent pushMessage) {
        DefaultAppDependencies defaultAppDependencies = DefaultAppDependencies.INSTANCE;
        Map a = pushMessage.data;
        String str = (String) a.get("withName");
        boolean z = false;
        if (str != null) {
            Boolean withName = StringsKt.toBooleanStrictOrNull(str);
            if (withName != null) {
                z = withName.booleanValue();
            }
        }
        Timber.Forest logger;
        Pair pair2;
        try {
            // When the message field holds valid JSON, optString supplies the title and body, as
            // empty strings for missing keys. When the field is missing or invalid, the
            // notification content is used instead, and an empty title or body there drops the
            // push entirely.
            JSONObject jSONObject = new JSONObject((String) a.get("message"));
            int i2 = TimberSetup.LOG_LEVEL;
            logger = Timber.Forest;
            logger.tag("FIREBASE_CHAT");
            logger.d("alDataJson " + jSONObject + ">");
            pair2 = new Pair(jSONObject.optString("title"), jSONObject.optString("body"));
        } catch (Exception e) {
            int i3 = TimberSetup.LOG_LEVEL;
            logger = Timber.Forest;
            logger.tag("FIREBASE_CHAT");
            logger.d("alDataJson error: " + e.getMessage());
            MessageContent b = pushMessage.content;
            String str2 = b.title;
            if (str2 == null) {
                str2 = "";
            }
            String str3 = b.body;
            if (str3 == null) {
                str3 = "";
            }
            if (str2.length() == 0 || str3.length() == 0) {
                pair2 = null;
            } else {
                pair2 = new Pair(str2, str3);
            }
        }
        if (pair2 != null) {
            String str4 = (String) pair2.getFirst();
            String str5 = (String) pair2.getSecond();
            long j;
            try {
                logger.tag("FIREBASE_CHAT");
                logger.d("pushId resolve with <" + a + ">");
                // The push id is the first value that parses as a long under pushId, pushid,
                // push_id, then id in the data map. Failing those, the same keys are read from the
                // message JSON through readLong. Any error, such as a message field that does not
                // parse, sets the id to 0.
                String str6 = (String) a.get("pushId");
                Long l = str6 != null ? StringsKt.toLongOrNull(str6) : null;
                if (l == null) {
                    String str7 = (String) a.get("pushid");
                    l = str7 != null ? StringsKt.toLongOrNull(str7) : null;
                    if (l == null) {
                        String str8 = (String) a.get("push_id");
                        l = str8 != null ? StringsKt.toLongOrNull(str8) : null;
                        if (l == null) {
                            String str9 = (String) a.get("id");
                            l = str9 != null ? StringsKt.toLongOrNull(str9) : null;
                        }
                    }
                }
                if (l != null) {
                    j = l;
                } else {
                    // Fall back to the ids inside the "message" JSON
                    JSONObject jSONObject2 = new JSONObject((String) a.get("message"));
                    Long fromMessage = readLong("pushId", jSONObject2);
                    if (fromMessage == null) {
                        fromMessage = readLong("pushid", jSONObject2);
                    }
                    if (fromMessage == null) {
                        fromMessage = readLong("push_id", jSONObject2);
                    }
                    if (fromMessage == null) {
                        fromMessage = readLong("id", jSONObject2);
                    }
                    j = fromMessage != null ? fromMessage : 0L;
                }
            } catch (Throwable th) {
                int i4 = TimberSetup.LOG_LEVEL;
                logger = Timber.Forest;
                logger.tag("FIREBASE_CHAT");
                logger.d("pushId error:  " + th.getMessage());
                j = 0L;
            }
            logger.tag("FIREBASE_CHAT");
            logger.d("pushId " + j);
            // A personal push is sent only when the user server id is positive, and it carries the
            // server name. A general push has no such condition. Both also need
            // isNotificationNeeded and a non-empty title and body, and both are sent with the
            // notif and pushes arguments.
            if (z) {
                if (defaultAppDependencies.getSettings().getUserServerId() > 0L) {
                    String name = defaultAppDependencies.getSettings().getUserServerName();
                    if (defaultAppDependencies.getSettings().isNotificationNeeded() && str4.length() != 0 && str5.length() != 0) {
                        NotificationDispatcher.send(context, "notif", "pushes", new PersonalPushAction(context, name, str5, str4, j));
                    }
                }
            } else {
                if (defaultAppDependencies.getSettings().isNotificationNeeded() && str4.length() != 0 && str5.length() != 0) {
                    NotificationDispatcher.send(context, "notif", "pushes", new GeneralPushAction(context, str5, str4, j));
                }
            }
        }
    }

    /**
     * Returns the key's value when it exists and getLong can convert it, and null otherwise. For
     * example, a value of "abc" makes getLong throw, and the catch turns that into null.
     */
    public static final Long readLong(String str, JSONObject jSONObject) {
        try {
            if (jSONObject.has(str)) {
                return jSONObject.getLong(str);
            }
        } catch (Throwable unused) {
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
