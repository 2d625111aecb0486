/*
 * Answers text lookups from a local SQLite database through one shared helper, created lazily with
 * the application context. The three lookup methods build a SELECT on a table the caller names,
 * check that name, bind the key as a parameter and return the first column of the first row.
 * SQLite errors and empty results both become an empty string, and the names listing becomes a
 * possibly empty list.
 */
package com.tellenex.numerology2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The texts database of the oldest screens ("numerology.sqlite", once shipped with the app): one
 * table per card (id, value, description) and the names table (name, gender). A lookup that finds
 * no table or row answers an empty text.
 */
class NumerologyDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "numerology.sqlite";
    private static final int DB_VERSION = 1;

    private static NumerologyDbHelper sInstance;

    /**
     * synchronized keeps two threads from creating two helpers on the same file.
     */
    static synchronized NumerologyDbHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NumerologyDbHelper(context);
        }
        return sInstance;
    }

    NumerologyDbHelper(Context context) {
        // The application context keeps the singleton from holding an activity alive.
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the names table is created here. Any other table a lookup names must already exist,
        // or SQLite raises an error that queryText turns into "".
        db.execSQL("CREATE TABLE IF NOT EXISTS names (name TEXT, gender INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private String queryText(String sql, String arg) {
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{arg})) {
            // A row whose column is SQL NULL gives "", the same as no row.
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        } catch (SQLiteException e) {
            return "";
        }
    }

    private static String table(String name) {
        // Table names cannot be bound as ? parameters, so they are limited to letters, digits and
        // underscores and may not start with a digit. "card-1" throws IllegalArgumentException,
        // which reaches the caller.
        if (!name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            throw new IllegalArgumentException("bad table name: " + name);
        }
        return name;
    }

    String getDescriptionByValue(String table, String value) {
        return queryText("SELECT description FROM " + table(table) + " WHERE value = ?", value);
    }

    String getDescriptionById(String table, String id) {
        return queryText("SELECT description FROM " + table(table) + " WHERE id = ?", id);
    }

    String getValueById(String table, String id) {
        return queryText("SELECT value FROM " + table(table) + " WHERE id = ?", id);
    }

    /** Every known name with its gender icon: keys "name" and "image" (a drawable id as text). */
    List<HashMap<String, String>> getAllUserGenderImageAndNames() {
        List<HashMap<String, String>> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name, gender FROM names ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> item = new HashMap<>();
                item.put("name", cursor.getString(0));
                // Gender 1 picks the male icon; 0 or any other value picks the female one.
                item.put("image", String.valueOf(cursor.getInt(1) == 1 ? R.drawable.user_icon_male : R.drawable.user_icon_female));
                result.add(item);
            }
        } catch (SQLiteException ignored) {
        }
        return result;
    }
}
