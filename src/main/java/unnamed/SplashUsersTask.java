/*
 * Runs one of two splash-screen steps chosen by the mode byte, as a two-argument suspend lambda
 * whose invoke builds a fresh copy through create and runs its body at once with Unit. Mode 0
 * checks the result and advances the fragment. Any other mode picks a SQLite helper by the current
 * language, collects the stored users other than the saved default into a list handed to the
 * session manager, then loads the default profile and starts the router's send step with success
 * and error callbacks on the fragment.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tellenex.numerology2.ui.fragment.SplashFragment;

import java.util.ArrayList;

public final class SplashUsersTask extends AbstractArityNode implements TwoArgFunction {
    /**
     * Selects the body in invokeSuspend: 0 navigates, every other value runs the user loading;
     * create keeps this choice.
     */
    public final byte mode;

    public final SplashFragment fragment;

    public SplashUsersTask(SplashFragment splashFragment, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        fragment = splashFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Collapses every nonzero mode to 1, which invokeSuspend handles like any other nonzero
        // value, so a copy always runs the same body as its source.
        switch (mode) {
            case 0:
                return new SplashUsersTask(fragment, continuation, (byte) 0);
            default:
                return new SplashUsersTask(fragment, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;
        ((SplashUsersTask) create(continuation, scope)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        final SplashFragment splashFragment = fragment;
        switch (mode) {
            case 0: {
                Results.throwOnFailure(result);
                KProperty[] kPropertyArr = SplashFragment.bindingProperties5;
                // Mode 0's only effect beyond the result check.
                splashFragment.navigateNext();
                return unit;
            }
            default: {
                // Taken before the result check; the lazy router itself is resolved only later, at
                // getValue.
                Lazy routerDelegate = splashFragment.routerDelegate;
                Results.throwOnFailure(result);
                Component component = DimenUtils.contextComponent;
                // Without an initialized component there is no Application to open the databases
                // with, so this step cannot go on.
                if (component == null) {
                    NullChecks.throwUninitialized("contextComponent");
                    throw null;
                }
                Application application = component.getApplication();
                SettingsStore settings = AppSettings.store;
                // Russian uses DatabaseHelper; every other language uses OtherDatabaseHelper, with
                // otherwise identical steps and different callback modes.
                if (settings.current().getLanguage() == Language.RUSSIAN) {
                    SharedPreferences preferences = (SharedPreferences) settings.current().preferences;
                    // Id of the saved default user; 0 when the key is absent, which excludes only
                    // rows whose user_id is 0 and makes the profile query below read the whole
                    // table.
                    int userId = preferences.getInt("defaultuser", 0);
                    SessionManager sessionManager = (SessionManager) splashFragment.getViewModel();
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(application);

                    // Collects every stored user except the default one
                    Cursor cursor = null;
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        // Reads every row of the users table. Example: default 5 and rows with ids
                        // 3, 5 and 7 yield entities for 3 and 7 only, in cursor order.
                        cursor = databaseHelper.database.query("users", null, null, null, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            while (cursor.moveToNext()) {
                                if (userId != cursor.getInt(cursor.getColumnIndex("user_id"))) {
                                    // The gender flag is inverted for this list: a stored 0
                                    // becomes 1 and any other value becomes 0. The leading and
                                    // trailing constructor arguments are left null.
                                    arrayList.add(new OtherUsersEntity(null, cursor.getString(cursor.getColumnIndex("user_name")), Integer.valueOf(cursor.getInt(cursor.getColumnIndex("user_birthday"))), Integer.valueOf(cursor.getInt(cursor.getColumnIndex("user_birthmonth"))), Integer.valueOf(cursor.getInt(cursor.getColumnIndex("user_birthyear"))), Integer.valueOf(cursor.getInt(cursor.getColumnIndex("user_gender")) == 0 ? 1 : 0), null, null, null, null, null, null));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any query or column error turns the list into null; the finally block
                        // still closes the cursor.
                        arrayList = null;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Dereferences the list so that a failed read, which left it null, throws
                    // NullPointerException here instead of reaching the launch.
                    arrayList.getClass();
                    // Passes the other users, with the session manager, to a SuspendTask launched
                    // in that view model's scope.
                    Launcher.launch(ViewModelScopes.of(sessionManager), null, null, new SuspendTask(sessionManager, arrayList, null, (byte) 12), 3);

                    SendContext sendContext = (SendContext) routerDelegate.getValue();
                    SQLiteDatabase sQLiteDatabase = DatabaseHelper.getInstance(application).database;
                    MessageInput messageInput;
                    Cursor profileCursor = null;
                    try {
                        // With a saved default, only that user's row is requested; otherwise the
                        // first row of the unfiltered table serves as the profile. Example:
                        // default 5 queries user_id = 5; default 0 takes whichever row the cursor
                        // returns first.
                        if (userId != 0) {
                            String[] strArr = {"user_id", "user_name", "user_surname", "user_birthday", "user_birthmonth", "user_birthyear", "user_picture", "user_patronymic", "user_gender", "user_position"};
                            profileCursor = sQLiteDatabase.query("users", strArr, "user_id = " + userId, null, null, null, null, null);
                        } else {
                            profileCursor = sQLiteDatabase.query("users", null, null, null, null, null, null);
                        }
                        if (profileCursor != null && profileCursor.getCount() > 0) {
                            profileCursor.moveToFirst();
                            // Only id, name, birth date and gender are read; gender keeps its
                            // stored value here, unlike the inverted flag in the list above.
                            messageInput = new MessageInput(profileCursor.getInt(profileCursor.getColumnIndex("user_id")), profileCursor.getString(profileCursor.getColumnIndex("user_name")), profileCursor.getInt(profileCursor.getColumnIndex("user_birthday")), profileCursor.getInt(profileCursor.getColumnIndex("user_birthmonth")), profileCursor.getInt(profileCursor.getColumnIndex("user_birthyear")), profileCursor.getInt(profileCursor.getColumnIndex("user_gender")), "", null, null, null, null, null, null);
                        } else {
                            // No matching row leaves the input null, as does any exception below.
                            messageInput = null;
                        }
                    } catch (Exception e) {
                        messageInput = null;
                    } finally {
                        if (profileCursor != null) {
                            profileCursor.close();
                        }
                    }
                    // A missing profile throws NullPointerException here, so start is only reached
                    // with a loaded profile.
                    messageInput.getClass();
                    // Starts the router's send step with the profile and view model; success
                    // callback mode 1 and error callback mode 3 belong to this branch.
                    sendContext.start(messageInput, (SessionManager) splashFragment.getViewModel(), new SplashSuccessCallback(splashFragment, null, (byte) 1), new SplashErrorCallback(splashFragment, (byte) 3));
                } else {
                    // Mirrors the branch above against OtherDatabaseHelper; the default id,
                    // exclusion rule and gender inversion are the same.
                    SharedPreferences preferences = (SharedPreferences) settings.current().preferences;
                    int userId = preferences.getInt("defaultuser", 0);
                    SessionManager sessionManager2 = (SessionManager) splashFragment.getViewModel();
                    OtherDatabaseHelper otherDatabaseHelper = OtherDatabaseHelper.getInstance(application);

                    // Collects every stored user except the default one
                    Cursor cursor = null;
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        cursor = otherDatabaseHelper.database.query("users", null, null, null, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            while (cursor.moveToNext()) {
                                if (userId != cursor.getInt(cursor.getColumnIndex("user_id"))) {
                                    arrayList.add(new OtherUsersEntity(null, cursor.getString(cursor.getColumnIndex("user_name")), Integer.valueOf(cursor.getInt(cursor.getColumnIndex("user_birthday"))), Integer.valueOf(cursor.getInt(cursor.getColumnIndex("user_birthmonth"))), Integer.valueOf(cursor.getInt(cursor.getColumnIndex("user_birthyear"))), Integer.valueOf(cursor.getInt(cursor.getColumnIndex("user_gender")) == 0 ? 1 : 0), null, null, null, null, null, null));
                                }
                            }
                        }
                    } catch (Exception e) {
                        arrayList = null;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    arrayList.getClass();
                    // Same hand-off of the other users as in the first branch.
                    Launcher.launch(ViewModelScopes.of(sessionManager2), null, null, new SuspendTask(sessionManager2, arrayList, null, (byte) 12), 3);

                    SendContext sendContext = (SendContext) routerDelegate.getValue();
                    SQLiteDatabase sQLiteDatabase = OtherDatabaseHelper.getInstance(application).database;
                    MessageInput messageInput;
                    Cursor profileCursor = null;
                    try {
                        if (userId != 0) {
                            String[] strArr = {"user_id", "user_name", "user_surname", "user_birthday", "user_birthmonth", "user_birthyear", "user_picture", "user_patronymic", "user_gender", "user_position"};
                            profileCursor = sQLiteDatabase.query("users", strArr, "user_id = " + userId, null, null, null, null, null);
                        } else {
                            profileCursor = sQLiteDatabase.query("users", null, null, null, null, null, null);
                        }
                        if (profileCursor != null && profileCursor.getCount() > 0) {
                            profileCursor.moveToFirst();
                            messageInput = new MessageInput(profileCursor.getInt(profileCursor.getColumnIndex("user_id")), profileCursor.getString(profileCursor.getColumnIndex("user_name")), profileCursor.getInt(profileCursor.getColumnIndex("user_birthday")), profileCursor.getInt(profileCursor.getColumnIndex("user_birthmonth")), profileCursor.getInt(profileCursor.getColumnIndex("user_birthyear")), profileCursor.getInt(profileCursor.getColumnIndex("user_gender")), "", null, null, null, null, null, null);
                        } else {
                            messageInput = null;
                        }
                    } catch (Exception e) {
                        messageInput = null;
                    } finally {
                        if (profileCursor != null) {
                            profileCursor.close();
                        }
                    }
                    // Same null check as above: a missing profile stops the step before start.
                    messageInput.getClass();
                    // Differs from the first branch only in callback modes 2 and 4.
                    sendContext.start(messageInput, (SessionManager) splashFragment.getViewModel(), new SplashSuccessCallback(splashFragment, null, (byte) 2), new SplashErrorCallback(splashFragment, (byte) 4));
                }
                return unit;
            }
        }
    }
}
