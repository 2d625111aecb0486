/*
 * Runs one of many small, unrelated operations chosen by the id field, and each case casts the
 * single argument to the type it expects. Several cases query or clear Room tables through an
 * SQLiteConnection and close their statement in a finally block. The other cases filter an event,
 * format a map entry or an array as text, read a message id, test a pair's first value, copy a
 * message with a sending status, or build a text key from a user model. Any id without its own
 * case falls to the default, which expects an OtherUserModel.
 */
package unnamed;

import com.tellenex.core.model.MessageModel;
import com.tellenex.database.entity.data.DataEntity;
import android.content.DialogInterface;
import android.util.Log;

import com.tellenex.chats.model.ExpertReview;
import com.tellenex.core.view.custom.DropDownMenuView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Each instance runs one case chosen by id. The argument is cast to the type that case expects, so
 * passing any other type throws ClassCastException, and that exception is rethrown unchanged.

/**
 * DispatchFunction's ids that nothing in the app builds (built: 4, 10, 12-15, 22-25): old database
 * row, compatibility, purchase event, dashboard, array, payload and message-status copies, and the
 * default's profile key. Un-merged from DispatchFunction.java (R8 had merged them into that class), lines
 * unchanged; out of the build.
 */
final class DispatchFunctionUnbuiltKinds {
    /**
     * Public and mutable, so whoever holds the instance picks the case. It is read once per invoke
     * call.
     */
    public byte id;

