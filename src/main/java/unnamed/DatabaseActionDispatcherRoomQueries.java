/*
 * Runs one fixed SQL statement on the SQLiteConnection given to invoke, chosen by kind, and
 * returns what it yields. Delete branches empty a whole table and return Unit; select branches
 * walk the rows with step and collect them into a new ArrayList of Long ids, EventType rows or
 * MessageEntity rows. Each branch prepares its own statement and closes it in finally, so none
 * outlives the call. A kind without a branch returns null and touches nothing.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment;
import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.tellenex.network.model.dashboardPage.Result;

/**
 * Room-generated DAO query lambdas (deletes and selects run on a SQLiteConnection: alternative horoscopes,
 * available events, biorhythms page, calendars, chat messages, coin orders, compatibility results) from the
 * R8-merged unnamed.DatabaseActionDispatcher, kinds 2, 7-10, 16, 18-22, 26, 27. Nothing constructs them:
 * the DAOs' own _Impl classes (com.tellenex.database...) run these queries. Case blocks moved with their
 * lines unchanged; out of the build.
 */
public class DatabaseActionDispatcherRoomQueries {
  /**
   * Picks the branch of invoke: 2, 8, 10, 16, 21, 26 and 27 delete, 7, 9, 18, 19, 20 and 22
   * select, and any other value reaches the default branch.
   */
  private int kind;
  /**
   * The one value every delete branch returns, since a DELETE yields no rows to hand back.
   */
  private final Unit unit = Unit.INSTANCE;
  /**
   * The argument is cast to SQLiteConnection in each listed branch, so another type fails with
   * ClassCastException before a statement is prepared.
   */
  public final Object invoke(Object obj) {
    switch (kind) {
                // Kind 2 clears the alternative horoscopes table; with no WHERE clause every row
                // goes, and an already empty table is no error.
                case 2:
                    SQLiteConnection database = (SQLiteConnection) obj;
                    // Each delete branch runs its statement through a single l0 call and ignores
                    // the result. The finally block closes the statement even when l0 throws.
                    SQLiteStatement query = database.prepare("DELETE FROM alternativehoroscopesentity");
                    try {
                        // A DELETE returns no result row, so step has nothing to report and runs
                        // the whole statement in this single call.
                        query.step();
                        // The return inside try still passes through finally, so the statement is
                        // closed before the caller receives Unit.
                        return unit;
                    } finally {
                        query.close();
                    }
                case 7:
                    SQLiteConnection database2 = (SQLiteConnection) obj;
                    // Kind 7 returns the event ids alone, each boxed as a Long in a raw ArrayList;
                    // with no ORDER BY the list follows whatever order SQLite yields the rows in.
                    SQLiteStatement query2 = database2.prepare("SELECT id FROM available_events");
                    try {
                        // Column 0 is the only column selected. An empty table yields an empty
                        // list, never null.
                        ArrayList s = new ArrayList<>();
                        // step is true while a row is ready and false once the rows run out, so
                        // each row is read exactly once.
                        while (query2.step()) {
                            s.add(Long.valueOf(query2.getLong(0)));
                        }
                        return s;
                    } finally {
                        query2.close();
                    }
                case 8:
                    SQLiteConnection database3 = (SQLiteConnection) obj;
                    // Kind 8 clears the available events table that kinds 7 and 9 read.
                    SQLiteStatement query3 = database3.prepare("DELETE FROM available_events");
                    try {
                        query3.step();
                        return unit;
                    } finally {
                        query3.close();
                    }
                case 9:
                    SQLiteConnection database4 = (SQLiteConnection) obj;
                    // Kind 9 returns the whole table as EventType values, one per row, each built
                    // from its id and name.
                    SQLiteStatement query4 = database4.prepare("SELECT * FROM available_events");
                    try {
                        // Column positions are looked up by name once, before the loop, so the
                        // branch does not depend on the table's column order.
                        int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query4, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(query4, "name");
                        ArrayList s2 = new ArrayList<>();
                        while (query4.step()) {
                            // The indexes found before the loop are reused for every row; only id
                            // and name are read, whatever other columns the table has.
                            s2.add(new EventType(query4.getLong(columnIndex), query4.getText(columnIndex2)));
                        }
                        return s2;
                    } finally {
                        query4.close();
                    }
                case 10:
                    SQLiteConnection database5 = (SQLiteConnection) obj;
                    // Kind 10 clears the biorhythms page table in one statement.
                    SQLiteStatement query5 = database5.prepare("DELETE FROM biorythmspageentity");
                    try {
                        query5.step();
                        return unit;
                    } finally {
                        query5.close();
                    }
                case 16:
                    SQLiteConnection database6 = (SQLiteConnection) obj;
                    // Kind 16 clears the calendars table in one statement.
                    SQLiteStatement query6 = database6.prepare("DELETE FROM calendarsentity");
                    try {
                        query6.step();
                        return unit;
                    } finally {
                        query6.close();
                    }
                case 18:
                    SQLiteConnection database7 = (SQLiteConnection) obj;
                    // Only rows with status 1 or 3 are returned. The row mapping below is the same
                    // as in branches 19, 20 and 22.
                    SQLiteStatement query7 = database7.prepare("SELECT * FROM chat_messages WHERE status = 1 OR status = 3");
                    // A row whose status is NULL is not returned, since a comparison with NULL is
                    // not true in SQL; the mapped status of each row here is therefore 1 or 3.
                    try {
                        // getColumnIndexOrThrow throws when a name is not among the result's
                        // columns, so a table lacking any of these twelve fails before the first
                        // row is read rather than part-way.
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "id");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "chatId");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "createTime");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "senderId");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "text");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "files");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "avatar");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "randomId");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "systemId");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "meta");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "status");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(query7, "isRead");
                        ArrayList s3 = new ArrayList<>();
                        // One MessageEntity per row, its constructor taking id, chatId,
                        // createTime, senderId, text, files, avatar, randomId, systemId, meta,
                        // status and isRead in that order; createTime, text, files, randomId and
                        // meta are read as text, the other seven as longs narrowed to int or, for
                        // isRead, compared with 0.
                        while (query7.step()) {
                            // Long columns are narrowed with an int cast, so a stored value
                            // outside int range wraps instead of failing.
                            int i4 = (int) query7.getLong(columnIndex3);
                            // Example of the narrowing: a stored 4294967297, which is 2^32 + 1,
                            // comes back as 1.
                            int i5 = (int) query7.getLong(columnIndex4);
                            String string = query7.getText(columnIndex5);
                            int i6 = (int) query7.getLong(columnIndex6);
                            String string2 = query7.getText(columnIndex7);
                            String string3 = query7.getText(columnIndex8);
                            int i7 = (int) query7.getLong(columnIndex9);
                            // Only randomId, systemId, meta and status are checked with isNull and
                            // may become null. The other columns are read as they are.
                            String string4 = query7.isNull(columnIndex10) ? null : query7.getText(columnIndex10);
                            // Example: a NULL systemId gives null and a stored 7 gives Integer 7.
                            Integer valueOf = query7.isNull(columnIndex11) ? null : Integer.valueOf((int) query7.getLong(columnIndex11));
                            String str;
                            // meta uses an if/else where the other nullable columns use a
                            // conditional expression; both give null for NULL and the text
                            // otherwise.
                            if (query7.isNull(columnIndex12)) {
                                str = null;
                            } else {
                                str = query7.getText(columnIndex12);
                            }
                            // isRead is narrowed to int before the compare, so it is true whenever
                            // the low 32 bits are nonzero, not only for 1.
                            s3.add(new MessageEntity(i4, i5, string, i6, string2, string3, i7, string4, valueOf, str, query7.isNull(columnIndex13) ? null : Integer.valueOf((int) query7.getLong(columnIndex13)), ((int) query7.getLong(columnIndex14)) != 0));
                        }
                        // The select branches build a new list on each call, so no two calls hand
                        // back the same list.
                        return s3;
                    } finally {
                        query7.close();
                    }
                case 19:
                    SQLiteConnection database8 = (SQLiteConnection) obj;
                    // Kind 19 reads every message with no filter, so unlike kind 18 it also
                    // returns rows whose status is NULL, mapped to a null status.
                    SQLiteStatement query8 = database8.prepare("SELECT * FROM chat_messages");
                    try {
                        int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "id");
                        int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "chatId");
                        int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "createTime");
                        int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "senderId");
                        int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "text");
                        int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "files");
                        int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "avatar");
                        int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "randomId");
                        int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "systemId");
                        int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "meta");
                        int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "status");
                        int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(query8, "isRead");
                        ArrayList s4 = new ArrayList<>();
                        // Rows come in the order SQLite yields them, as the query has no ORDER BY;
                        // an empty table gives an empty list.
                        while (query8.step()) {
                            int i8 = (int) query8.getLong(columnIndex15);
                            int i9 = (int) query8.getLong(columnIndex16);
                            String string5 = query8.getText(columnIndex17);
                            int i10 = (int) query8.getLong(columnIndex18);
                            String string6 = query8.getText(columnIndex19);
                            String string7 = query8.getText(columnIndex20);
                            int i11 = (int) query8.getLong(columnIndex21);
                            // The same twelve-column mapping as kind 18, written as one
                            // constructor call with the nullable columns checked inline.
                            s4.add(new MessageEntity(i8, i9, string5, i10, string6, string7, i11, query8.isNull(columnIndex22) ? null : query8.getText(columnIndex22), query8.isNull(columnIndex23) ? null : Integer.valueOf((int) query8.getLong(columnIndex23)), query8.isNull(columnIndex24) ? null : query8.getText(columnIndex24), query8.isNull(columnIndex25) ? null : Integer.valueOf((int) query8.getLong(columnIndex25)), ((int) query8.getLong(columnIndex26)) != 0));
                        }
                        return s4;
                    } finally {
                        query8.close();
                    }
                case 20:
                    SQLiteConnection database9 = (SQLiteConnection) obj;
                    // The status is a bound parameter here rather than a literal as in kinds 18
                    // and 22; SQLite numbers placeholders from 1, so index 1 is this single "?".
                    SQLiteStatement query9 = database9.prepare("SELECT * FROM chat_messages WHERE status = ?");
                    try {
                        // Binds 2 to the first placeholder, so only rows with status 2 come back.
                        // The bind must happen before the first l0 call reads rows.
                        query9.bindLong(1, 2L);
                        int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "id");
                        int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "chatId");
                        int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "createTime");
                        int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "senderId");
                        int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "text");
                        int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "files");
                        int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "avatar");
                        int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "randomId");
                        int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "systemId");
                        int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "meta");
                        int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "status");
                        int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(query9, "isRead");
                        ArrayList s5 = new ArrayList<>();
                        // Because only status 2 matches, each row's mapped status is Integer 2;
                        // the isNull check on it does not yield null here.
                        while (query9.step()) {
                            int i12 = (int) query9.getLong(columnIndex27);
                            int i13 = (int) query9.getLong(columnIndex28);
                            String string8 = query9.getText(columnIndex29);
                            int i14 = (int) query9.getLong(columnIndex30);
                            String string9 = query9.getText(columnIndex31);
                            String string10 = query9.getText(columnIndex32);
                            int i15 = (int) query9.getLong(columnIndex33);
                            String string11 = query9.isNull(columnIndex34) ? null : query9.getText(columnIndex34);
                            Integer valueOf2 = query9.isNull(columnIndex35) ? null : Integer.valueOf((int) query9.getLong(columnIndex35));
                            s5.add(new MessageEntity(i12, i13, string8, i14, string9, string10, i15, string11, valueOf2, query9.isNull(columnIndex36) ? null : query9.getText(columnIndex36), query9.isNull(columnIndex37) ? null : Integer.valueOf((int) query9.getLong(columnIndex37)), ((int) query9.getLong(columnIndex38)) != 0));
                        }
                        return s5;
                    } finally {
                        query9.close();
                    }
                case 21:
                    SQLiteConnection database10 = (SQLiteConnection) obj;
                    // Kind 21 deletes every chat message, the table kinds 18, 19, 20 and 22 read.
                    SQLiteStatement query10 = database10.prepare("DELETE FROM chat_messages");
                    try {
                        query10.step();
                        return unit;
                    } finally {
                        query10.close();
                    }
                case 22:
                    SQLiteConnection database11 = (SQLiteConnection) obj;
                    // Only rows whose chatId is 0 are returned.
                    SQLiteStatement query11 = database11.prepare("SELECT * FROM chat_messages WHERE chatId = 0");
                    // A row whose chatId is NULL does not match the literal 0 and is left out.
                    try {
                        int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "id");
                        int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "chatId");
                        int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "createTime");
                        int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "senderId");
                        int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "text");
                        int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "files");
                        int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "avatar");
                        int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "randomId");
                        int columnIndex47 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "systemId");
                        int columnIndex48 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "meta");
                        int columnIndex49 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "status");
                        int columnIndex50 = SQLiteStatementUtil.getColumnIndexOrThrow(query11, "isRead");
                        ArrayList s6 = new ArrayList<>();
                        // Each matching row is mapped exactly as in kinds 18 to 20, twelve values
                        // into one MessageEntity.
                        while (query11.step()) {
                            int i16 = (int) query11.getLong(columnIndex39);
                            int i17 = (int) query11.getLong(columnIndex40);
                            String string12 = query11.getText(columnIndex41);
                            int i18 = (int) query11.getLong(columnIndex42);
                            String string13 = query11.getText(columnIndex43);
                            String string14 = query11.getText(columnIndex44);
                            int i19 = (int) query11.getLong(columnIndex45);
                            String string15 = query11.isNull(columnIndex46) ? null : query11.getText(columnIndex46);
                            s6.add(new MessageEntity(i16, i17, string12, i18, string13, string14, i19, string15, query11.isNull(columnIndex47) ? null : Integer.valueOf((int) query11.getLong(columnIndex47)), query11.isNull(columnIndex48) ? null : query11.getText(columnIndex48), query11.isNull(columnIndex49) ? null : Integer.valueOf((int) query11.getLong(columnIndex49)), ((int) query11.getLong(columnIndex50)) != 0));
                        }
                        return s6;
                    } finally {
                        query11.close();
                    }
                case 26:
                    SQLiteConnection database12 = (SQLiteConnection) obj;
                    // Kind 26 clears the coin orders table in one statement.
                    SQLiteStatement query12 = database12.prepare("DELETE FROM orders_coins");
                    try {
                        query12.step();
                        return unit;
                    } finally {
                        query12.close();
                    }
                case 27:
                    SQLiteConnection database13 = (SQLiteConnection) obj;
                    // Kind 27 clears the compatibility results table in one statement.
                    SQLiteStatement query13 = database13.prepare("DELETE FROM compatibility_results");
                    try {
                        query13.step();
                        return unit;
                    } finally {
                        query13.close();
                    }
                // Every kind without a case lands here and returns null without preparing a
                // statement; since each listed branch returns Unit or a list, a null from invoke
                // only ever means an unlisted kind.
                default:
                    return null;
      // (moved cases end)
    }
  }
}
