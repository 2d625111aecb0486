/*
 * Holds up to four captured objects and, depending on kind, runs one of five callbacks on the
 * value passed to invoke. Kind 0 records a key in HeartbeatStorage through an Editor while keeping
 * the stored count below 30, kind 1 handles a token refresh response, kind 2 posts a local offer
 * notification and reports it, kind 3 sets a flag and forwards a result, and any other kind
 * settles a pending job from a failure. The four fields hold different types in each branch, so
 * constructor arguments must match the kind or the casts in invoke fail.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.localnotifications.workers.LocalPushWork;
import com.tellenex.numerology2.ui.activity.MainActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class LocalPushContinuation implements ValueFunction {

    /**
     * Branch selector: 0 to 3 pick the matching case, and any other value picks the
     * failure-handling default.
     */
    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind to 2 and stores the offer arguments in the slots case 2 reads them from.
     */
    public LocalPushContinuation(LocalPushWork localPushWork, OfferType offerType, String title, String text) {
       this.kind = 2;
       first = localPushWork;
       second = offerType;
       third = title;
       fourth = text;
    }

    /**
     * Arguments arrive in the order first, third, fourth, second, which callers must follow for
     * the casts in invoke to line up.
     */
    public LocalPushContinuation(Object first, Object third, Object fourth, Object second, final byte kind) {
       this.kind = kind;
       this.first = first;
       this.third = third;
       this.fourth = fourth;
       this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        try {
            switch (this.kind) {
                case 0: {
                    final HeartbeatStorage storage = (HeartbeatStorage) first;
                    final String keyToStore = (String) third;
                    final String appId = (String) fourth;
                    final UserKey lastId = (UserKey) second;
                    final Editor editor = (Editor) value;
                    // When keyToStore equals the last stored id, nothing new is counted; the key
                    // is only moved when it is currently held under a UserKey whose id differs
                    // from appId, in which case it is cleared there and added to lastId's set.
                    if (((String) AppRegistry.get(editor, HeartbeatStorage.LAST_ID, "")).equals(keyToStore)) {
                        final UserKey oldKey = storage.findUserKey(editor, keyToStore);
                        if (oldKey != null && !oldKey.id.equals(appId)) {
                            // Synchronizing on storage keeps the clear-and-add pair together
                            // against other code locking the same storage object.
                            synchronized (storage) {
                                storage.clearKey(editor, keyToStore);

                                final Collection<String> entryIds = (Collection<String>) AppRegistry.get(editor, lastId, new HashSet<String>());
                                // Copying into a new HashSet leaves the set read from the editor
                                // unmodified until the new set is put back.
                                final Set<String> newEntryIds = new HashSet<>(entryIds);
                                newEntryIds.add(keyToStore);
                                editor.put(lastId, newEntryIds);
                            }
                        }
                    } else {
                        // A missing count defaults to 0, so the first stored key brings it to 1.
                        long count = (Long) AppRegistry.get(editor, HeartbeatStorage.COUNT_KEY, (Long) 0L);
                        // Eviction runs when storing would reach 30. Example: count 29 triggers
                        // it, the count drops to 28, and the final put writes 29 again, so the
                        // count stays below 30.
                        if (count + 1 == 30) {

                            synchronized (storage) {
                                // The count is read again inside the lock, and that value is the
                                // one decremented.
                                final long _newCount = (Long) AppRegistry.get(editor, HeartbeatStorage.COUNT_KEY, (Long) 0L);

                                String oldestAppId = "";
                                String oldestEntryId = null;

                                Set<String> oldestEntryIds = new HashSet<String>();
                                // Scans every Set-valued entry and keeps the lexicographically
                                // smallest entry id together with its owner's id and set.
                                for (Map.Entry<?, ?> entry : ((Map<?, ?>) editor.getAll()).entrySet()) {
                                    if (entry.getValue() instanceof Set) {
                                        Set<String> entryIds = (Set<String>) entry.getValue();
                                        for (String entryId : entryIds) {
                                            if (oldestEntryId == null || oldestEntryId.compareTo(entryId) > 0) {
                                                // Assumes every entry holding a Set is keyed by a
                                                // UserKey; any other key type fails this cast.
                                                UserKey longPreferencesKey = (UserKey) entry.getKey();
                                                oldestAppId = longPreferencesKey.id;
                                                oldestEntryId = entryId;
                                                oldestEntryIds = entryIds;
                                            }
                                        }
                                    }
                                }

                                final Set<String> updatedEntryIds = new HashSet<>(oldestEntryIds);
                                updatedEntryIds.remove(oldestEntryId);

                                // Writes the shrunk set back under a new UserKey built from the
                                // owner's id.
                                editor.put(new UserKey(oldestAppId), updatedEntryIds);
                                count = _newCount - 1;
                                editor.set(HeartbeatStorage.COUNT_KEY, count);
                            }
                        }

                        final Collection<String> entryIds = (Collection<String>) AppRegistry.get(editor, lastId, new HashSet<String>());
                        final Set<String> newEntryIds = new HashSet<>(entryIds);
                        newEntryIds.add(keyToStore);
                        editor.put(lastId, newEntryIds);
                        // The lastId set, the count and LAST_ID are written together, so a later
                        // call with the same key takes the first branch.
                        editor.put(HeartbeatStorage.COUNT_KEY, count + 1);
                        editor.set(HeartbeatStorage.LAST_ID, keyToStore);
                    }

                    return null;
                }
                case 1: {
                    final TokenState state = (TokenState) first;
                    final JSONObject object = (JSONObject) third;
                    final TokenRefresh serverTime = (TokenRefresh) fourth;
                    final TokenRefresh refresh = (TokenRefresh) second;
                    final JSONObject responseJson = (JSONObject) value;
                    responseJson.toString();
                    int logLevel = TimberSetup.LOG_LEVEL;
                    // Any record matching the request object is removed from the token collection
                    // before the response is inspected.
                    final TokenRecord tokenProvider = state.findRecord(object);
                    if (tokenProvider != null) {
                        ((TokenCollection) state.tokens).remove(tokenProvider);
                    }
                    // The refreshing flag is cleared on serverTime's state only when error holds a
                    // JSON object, and on refresh's state when there is no error key; an error key
                    // holding a non-object leaves both flags as they were.
                    if (responseJson.has("error")) {
                        final JSONObject error = responseJson.optJSONObject("error");
                        if (error != null) {
                            error.put("", "non token refreshment");
                            TokenState errorState = serverTime.state;
                            error.toString();
                            errorState.refreshing = false;
                        }
                    } else {
                        TokenState tokenState = refresh.state;
                        responseJson.toString();
                        responseJson.toString();
                        tokenState.refreshing = false;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final LocalPushWork localPushWork = (LocalPushWork) first;
                    final OfferType offerType = (OfferType) second;
                    final String title = (String) third;
                    final String text = (String) fourth;
                    // Unboxes value; only true posts the notification, and a null value throws
                    // NullPointerException.
                    if ((Boolean) value) {
                        final Context context = localPushWork.context;
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("type", "local_offer");
                        intent.putExtra("flow_tag", offerType.name());

                        // Called before the PendingIntent is built, so any extras it adds to
                        // intent are included in it.
                        localPushWork.onPushIntent(intent, offerType);

                        final PendingIntent contentIntent;

                        // Request code 444400 plus the enum ordinal gives each offer type its own
                        // PendingIntent, for example ordinal 2 yields 444402; FLAG_UPDATE_CURRENT
                        // replaces the extras of an existing one with the same code.
                        contentIntent = PendingIntent.getActivity(context,
                                444400 + offerType.ordinal(),
                                intent,
                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                        final NotificationManager notificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                        String channelName = context.getString(R.string.daily_horoscopes);

                        PushNotificationBuilder builder = NotificationBuilders.create(context, false, title, text, "numia_offers",
                                channelName);
                        builder.contentIntent = contentIntent;

                        // The notification id is 444401 plus offerType.id, so a repeat of the same
                        // offer replaces the earlier notification instead of stacking.
                        notificationManager.notify(444401 + offerType.id, builder.build());

                        final AppPreferences preferences = AppPreferences.INSTANCE.get();
                        long _time = System.currentTimeMillis();
                        SharedPreferences sharedPreferences = preferences.sharedPreferences;
                        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
                        // apply writes the last-shown time for this offer asynchronously under the
                        // key last_ followed by the enum name.
                        prefEditor.putLong("last_" + offerType.name(), _time);
                        prefEditor.apply();

                        TaskScope scope = AppScope.get();
                        String url = offerType.baseUrl.concat(localPushWork.getContentText(offerType));
                        HttpMethod httpMethod = HttpMethod.Post;
                        // POST request to baseUrl followed by the offer's content text, launched
                        // in the app scope without waiting for it.
                        ApiCall request = new ApiCall(httpMethod, url, (byte) 1);
                        ContextResolver.launch(scope, request);

                        localPushWork.onScenarioStart(offerType);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final Request2 request2 = (Request2) fourth;
                    final Callback2 callback2 = (Callback2) third;
                    final FlagHolder flagHolder = (FlagHolder) first;
                    final Bundle bundle2 = (Bundle) second;
                    final StackEntry stackEntry = (StackEntry) value;
                    // The flag is set before the callback runs, so code reached from onResult
                    // already sees it as true.
                    flagHolder.value = true;
                    callback2.onResult(request2, bundle2, stackEntry, NoEntries.INSTANCE);
                    return Unit.INSTANCE;
                }
                default: {
                    final Throwable failure = (Throwable) value;
                    final ResultHolder resultHolder2 = (ResultHolder) first;
                    final ErrorState errorState2 = (ErrorState) third;
                    final Handler2 handler2 = (Handler2) fourth;
                    final PendingCall pendingCall = (PendingCall) second;
                    // A StatusException with code 3 is handed to a new ErrorHandlerTask launched
                    // in the task's scope, and job is not settled here.
                    if (failure instanceof StatusException && ((StatusException) failure).code == 3) {
                        Launcher.launch(resultHolder2.task.scope, null, null,
                                new ErrorHandlerTask(resultHolder2, pendingCall, handler2, null), 3);
                    } else {
                        PendingResult job = handler2.job;
                        // A null failure means success and completes the job with errorState2's
                        // result; a CancellationException cancels it and any other throwable fails
                        // it.
                        if (failure != null) {
                            if (failure instanceof CancellationException) {
                                job.cancel((CancellationException) failure);
                            } else {
                                job.fail(failure);
                            }
                        } else {
                            job.complete(errorState2.getResult());
                        }
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including the checked JSONException that put can
            // raise.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
