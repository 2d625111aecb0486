package com.tellenex.numerology2.repository;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;

/**
 * Read-only access to one bundled texts database ("numerology" or "numerology_eng"), which the
 * start screens copy from the assets into the databases folder (e_i_b_f_x: y.copyBundledDatabase(context, name)).
 * Each content table holds rows of (id, value, name, description). Without the file, table or
 * row a text lookup answers "" (the screens show texts without checking them).
 */
class TextsDatabase {

    private final Context context;
    private final String fileName;
    private SQLiteDatabase db;

    TextsDatabase(Context context, String name) {
        this.context = context.getApplicationContext();
        this.fileName = name + ".sqlite";
    }

    synchronized SQLiteDatabase open() {
        if (db == null || !db.isOpen()) {
            File file = context.getDatabasePath(fileName);
            if (!file.exists()) {
                return null;
            }
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return db;
    }

    /** First column of the first row, or null when the file, table or row is missing. */
    String queryString(String sql, String... args) {
        SQLiteDatabase database = open();
        if (database == null) {
            return null;
        }
        try (Cursor cursor = database.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException e) {
            return null;
        }
    }

    Context context() {
        return context;
    }

    /** The database file, or null when it is not there. */
    java.io.File file() {
        java.io.File file = context.getDatabasePath(fileName);
        return file.exists() ? file : null;
    }

    /** First column of the first row as a number, or 0 when nothing is found. */
    int queryInt(String sql, String... args) {
        String value = queryString(sql, args);
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Table names come from the code, never from input; anything else is refused. */
    static String table(String name) {
        if (name == null || !name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            throw new IllegalArgumentException("bad table name: " + name);
        }
        return name;
    }

    /** The first column of the first row, or "" when there is none. */
    String queryText(String sql, String... args) {
        String text = queryString(sql, args);
        return text == null ? "" : text;
    }

    String description(String table, String value) {
        return queryText("SELECT description FROM " + table(table) + " WHERE value = ?", value);
    }

    String name(String table, String value) {
        return queryText("SELECT name FROM " + table(table) + " WHERE value = ?", value);
    }

    Long id(String table, String value) {
        String id = queryString("SELECT id FROM " + table(table) + " WHERE value = ?", value);
        return id == null ? null : Long.valueOf(id);
    }

    /** The text of the highest threshold not above percent, in the given category of a table. */
    String byPercent(String table, int percent, String category) {
        return queryText("SELECT description FROM " + table(table)
                + " WHERE category = ? AND value <= ? ORDER BY value DESC LIMIT 1", category, String.valueOf(percent));
    }

    /** The first column of every row, in order; empty when the file or table is missing. */
    java.util.List<String> column(String sql, String... args) {
        java.util.List<String> result = new java.util.ArrayList<>();
        SQLiteDatabase database = open();
        if (database == null) {
            return result;
        }
        try (Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
        } catch (SQLiteException ignored) {
        }
        return result;
    }

    /** names: every name with its gender ("male", "female") and the drawable id of its icon. */
    java.util.List<java.util.HashMap<String, String>> nameMaps() {
        java.util.List<java.util.HashMap<String, String>> result = new java.util.ArrayList<>();
        SQLiteDatabase database = open();
        if (database == null) {
            return result;
        }
        try (Cursor cursor = database.rawQuery("SELECT name, gender FROM names ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                java.util.HashMap<String, String> item = new java.util.HashMap<>();
                item.put("name", cursor.getString(0));
                item.put("gender", cursor.getInt(1) == 1 ? "male" : "female");
                item.put("image", String.valueOf(cursor.getInt(1) == 1
                        ? com.tellenex.numerology2.R.drawable.user_icon_male : com.tellenex.numerology2.R.drawable.user_icon_female));
                result.add(item);
            }
        } catch (SQLiteException ignored) {
        }
        return result;
    }

    com.tellenex.numerology2.model.NameSelection nameById(int id) {
        return selection("SELECT id, name, description, gender FROM names WHERE id = ?", String.valueOf(id));
    }

    com.tellenex.numerology2.model.NameSelection nameByName(String name) {
        return selection("SELECT id, name, description, gender FROM names WHERE name = ? COLLATE NOCASE", name);
    }

    private com.tellenex.numerology2.model.NameSelection selection(String sql, String arg) {
        SQLiteDatabase database = open();
        if (database == null) {
            return null;
        }
        try (Cursor cursor = database.rawQuery(sql, new String[]{arg})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new com.tellenex.numerology2.model.NameSelection(cursor.getInt(0), cursor.getString(1),
                    cursor.getString(2) == null ? "" : cursor.getString(2), cursor.getInt(3) == 1 ? "male" : "female", "", 0);
        } catch (SQLiteException e) {
            return null;
        }
    }
}