    // Unbuilt kinds of DispatchFunction.java's invoke switch: nothing in the app builds these kinds.
    public final Object invoke(Object object) {
            // Ids with no case below, such as 0 or 10, reach the default branch.
            switch (this.id) {
                case 1: {
                    SQLiteConnection database = (SQLiteConnection) object;
                    database.getClass();
                    // Uses the same table, columns and null handling as case 0 of
                    // DispatchFunctionRoomDaoQueries. It returns an ArrayList of
                    // CompatibilityProfile, which is empty when the table has no rows.
                    SQLiteStatement statement = database.prepare("SELECT * FROM CompatibilityProfileEntity");
                    try {
                        long id;
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int sexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sex");
                        int dayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day");
                        int monthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "month");
                        int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int cityNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city_name");
                        int cityLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city_longitude");
                        int cityLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city_latitude");
                        int birthMinuteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birth_minute");
                        int birthHourIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birth_hour");
                        int zodiacSignIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zodiac_sign");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String name;
                            id = statement.getLong(idIndex);
                            name = statement.getText(nameIndex);
                            int sex = (int) statement.getLong(sexIndex);
                            int day = (int) statement.getLong(dayIndex);
                            int month = (int) statement.getLong(monthIndex);
                            int year = (int) statement.getLong(yearIndex);
                            String cityName;
                            if (statement.isNull(cityNameIndex)) {
                                cityName = null;
                            } else {
                                cityName = statement.getText(cityNameIndex);
                            }
                            Float cityLongitude = statement.isNull(cityLongitudeIndex) ? null : Float.valueOf((float) statement.getDouble(cityLongitudeIndex));
                            Float cityLatitude = statement.isNull(cityLatitudeIndex) ? null : Float.valueOf((float) statement.getDouble(cityLatitudeIndex));
                            Integer birthMinute = statement.isNull(birthMinuteIndex) ? null : Integer.valueOf((int) statement.getLong(birthMinuteIndex));
                            Integer birthHour = statement.isNull(birthHourIndex) ? null : Integer.valueOf((int) statement.getLong(birthHourIndex));
                            Integer zodiacSign = statement.isNull(zodiacSignIndex) ? null : Integer.valueOf((int) statement.getLong(zodiacSignIndex));
                            CompatibilityProfile compatibilityProfile = new CompatibilityProfile(id, name, sex, day, month, year, cityName, cityLongitude, cityLatitude, birthMinute, birthHour, zodiacSign);
                            arrayList.add(compatibilityProfile);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }

                case 2: {
                    SQLiteConnection database = (SQLiteConnection) object;
                    database.getClass();
                    // SQLite table names ignore case, so this clears the same
                    // CompatibilityProfileEntity table. step() runs the DELETE once and produces
                    // no row.
                    SQLiteStatement statement = database.prepare("DELETE FROM compatibilityprofileentity");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Unit is returned only after the finally block has closed the statement.
                    return Unit.INSTANCE;
                }

                case 3: {
                    // A null argument passes the cast, fails the instanceof test and returns null.
                    // Any object that is not an Event throws ClassCastException.
                    Event event = (Event) object;
                    if (event instanceof SuccessEvent) {
                        event = (SuccessEvent) event;
                    } else {
                        event = null;
                    }
                    return event;
                }

                case 5: {
                    Map.Entry entry = (Map.Entry) object;
                    entry.getClass();
                    // Keys must be Strings or this cast throws. A null value is appended as the
                    // text null.
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append(key);
                    sb.append(" : ");
                    // Only Object arrays are expanded: key ids with value {1, 2} gives ids : [1,
                    // 2]. A primitive array such as int[] is appended through its own toString.
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        value.getClass();
                    }
                    sb.append(value);
                    return sb.toString();
                }

                case 6: {
                    SQLiteConnection database = (SQLiteConnection) object;
                    database.getClass();
                    SQLiteStatement statement = database.prepare("SELECT * FROM dataentity WHERE id=?");
                    try {
                        // Parameter indexes start at 1 and the bound value is fixed at 0, so this
                        // always looks up the row with id 0. The bind has to come before step().
                        statement.bindLong(1, 0L);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                        // Only the first row is read. If there is no row at all,
                        // IllegalStateException is thrown instead of returning null.
                        if (!statement.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.tellenex.database.entity.`data`.DataEntity'.");
                        }
                        long id = statement.getLong(idIndex);
                        // A NULL content column stays null in the DataEntity.
                        String content = null;
                        if (!statement.isNull(contentIndex)) {
                            content = statement.getText(contentIndex);
                        }
                        return new DataEntity(id, content);
                    } finally {
                        statement.close();
                    }
                }

                case 7: {
                    SQLiteConnection database = (SQLiteConnection) object;
                    database.getClass();
                    SQLiteStatement statement = database.prepare("SELECT * FROM dataentity");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                        // Collects every row in the order SQLite returns them. An empty table
                        // gives an empty list.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String content;
                            if (statement.isNull(contentIndex)) {
                                content = null;
                            } else {
                                content = statement.getText(contentIndex);
                            }
                            DataEntity dataEntity = new DataEntity(id, content);
                            arrayList.add(dataEntity);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }

                case 8:
                    if (object instanceof Object[]) {
                        // Nested arrays are rendered recursively with this same function.
                        return ArraysUtil.joinToString((Object[]) object, null, "[", "]", new DispatchFunction((byte) 8), 25);
                    }
                    // Anything that is not an Object array, including null, goes through
                    // String.valueOf, so null becomes the text null.
                    return String.valueOf(object);

                case 9: {
                    SQLiteConnection database = (SQLiteConnection) object;
                    database.getClass();
                    // Deletes every row of dreambookentity, since no WHERE clause limits it.
                    SQLiteStatement statement = database.prepare("DELETE FROM dreambookentity");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }

                case 11: {
                    // The cast is the only work done here: an object that is not a Payload throws
                    // ClassCastException, while null passes and still returns Unit.
                    Payload payload = (Payload) object;
                    return Unit.INSTANCE;
                }

                case 20:
                    // A null MessageModel throws NullPointerException when getId is called.
                    return ((MessageModel) object).getId();

                case 21: {
                    Pair pair = (Pair) object;
                    pair.getClass();
                    // Intrinsics.areEqual handles null, so a pair whose first value is null gives
                    // false. Only a first value equal to "token" gives true.
                    boolean equals = Intrinsics.areEqual(pair.getFirst(), "token");
                    return Boolean.valueOf(equals);
                }

                case 26:
                    // Cases 26 to 28 differ only in the status number, 1, 2 or 3, that is passed
                    // to copyWithSendingStatus along with the message.
                    return copyWithSendingStatus((MessageModel) object, 1);

                case 27:
                    return copyWithSendingStatus((MessageModel) object, 2);

                case 28:
                    return copyWithSendingStatus((MessageModel) object, 3);

                default: {
                    // Every id without its own case lands here, so an argument of any other type
                    // throws ClassCastException at this cast.
                    OtherUserModel otherUserModel = (OtherUserModel) object;
                    otherUserModel.getClass();
                    Long id = otherUserModel.id;
                    int sex = otherUserModel.sex;
                    int year = otherUserModel.year;
                    int month = otherUserModel.month;
                    int day = otherUserModel.day;
                    Integer birthHour = otherUserModel.birthHour;
                    Integer birthMinute = otherUserModel.birthMinute;
                    String cityName = otherUserModel.cityName;
                    // Only cityName is replaced by an empty string when null. A null id, hour or
                    // minute prints as null, and latitude comes before longitude.
                    String name = cityName == null ? "" : cityName;
                    Float cityLatitude = otherUserModel.cityLatitude;
                    Float cityLongitude = otherUserModel.cityLongitude;
                    // Year, month and day are joined with no separator, and so are hour and
                    // minute. For example, id 7, sex 1, year 1990, month 5, day 3, hour 14, minute
                    // 30, no city, latitude 55.7 and longitude 37.6 give
                    // 7_1_199053_1430_;55.7;37.6.
                    return id + "_" + sex + "_" + year + month + day + "_" + birthHour + birthMinute + "_" + name + ";" + cityLatitude + ";" + cityLongitude;
                }
        }
    }
}
