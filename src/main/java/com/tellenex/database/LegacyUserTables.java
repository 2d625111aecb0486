/*
 * Static helpers that read and write the users, the compatibility pairs and the name votes of an
 * older users database. Each takes the open SQLiteDatabase from its caller and holds no state of
 * its own. Users carry a position column: insert appends at the current row count, update writes
 * whatever position the caller passes, and users() sorts by it. Pairs keep only the two user ids
 * and the percent and are rebuilt by looking up both users, so a pair whose user is gone is
 * dropped.
 */
package com.tellenex.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.model.UserPair;

import java.util.ArrayList;

/**
 * The tables the older app versions kept in their users databases (users.sqlite for Russian,
 * users_eng.sqlite for English): the users, in list order, and the compatibility history (pairs of
 * users with their percent). Shared by UsersDatabaseOld and UsersDatabaseOldEng.
 */
final class LegacyUserTables {

    static final String PAIRS = "user_pairs";
    static final String PAIR_ID = "pair_id";
    static final String PAIR_USER1 = "pair_user1";
    static final String PAIR_USER2 = "pair_user2";
    static final String PAIR_PERCENT = "pair_percent";

    /**
     * No instances; everything is static.
     */
    private LegacyUserTables() {
    }

    /**
     * Every statement uses IF NOT EXISTS, so calling this on a database that already holds the
     * tables leaves them and their rows unchanged.
     */
    static void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + UsersDatabaseOld.UserTable.NAME + " ("
                + UsersDatabaseOld.UserTable.COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + UsersDatabaseOld.UserTable.COL_NAME + " TEXT, "
                + UsersDatabaseOld.UserTable.COL_SURNAME + " TEXT, "
                + UsersDatabaseOld.UserTable.COL_BIRTHDAY + " INTEGER, "
                + UsersDatabaseOld.UserTable.COL_BIRTHMONTH + " INTEGER, "
                + UsersDatabaseOld.UserTable.COL_BIRTHYEAR + " INTEGER, "
                + UsersDatabaseOld.UserTable.COL_PICTURE + " TEXT, "
                + UsersDatabaseOld.UserTable.COL_PATRONYMIC + " TEXT, "
                + UsersDatabaseOld.UserTable.COL_GENDER + " INTEGER, "
                + UsersDatabaseOld.UserTable.COL_POSITION + " INTEGER)");
        // The two user columns are plain integers with no foreign key, so deleting a user leaves
        // its pairs in place; readPair is what hides them.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + PAIRS + " (" + PAIR_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PAIR_USER1 + " INTEGER, " + PAIR_USER2 + " INTEGER, " + PAIR_PERCENT + " INTEGER)");
        createVotes(db);
    }

    /** name_votes: each user's vote (-1, 0, 1) on a name of the child-name lists. */
    static void createVotes(SQLiteDatabase db) {
        // The composite primary key allows one row per user and name, which saveVote relies on to
        // overwrite an earlier vote.
        db.execSQL("CREATE TABLE IF NOT EXISTS name_votes (user_id INTEGER, name_id INTEGER, vote INTEGER, "
                + "PRIMARY KEY (user_id, name_id))");
    }

    static void saveVote(SQLiteDatabase db, int userId, int nameId, int vote) {
        // Creating the table first lets a vote be saved on a database that has never had
        // name_votes.
        createVotes(db);
        // INSERT OR REPLACE deletes the conflicting row and inserts a new one: if user 3 votes 1
        // on name 7 and later -1, one row remains, holding -1, under a new rowid.
        db.execSQL("INSERT OR REPLACE INTO name_votes (user_id, name_id, vote) VALUES (?, ?, ?)",
                new Object[]{userId, nameId, vote});
    }

    /** Name id to vote; where several users voted on a name, the latest vote counts. */
    static java.util.Map<Integer, Integer> votes(SQLiteDatabase db) {
        createVotes(db);
        java.util.Map<Integer, Integer> votes = new java.util.HashMap<>();
        // Rows come in rowid order and each put overwrites the name's earlier entry, so the row
        // inserted last wins: user 1 voting 1 on name 5 and then user 2 voting -1 on it gives
        // {5=-1}. An empty table gives an empty map.
        try (android.database.Cursor cursor = db.rawQuery("SELECT name_id, vote FROM name_votes ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                votes.put(cursor.getInt(0), cursor.getInt(1));
            }
        }
        return votes;
    }

    /**
     * Fills every user column except the id, which SQLite assigns, and the position, which insert
     * and update add.
     */
    private static ContentValues values(String name, String surname, String patronymic, int day, int month, int year,
                                        String picture, int gender) {
        ContentValues cv = new ContentValues();
        cv.put(UsersDatabaseOld.UserTable.COL_NAME, name);
        cv.put(UsersDatabaseOld.UserTable.COL_SURNAME, surname);
        cv.put(UsersDatabaseOld.UserTable.COL_PATRONYMIC, patronymic);
        cv.put(UsersDatabaseOld.UserTable.COL_BIRTHDAY, day);
        cv.put(UsersDatabaseOld.UserTable.COL_BIRTHMONTH, month);
        cv.put(UsersDatabaseOld.UserTable.COL_BIRTHYEAR, year);
        cv.put(UsersDatabaseOld.UserTable.COL_PICTURE, picture);
        cv.put(UsersDatabaseOld.UserTable.COL_GENDER, gender);
        return cv;
    }

    /** Adds a user at the end of the list; returns its id, or -1 when the insert fails. */
    static long insert(SQLiteDatabase db, String name, String surname, String patronymic, int day, int month, int year,
                       String picture, int gender) {
        ContentValues cv = values(name, surname, patronymic, day, month, year, picture, gender);
        // The row count becomes the new user's position: with users at positions 0, 1 and 2 the
        // new one gets 3. After a deletion the count can equal an existing position, and users()
        // then orders those two by id.
        long count = android.database.DatabaseUtils.queryNumEntries(db, UsersDatabaseOld.UserTable.NAME);
        cv.put(UsersDatabaseOld.UserTable.COL_POSITION, (int) count);
        return db.insert(UsersDatabaseOld.UserTable.NAME, null, cv);
    }

    /** Rewrites a user's row; returns the user's id. */
    static int update(SQLiteDatabase db, int id, String name, String surname, String patronymic, int day, int month,
                      int year, String picture, int gender, int position) {
        ContentValues cv = values(name, surname, patronymic, day, month, year, picture, gender);
        cv.put(UsersDatabaseOld.UserTable.COL_POSITION, position);
        // The count of changed rows is not checked, so an id with no row is still returned as
        // given.
        db.update(UsersDatabaseOld.UserTable.NAME, cv, UsersDatabaseOld.UserTable.COL_ID + " = ?",
                new String[]{String.valueOf(id)});
        return id;
    }

    /**
     * Reads the current row by column name; the cursor must include every user column, or
     * getColumnIndexOrThrow throws. A NULL in an integer column comes back from getInt as 0.
     */
    private static User read(Cursor c) {
        return new User(
                c.getInt(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_ID)),
                c.getString(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_NAME)),
                c.getString(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_SURNAME)),
                c.getString(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_PATRONYMIC)),
                c.getInt(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_BIRTHDAY)),
                c.getInt(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_BIRTHMONTH)),
                c.getInt(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_BIRTHYEAR)),
                c.getString(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_PICTURE)),
                c.getInt(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_GENDER)),
                c.getInt(c.getColumnIndexOrThrow(UsersDatabaseOld.UserTable.COL_POSITION)));
    }

    /** The user with that id, or null. */
    static User user(SQLiteDatabase db, int id) {
        try (Cursor c = db.query(UsersDatabaseOld.UserTable.NAME, null, UsersDatabaseOld.UserTable.COL_ID + " = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            // moveToFirst is false when no row has that id; try-with-resources closes the cursor
            // either way.
            return c.moveToFirst() ? read(c) : null;
        }
    }

    /** All users in list order. */
    static ArrayList<User> users(SQLiteDatabase db) {
        ArrayList<User> result = new ArrayList<>();
        // Position first, then id to order users that share a position.
        try (Cursor c = db.query(UsersDatabaseOld.UserTable.NAME, null, null, null, null, null,
                UsersDatabaseOld.UserTable.COL_POSITION + ", " + UsersDatabaseOld.UserTable.COL_ID)) {
            while (c.moveToNext()) {
                result.add(read(c));
            }
        }
        return result;
    }

    /** Records a compatibility check; returns the pair's id. */
    static long addPair(SQLiteDatabase db, UserPair pair) {
        ContentValues cv = new ContentValues();
        cv.put(PAIR_USER1, pair.getUser1().getId());
        cv.put(PAIR_USER2, pair.getUser2().getId());
        cv.put(PAIR_PERCENT, pair.getPercent());
        long id = db.insert(PAIRS, null, cv);
        // The new id is also written into the given pair; if the insert failed, both are -1.
        pair.setId((int) id);
        return id;
    }

    /** The pair with that id, or null when it or one of its users is gone. */
    static UserPair pair(SQLiteDatabase db, int id) {
        try (Cursor c = db.query(PAIRS, null, PAIR_ID + " = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            return c.moveToFirst() ? readPair(db, c) : null;
        }
    }

    /** The compatibility history, newest first, without pairs whose users were deleted. */
    static ArrayList<UserPair> pairs(SQLiteDatabase db) {
        ArrayList<UserPair> result = new ArrayList<>();
        // Pair ids come from AUTOINCREMENT and only grow, so sorting by id descending puts the
        // latest check first.
        try (Cursor c = db.query(PAIRS, null, null, null, null, null, PAIR_ID + " DESC")) {
            while (c.moveToNext()) {
                UserPair pair = readPair(db, c);
                if (pair != null) {
                    result.add(pair);
                }
            }
        }
        return result;
    }

    private static UserPair readPair(SQLiteDatabase db, Cursor c) {
        // Two extra queries per pair, run while the pairs cursor stays open; if either lookup
        // returns null the row is discarded.
        User user1 = user(db, c.getInt(c.getColumnIndexOrThrow(PAIR_USER1)));
        User user2 = user(db, c.getInt(c.getColumnIndexOrThrow(PAIR_USER2)));
        if (user1 == null || user2 == null) {
            return null;
        }
        return new UserPair(c.getInt(c.getColumnIndexOrThrow(PAIR_ID)), user1, user2,
                c.getInt(c.getColumnIndexOrThrow(PAIR_PERCENT)));
    }
}
