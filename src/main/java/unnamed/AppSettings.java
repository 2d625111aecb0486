/*
 * Keeps app and user settings in SharedPreferences, and also serves as a small two-slot holder
 * whose meaning depends on what its constructor received. Most methods cast primary to
 * SharedPreferences and read or write typed keys, some built from ids, language codes or the date.
 * setGeoToken instead writes to the preferences in secondary. The calendar callbacks expect a
 * CalendarsFragment in primary and a NumerologyCalendarContainer in secondary, and toString for
 * kind 17 expects float arrays in both slots. A method called on an instance built with the wrong
 * objects fails with a ClassCastException. clearUserData ties the preference methods together by
 * resetting or deleting the per-user keys they write.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * The kind byte is read only by toString, so callers must track for themselves which objects the
 * two slots hold before calling any method that casts them.
 */
public class AppSettings implements CalendarModeListener {

    public static AppSettings instance;
    public static AppSettings cachedInstance;
    /**
     * Holds the pair (0,0) in primary and (1,1) in secondary with kind 2; its toString uses
     * Object's default because only kind 17 has its own format.
     */
    public static final AppSettings BOUNDS_ZERO_ONE = new AppSettings(new Pair(0.0f, 0.0f), new Pair(1.0f, 1.0f), (byte) 2);
    public static final Object LOCK = new Object();

    /**
     * Only the value 17 changes behaviour, selecting the bounding-box text in toString.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;

    /**
     * Leaves both slots null and ignores z. Methods that null-check the preferences then return
     * their defaults, while the others throw a NullPointerException.
     */
    public AppSettings(byte kind, boolean z) {
        this.kind = kind;
    }

    public AppSettings(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        primary = obj;
        secondary = obj2;
    }

    /**
     * The argument order is swapped relative to the three-argument constructor: obj goes to
     * secondary and obj2 to primary, so (a, b) here equals new AppSettings(b, a, kind).
     */
    public AppSettings(byte kind, Object obj, Object obj2, boolean z) {
        this.kind = kind;
        secondary = obj;
        primary = obj2;
    }

