/*
 * Reads every row of CompatibilityProfileEntity through a Room SQLiteConnection, turns each row
 * into a CompatibilityProfile and returns them all as an ArrayList. invoke looks up each column's
 * index once by name, then steps the prepared statement row by row. It reads a nullable column
 * only after an isNull check. The statement is closed in a finally block whether the read succeeds
 * or throws.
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
 * Room's generated query of the compatibility profiles (kind 0; kind 1, which ProfileRepository builds, runs the same query): nothing builds kind 0.
 * Un-merged from DispatchFunction.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class DispatchFunctionRoomDaoQueries {

    /**
     * Chooses the switch case. Nothing in this class assigns it, so it keeps Java's default of 0
     * and invoke runs the query.
     */
    private int id;

    // Dead kinds of DispatchFunction.java's switch: nothing in the app builds these kinds.
    public final Object invoke(Object object) {
        // Only id 0 has a case, so any other value goes straight to the null return at the end.
        switch (this.id) {
                case 0: {
                    SQLiteConnection database = (SQLiteConnection) object;
                    // getClass() acts as a null check here: a null connection throws
                    // NullPointerException before any SQL is prepared.
                    database.getClass();
                    SQLiteStatement statement = database.prepare("SELECT * FROM CompatibilityProfileEntity");
                    try {
                        // Indexes are found by column name rather than position, so a table with
                        // its columns in another order still reads correctly. A missing column
                        // throws before any row is read.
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
                        // step() returns false once the rows run out, so an empty table gives an
                        // empty list, not null.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String name = statement.getText(nameIndex);
                            // INTEGER columns come back as long and are narrowed to int, which
                            // keeps only the low 32 bits of a value outside the int range.
                            int sex = (int) statement.getLong(sexIndex);
                            int day = (int) statement.getLong(dayIndex);
                            int month = (int) statement.getLong(monthIndex);
                            int year = (int) statement.getLong(yearIndex);
                            String cityName;
                            // city_name and the five columns after it may be NULL, so each is
                            // checked with isNull first and stays null instead of reading as 0 or
                            // empty text. name is read without that check.
                            if (statement.isNull(cityNameIndex)) {
                                cityName = null;
                            } else {
                                cityName = statement.getText(cityNameIndex);
                            }
                            // REAL values arrive as double and are narrowed to float, so they keep
                            // only about seven significant digits.
                            Float cityLongitude = statement.isNull(cityLongitudeIndex) ? null : Float.valueOf((float) statement.getDouble(cityLongitudeIndex));
                            Float cityLatitude = statement.isNull(cityLatitudeIndex) ? null : Float.valueOf((float) statement.getDouble(cityLatitudeIndex));
                            Integer birthMinute = statement.isNull(birthMinuteIndex) ? null : Integer.valueOf((int) statement.getLong(birthMinuteIndex));
                            Integer birthHour = statement.isNull(birthHourIndex) ? null : Integer.valueOf((int) statement.getLong(birthHourIndex));
                            Integer zodiacSign = statement.isNull(zodiacSignIndex) ? null : Integer.valueOf((int) statement.getLong(zodiacSignIndex));
                            // The arguments follow the order in which the columns are read above.
                            // Longitude and latitude are both Float, so swapping them would still
                            // compile.
                            CompatibilityProfile compatibilityProfile = new CompatibilityProfile(id, name, sex, day, month, year, cityName, cityLongitude, cityLatitude, birthMinute, birthHour, zodiacSign);
                            arrayList.add(compatibilityProfile);
                        }
                        return arrayList;
                    } finally {
                        // This runs on every exit, including a throw from a column lookup or from
                        // the constructor, so the statement is released each time.
                        statement.close();
                    }
                }
        }
        // Reached for any id other than 0, so the caller gets null rather than an empty list.
        return null;
    }
}
