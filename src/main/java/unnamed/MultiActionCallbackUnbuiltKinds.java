/*
 * Runs one of many unrelated single-argument actions chosen by the mode byte: reading or copying a
 * message model, calling registered listeners, clearing one database table, saving the payment
 * group setting, testing a single character, and recording an analytics click. Modes 0 to 3 store
 * their result in obj and break to the shared return at the end. Every other case returns
 * directly, either Unit or a Boolean. The mode is copied into a local once per call, so the whole
 * call follows one branch. The outer catch rethrows every Throwable unchanged, so failures reach
 * the caller as thrown.
 */
package unnamed;

import com.tellenex.core.model.MessageModel;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.HomeFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Callback whose behaviour is picked by mode. Any mode without a case, including values above 28,
 * only null-checks a DialogInterface.
 */
/**
 * MultiActionCallback's modes that nothing in the app builds (built: 24 and 28, MainActivity's, and the
 * default, the message options dialog's). Un-merged from MultiActionCallback.java (R8 had merged them
 * into that class), lines unchanged; out of the build.
 */
final class MultiActionCallbackUnbuiltKinds {
    /**
     * Public and not final, so callers may change it between calls. Byte is signed, so negative
     * values fall to the default branch like any number without a case.
     */
    public byte mode;

    /**
     * The argument's expected type depends on the mode. A mismatched argument throws
     * ClassCastException at the cast, before any side effect of that case.
     */
    public final Object invoke(Object p0) {
        Object obj;
        try {
            byte b = this.mode;
            Unit unit = Unit.INSTANCE;
            // i is both the loop index in mode 4 and the 0 or 1 flag in the character modes. It
            // starts at 0 on each call, so a predicate yields false unless its match sets it to 1.
            int i = 0;
            switch (b) {
                case 0:
                    // Modes 0 and 1 return the same id, and a null message throws
                    // NullPointerException here.
                    obj = ((MessageModel) p0).getId();
                    break;
                case 1:
                    obj = ((MessageModel) p0).getId();
                    break;
                case 2:
                    // Modes 2 and 3 differ only in the value passed, 1 versus 3. The mask 6143
                    // leaves the other fields to copy$default.
                    obj = copyWithSendingStatus((MessageModel) p0, 1);
                    break;
                case 3:
                    obj = copyWithSendingStatus((MessageModel) p0, 3);
                    break;
                case 4:
                    // The size is read once, so listeners appended during the loop are not called
                    // on this pass. The lock is held while every listener runs.
                    synchronized (Listeners.lock) {
                        List list = Listeners.listeners;
                        int size = list.size();
                        while (i < size) {
                            ((ValueFunction) list.get(i)).invoke(p0);
                            i++;
                        }
                    }
                    return unit;
                case 5:
                    SQLiteConnection database = (SQLiteConnection) p0;
                    // getClass() acts as the null check: a null connection throws
                    // NullPointerException before any statement is prepared.
                    database.getClass();
                    // The statement is closed in finally even if the delete throws. Modes 19, 22,
                    // 25, 26 and 27 follow the same pattern.
                    SQLiteStatement cursor2CompileStatement = database.prepare("DELETE FROM holostoihodlunientity");
                    try {
                        // The DELETE has no WHERE clause, so one step removes every row of the
                        // table, and no row count is returned.
                        cursor2CompileStatement.step();
                        return unit;
                    } finally {
                        cursor2CompileStatement.close();
                    }
                case 6:
                    HoroscopeState horoscopeState = (HoroscopeState) p0;
                    pt3 viewModel = HomeFragment.delegatedProperties2;
                    // The value is written to the settings object's primary store, so a later read
                    // of PAYMENT_GROUP sees an empty string rather than a missing key when the
                    // group was null.
                    AppSettings appSettings = AppSettings.companion.getInstance();
                    String group_payment = horoscopeState.data.getGroup_payment();
                    // A null payment group is stored as an empty string, never removed.
                    if (group_payment == null) {
                        group_payment = "";
                    }
                    SharedPreferences sharedPreferences = (SharedPreferences) appSettings.primary;
                    sharedPreferences.getClass();
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    editorEdit.putString("PAYMENT_GROUP", group_payment);
                    // apply() writes asynchronously and does not report failure.
                    editorEdit.apply();
                    return unit;
                case 7:
                    View view = (View) p0;
                    LuckyLogTag luckyLogTag = LuckyLogScreen.Companion;
                    // Mode 7 rejects a null view with NullPointerException and otherwise just
                    // returns Unit.
                    view.getClass();
                    return unit;
                case 8:
                    // Modes 8 to 13 are single-character predicates. Modes 8 and 9 are identical,
                    // as are modes 11 and 12.
                    if (((Character) p0).charValue() == '-') {
                        i = 1;
                    }
                    return Boolean.valueOf(i != 0);
                case 9:
                    if (((Character) p0).charValue() == '-') {
                        i = 1;
                    }
                    return Boolean.valueOf(i != 0);
                case 10:
                    char cCharValue = ((Character) p0).charValue();
                    // Both cases of the letter match, so 'T' and 't' give true and 'F' gives
                    // false.
                    if (cCharValue == 'T' || cCharValue == 't') {
                        i = 1;
                    }
                    return Boolean.valueOf(i != 0);
                case 11:
                    if (((Character) p0).charValue() == ':') {
                        i = 1;
                    }
                    return Boolean.valueOf(i != 0);
                case 12:
                    if (((Character) p0).charValue() == ':') {
                        i = 1;
                    }
                    return Boolean.valueOf(i != 0);
                case 13:
                    char cCharValue2 = ((Character) p0).charValue();
                    // ':' is the character right after '9', so only ASCII digits 0 to 9 match.
                    if ('0' <= cCharValue2 && cCharValue2 < ':') {
                        i = 1;
                    }
                    return Boolean.valueOf(i != 0);
                case 14:
                    Exception exc = (Exception) p0;
                    // A null exception throws NullPointerException here. Otherwise the mode
                    // returns Unit.
                    exc.getClass();
                    exc.toString();
                    int logLevel = TimberSetup.LOG_LEVEL;
                    return unit;
                case 15:
                    JSONObject jSONObject = (JSONObject) p0;
                    jSONObject.getClass();
                    jSONObject.toString();
                    int logLevel2 = TimberSetup.LOG_LEVEL;
                    return unit;
                case 19:
                    SQLiteConnection database2 = (SQLiteConnection) p0;
                    database2.getClass();
                    SQLiteStatement cursor2CompileStatement2 = database2.prepare("DELETE FROM lettersofnameentity");
                    try {
                        cursor2CompileStatement2.step();
                        return unit;
                    } finally {
                        cursor2CompileStatement2.close();
                    }
                case 22:
                    SQLiteConnection database3 = (SQLiteConnection) p0;
                    database3.getClass();
                    SQLiteStatement cursor2CompileStatement3 = database3.prepare("DELETE FROM LuckyUnluckyDays");
                    try {
                        cursor2CompileStatement3.step();
                        return unit;
                    } finally {
                        cursor2CompileStatement3.close();
                    }
                case 23:
                    View view2 = (View) p0;
                    KProperty[] delegated = MagicBallFragment.bindingProperties12;
                    view2.getClass();
                    // The purchase target is tracked before the analytics event named "magic" is
                    // sent, so if the first call throws, the event is never sent.
                    RetroPlanetLogger.track(PurchaseTarget.MAGIC_BALL);
                    LogsComponentHolder.logsComponent.analytics().track(new NumiaEvent("magic", (byte) 0));
                    return unit;
                case 25:
                    SQLiteConnection database4 = (SQLiteConnection) p0;
                    database4.getClass();
                    SQLiteStatement cursor2CompileStatement4 = database4.prepare("DELETE FROM matrixalexandroventity");
                    try {
                        cursor2CompileStatement4.step();
                        return unit;
                    } finally {
                        cursor2CompileStatement4.close();
                    }
                case 26:
                    SQLiteConnection database5 = (SQLiteConnection) p0;
                    database5.getClass();
                    SQLiteStatement cursor2CompileStatement5 = database5.prepare("DELETE FROM matrixpythagorasentity");
                    try {
                        cursor2CompileStatement5.step();
                        return unit;
                    } finally {
                        cursor2CompileStatement5.close();
                    }
                case 27:
                    SQLiteConnection database6 = (SQLiteConnection) p0;
                    database6.getClass();
                    SQLiteStatement cursor2CompileStatement6 = database6.prepare("DELETE FROM meaningofnameentity");
                    try {
                        cursor2CompileStatement6.step();
                        return unit;
                    } finally {
                        cursor2CompileStatement6.close();
                    }
                // Modes 16, 17, 18, 20, 21, 24 and 28 have no case here and end up in default, as
                // do values above 27 and negative ones.
                default:
                    ((DialogInterface) p0).getClass();
                    return unit;
            }
            // Only modes 0 to 3 break out of the switch, so obj is always assigned when this line
            // runs.
            return obj;
        } catch (Throwable th) {
            // Rethrowing keeps the original exception and its stack trace as they were.
            throw th;
        }
    }
}