    /**
     * Parses each stored string as a long and drops any that fail. For example, the set {"12",
     * "x", "7"} yields 12 and 7 in the set's iteration order, which is unordered. A missing key
     * yields the EmptySet default and so an empty list.
     */
    public static List readLongs(SharedPreferences preferences, String key) {
        Set<String> stringSet = preferences.getStringSet(key, EmptySet.INSTANCE);
        if (stringSet != null) {
            ArrayList list = new ArrayList<>();
            for (String value : stringSet) {
                Long parsed = StringsKt.toLongOrNull(value);
                if (parsed != null) {
                    list.add(parsed);
                }
            }
            return list;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * A stored null or empty code maps to Language.DEFAULT. Otherwise the first entry whose code
     * equals the stored text wins. An unknown code, or any Throwable thrown during the scan, also
     * falls back to DEFAULT, so this never returns null.
     */
    public Language getLanguage() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        String value = "";
        String string = preferences.getString("LANG_ASDFA", "");
        if (string != null) {
            value = string;
        }
        Language fallback = Language.DEFAULT;
        if (value.length() == 0) {
            return fallback;
        }
        Language found;
        try {
            found = null;
            Iterator iterator = Language.entries.iterator();
            while (iterator.hasNext()) {
                Language candidate = (Language) iterator.next();
                if (candidate.code.equals(value)) {
                    found = candidate;
                    break;
                }
            }
        } catch (Throwable e) {
            return fallback;
        }
        if (found == null) {
            return fallback;
        }
        return found;
    }

    /**
     * Both values go through one editor, so they are applied together, and clearUserData removes
     * both keys in one batch as well.
     */
    public void saveUnlimitedChat(int chatId, String expertInfo) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("UNLIMITED_CHAT_ID", chatId);
            editor.putString("UNLIMITED_CHAT_EXPERT_INFO", expertInfo);
            editor.apply();
        }
    }

    public boolean isNotificationNeeded() {
        // Defaults to true below API 33 and false from API 33 on, where posting notifications
        // needs a runtime permission. An explicit setNotificationNeeded value overrides this
        // default.
        boolean defaultValue = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
        SharedPreferences preferences = (SharedPreferences) this.primary;
        return preferences.getBoolean("IS_NOTIFICATION_NEED", defaultValue);
    }

    public int getTarotToday(int set, String prefix, int position) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            // With prefix "en", set 2 and position 3 the key is "en_TAROT_TODAY_2_3s".
            // clearUserData deletes every key starting with a language code plus "_TAROT_TODAY",
            // which covers these when the prefix is a language code.
            return preferences.getInt(new StringBuilder(prefix).append("_TAROT_TODAY_").append(set).append("_").append(position).append("s")
                    .toString(), 0);
        }
        return 0;
    }

    public int getUserServerId() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        // Returns 0 when no id was ever stored, the same value clearUserData writes back.
        return preferences.getInt("USER_SERVER_ID", 0);
    }

    public String getUserServerName() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            return preferences.getString("USER_SERVER_NAME", null);
        }
        return null;
    }

    public int getSupportChatId() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        return preferences.getInt("SUPPORT_CHAT_ID", 0);
    }

    public String getStoredValue() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        // Never returns null: a missing or null value becomes the empty string, the same value
        // clearUserData stores.
        String string = preferences.getString("SADFASDFADSGRHEASDFA", "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public int getUnlimitedChatId() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            return preferences.getInt("UNLIMITED_CHAT_ID", 0);
        }
        return 0;
    }

    public int getZodiacNumber() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            // Without a stored value, or without preferences, the sign number is 1.
            return preferences.getInt("ZODIAC_NUMBER", 1);
        }
        return 1;
    }

    /**
     * Returns the preferences to a signed-out state. Some keys get explicit default values written
     * back, and whole key families are deleted by prefix. Each editor is applied separately, so
     * the in-memory values change at once while disk writes finish in the background.
     */
    public void clearUserData() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        // These values are written back instead of removed, so later reads see the stored value
        // rather than each getter's own default.
        editor.putInt("SUPPORT_CHAT_ID", 0);
        editor.apply();
        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.putBoolean("IS_CLICK_NEED", true);
        editor2.apply();
        SharedPreferences.Editor editor4 = preferences.edit();
        editor4.putBoolean("IS_MUSIC_NEED", true);
        editor4.apply();
        SharedPreferences.Editor editor6 = preferences.edit();
        editor6.putBoolean("IS_FIRST_START", true);
        editor6.apply();
        setUserServerId(0);
        setUserServerName(null);
        // Removes every birth-data key in one pass, whatever suffix follows the prefix.
        removeKeysWithPrefix("USER_BIRTH_");
        setUserAvatarId(0);
        setBirthTimeConfigured(false);
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putInt("COINS_COUNT", 0);
            editor8.apply();
        }
        setStoredValue("");
        removeKeysWithPrefix("EXPERT_CHAT_DRAFT_");
        setSupportChatDraft("");
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.remove("NUMIA_ID");
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putString("BILLING_EMAIL", "");
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putString("ORDER_ID_FOR_NUMIA_ID", "");
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putBoolean("HAS_REBILL_ID", false);
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putBoolean("HAS_SUBSCRIPTION", false);
            editor8.apply();
        }
        // One open-time key exists per language, for example "TAROT_OPEN_TIME_en", so each
        // language's entry is zeroed in turn.
        for (Language language : (Iterable<Language>) Language.entries) {
            String code = language.code;
            if (preferences != null) {
                SharedPreferences.Editor editor8 = preferences.edit();
                editor8.putLong("TAROT_OPEN_TIME_".concat(code), 0L);
                editor8.apply();
            }
        }
        removeKeysWithPrefix("TAROT_SET_TODAY");
        // Clears the per-language daily tarot keys read by getTarotToday, one prefix per language
        // code.
        for (Language language : (Iterable<Language>) Language.entries) {
            removeKeysWithPrefix(language.code.concat("_TAROT_TODAY"));
        }
        // Passing null removes the key instead of storing a null string.
        setLatestSendingMessageRandomId(null);
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.remove("FCM_TOKEN");
            editor8.apply();
        }
        removeKeysWithPrefix("REVIEW_WAS_SENT_");
        removeKeysWithPrefix("REVIEW_SHOULD_ASK_");
        removeKeysWithPrefix("EXPERT_CHAT_DRAFT_");
        setSupportChatDraft("");
        removeKeysWithPrefix("PINNED_HORO_EXPERT_ID_");
        // These prefixes have no trailing underscore, so they match the bare key and any longer
        // key, for example both "GIFT_TAKEN" and "GIFT_TAKEN_5".
        removeKeysWithPrefix("GIFT_TAKEN");
        removeKeysWithPrefix("REPORTED_REVIEWS");
        removeKeysWithPrefix("CONTENT_UNLOCKED_");
        // All chat-session keys go through one editor, so they disappear together.
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.remove("UNLIMITED_CHAT_ID");
            editor8.remove("UNLIMITED_CHAT_EXPERT_INFO");
            editor8.remove("LATEST_USER_SENT_MESSAGE_TIME");
            editor8.remove("LATEST_EXPERT_MESSAGE_TIME");
            editor8.remove("LATEST_SENDING_MESSAGE_RANDOM_ID");
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.remove("EXPERT_PUSH_BANNER_SHOW");
            editor8.apply();
        }
        // Removes the per-chat read-marker sets written by markMessagesRead, whatever chat id ends
        // each key.
        removeKeysWithPrefix("READ_MESSAGES_SERVER_MARKER");
    }

    @Override
    public void onWeekSelected() {
        // Needs a CalendarsFragment in primary and reports the "week" event with no parameters.
        CalendarsFragment fragment = (CalendarsFragment) this.primary;
        fragment.trackEvent("week", MapsKt.emptyMap());
    }

    /**
     * Matching is case-sensitive. Matches are first copied out of the getAll snapshot, then
     * removed through a single editor, so the snapshot map itself is never changed. If nothing
     * matches, an editor with no changes is still applied.
     */
    public void removeKeysWithPrefix(String prefix) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            Map all = preferences.getAll();
            if (all != null) {
                LinkedHashMap matching = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                    String key = (String) entry.getKey();
                    if (StringsKt.startsWith(key, prefix, false)) {
                        matching.put(entry.getKey(), entry.getValue());
                    }
                }
                Set keys = matching.keySet();
                if (keys != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    for (String key : (Set<String>) keys) {
                        editor.remove(key);
                    }
                    editor.apply();
                }
            }
        }
    }

    public void setUserAvatarId(int avatarId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("USER_AVATAR_ID", avatarId);
        editor.apply();
    }

    /**
     * Each expert has its own draft key, for example expertId 42 gives "EXPERT_CHAT_DRAFT_42",
     * which clearUserData later removes by prefix.
     */
    public void saveExpertChatDraft(int expertId, String draft) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("EXPERT_CHAT_DRAFT_" + expertId, draft);
            editor.apply();
        }
    }

    public void setExpertScreen(int screen) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("EXPERT_SCREEN", screen);
            editor.apply();
        }
    }

    /**
     * Unlike the other setters this uses the secondary slot, so it needs a second preferences
     * object there. clearUserData, which works only on primary, leaves this token in place.
     */
    public void setGeoToken(String token) {
        SharedPreferences preferences = (SharedPreferences) this.secondary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("GEO_TOKEN", token);
            editor.apply();
        }
    }

    public void setLanguage(Language language) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the language code that getLanguage later matches against the entries.
        editor.putString("LANG_ASDFA", language.code);
        editor.apply();
    }

    public void setLatestSendingMessageRandomId(String randomId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // A null id removes the key, so readers find it absent rather than holding a null
            // string.
            if (randomId == null) {
                editor.remove("LATEST_SENDING_MESSAGE_RANDOM_ID");
            } else {
                editor.putString("LATEST_SENDING_MESSAGE_RANDOM_ID", randomId);
            }
            editor.apply();
        }
    }

    /**
     * The key includes the current month and day, so each day's attempts are counted under their
     * own key.
     */
    public void setMagicBallAttemptsCount(int count) {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Calendar.MONTH counts from zero, hence the +1. On 5 March the key is
        // "MB_ATTEMPTS_COUNTS_3_5". The year is not part of the key, and earlier days' keys are
        // not removed here.
        DateParts parts = new DateParts(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        String key = "MB_ATTEMPTS_COUNTS_" + parts.month + "_" + parts.day;
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, count);
        editor.apply();
    }

    @Override
    public void onMonthSelected() {
        CalendarsFragment fragment = (CalendarsFragment) this.primary;
        NumerologyCalendarContainer container = (NumerologyCalendarContainer) this.secondary;
        // The calendar view's month index is preferred, and the container's selected month is used
        // only when that index is null.
        Integer indexCalendar = container.getBinding().calendarView.getIndexMonth();
        Map map = Collections.singletonMap("month", indexCalendar != null ? indexCalendar : container.getSelectedMonth());
        fragment.trackEvent("month", map);
    }

    public void setNotificationNeeded(boolean needed) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_NOTIFICATION_NEED", needed);
        editor.apply();
    }

    /**
     * Stores the union of the already-read ids and the new ones. For example, stored {"1", "2"}
     * plus [2, 3] gives {"1", "2", "3"}. Stored entries pass through readLongs and back to
     * strings, so any that do not parse are dropped. Every element of messageIds must be a Number.
     */
    public void markMessagesRead(ArrayList messageIds, int chatId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        Iterable stored;
        if (preferences != null) {
            stored = readLongs(preferences, "READ_MESSAGES_SERVER_MARKER_" + chatId);
        } else {
            stored = EmptyList.INSTANCE;
        }
        ArrayList storedStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stored, 10));
        for (Number number : (Iterable<Number>) stored) {
            storedStrings.add(String.valueOf(number.longValue()));
        }
        // A new mutable set is built and written instead of changing the set returned by
        // getStringSet, which Android forbids modifying.
        Set set = CollectionsKt.toMutableSet(storedStrings);
        ArrayList newStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messageIds, 10));
        Iterator iterator = messageIds.iterator();
        while (iterator.hasNext()) {
            newStrings.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        set.addAll(newStrings);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putStringSet("READ_MESSAGES_SERVER_MARKER_" + chatId, set);
            editor.apply();
        }
    }

    public void setOnboardingMode(String mode) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("ONBOARDING_MODE", mode);
            editor.apply();
        }
    }

    public void markFcmPushShown(int chatId, int pushId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        // An id of 0 is skipped, so it is never recorded as shown.
        if (pushId != 0) {
            Set shown = EmptySet.INSTANCE;
            if (preferences != null) {
                Set<String> stringSet = preferences.getStringSet("SHOWN_FCM_PUSHES_IN_CHAT_" + chatId, shown);
                if (stringSet != null) {
                    shown = stringSet;
                }
            }
            // Copied into a new mutable set before adding, because the set returned by
            // getStringSet must not be modified. For example, chatId 7 and pushId 15 add "15" to
            // the key "SHOWN_FCM_PUSHES_IN_CHAT_7".
            Set set = CollectionsKt.toMutableSet((Iterable) shown);
            set.add(String.valueOf(pushId));
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putStringSet("SHOWN_FCM_PUSHES_IN_CHAT_" + chatId, set);
                editor.apply();
            }
        }
    }

    public void setPushPermissionDeniedTime(long time, String source) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // Each source has its own timestamp key, for example source "chat" gives
            // "PERMISSION_DENIED_push_chat".
            editor.putLong("PERMISSION_DENIED_push_".concat(source), time);
            editor.apply();
        }
    }

    /**
     * Same steps as markFcmPushShown, but under the "SHOWN_PUSHES_IN_CHAT_" keys, so the two kinds
     * of shown pushes are tracked in separate sets.
     */
    public void markPushShown(int chatId, int pushId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (pushId != 0) {
            Set shown = EmptySet.INSTANCE;
            if (preferences != null) {
                Set<String> stringSet = preferences.getStringSet("SHOWN_PUSHES_IN_CHAT_" + chatId, shown);
                if (stringSet != null) {
                    shown = stringSet;
                }
            }
            Set set = CollectionsKt.toMutableSet((Iterable) shown);
            set.add(String.valueOf(pushId));
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putStringSet("SHOWN_PUSHES_IN_CHAT_" + chatId, set);
                editor.apply();
            }
        }
    }

    public void setUserServerId(int serverId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("USER_SERVER_ID", serverId);
        editor.apply();
    }

    public void setUserServerName(String serverName) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("USER_SERVER_NAME", serverName);
        editor.apply();
    }

    @Override
    public String toString() {
        // For kind 17 both slots must hold float arrays of at least three elements, indexed x, y,
        // z as the minimum and maximum corners. Every other kind falls back to Object.toString.
        switch (kind) {
            case 17: {
                float[] min = (float[]) this.primary;
                float[] max = (float[]) this.secondary;
                return "BoundingBox{id='scene', xMin=" + min[0] + ", xMax=" + max[0] + ", yMin=" + min[1] + ", yMax=" + max[1]
                        + ", zMin=" + min[2] + ", zMax=" + max[2] + "}";
            }
            default:
                return super.toString();
        }
    }

    public void setSupportChatDraft(String draft) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("SUPPORT_CHAT_DRAFT", draft);
            editor.apply();
        }
    }

    public void setSupportScreen(boolean supportScreen) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_SUPPORT_SCREEN", supportScreen);
        editor.apply();
    }

    public boolean isClickNeeded() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        return preferences.getBoolean("IS_CLICK_NEED", true);
    }

    public void saveChatSystemMessage(int chatId, String type, String message) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        // With chatId 3 and type "welcome" the key is "CHAT_SYSTEM_MESSAGE_3_welcome".
        // clearUserData does not remove this key family.
        editor.putString("CHAT_SYSTEM_MESSAGE_" + chatId + "_" + type, message);
        editor.apply();
    }

    public int getJoinVersion() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            // The default of -1 lets callers tell a value that was never stored from a stored 0.
            return preferences.getInt("JOIN_VERSION", -1);
        }
        return -1;
    }

    public void setBirthTimeConfigured(boolean configured) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("WAS_BIRTH_TIME_CONFIG", configured);
            editor.apply();
        }
    }

    public void setStoredValue(String value) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SADFASDFADSGRHEASDFA", value);
        editor.apply();
    }

    /**
     * Because of erasure the cast to T is unchecked, so the given Throwable is thrown unchanged,
     * checked or not, without a throws clause of that type. The RuntimeException return type is
     * never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
