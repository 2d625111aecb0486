package com.tellenex.numerology2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Single instance holding one writable database for the process lifetime.
 */
class UserDbHelper extends SQLiteOpenHelper {

	private static UserDbHelper sInstance;

	// User Table
	private static class UserTable {
		private static final String NAME = "users";
		private static final String COL_ID = "user_id";
		private static final String COL_NAME = "user_name";
		private static final String COL_BIRTHDAY = "user_birthday";
		private static final String COL_BIRTHMONTH = "user_birthmonth";
		private static final String COL_BIRTHYEAR = "user_birthyear";
		private static final String COL_PICTURE = "user_picture";
	}

	/**
	 * Singleton getInstance method
	 *
	 * @param context Activity context
	 * @return UserDbHelper instance
	 */
	static synchronized UserDbHelper getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new UserDbHelper(context);
		}

		return sInstance;
	}

	/**
	 * The database file name passed to SQLiteOpenHelper, not a table name. Its own file: the older
	 * version's UsersDatabaseOld keeps "users.sqlite" at version 7.
	 */
	private static final String DB_TABLE = "users_oldest.sqlite";
	private static final int DB_VERSION = 1;

	private SQLiteDatabase db;

	/**
	 * Constructor should be private to prevent direct instantiation. make call to static method
	 * "getInstance()" instead.
	 * <p>
	 * Create writable database instance
	 * </p>
	 *
	 * @param context Activity context
	 */
	private UserDbHelper(Context context) {
		super(context, DB_TABLE, null, DB_VERSION);
		// Opens the database eagerly, so the first getInstance call does disk I/O on the caller's
		// thread.
		db = getWritableDatabase();
	}

	/**
	 * Creates the users table in a new file; user_id is assigned by SQLite on insert.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + UserTable.NAME + " (" + UserTable.COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ UserTable.COL_NAME + " TEXT, " + UserTable.COL_BIRTHDAY + " INTEGER, " + UserTable.COL_BIRTHMONTH + " INTEGER, "
				+ UserTable.COL_BIRTHYEAR + " INTEGER, " + UserTable.COL_PICTURE + " TEXT)");
	}

	/**
	 * No migration steps; DB_VERSION is 1.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Inserts new user to "users" Table
	 *
	 * @param name       name of user (String)
	 * @param birthDay   birthDay of user (int)
	 * @param birthMonth birthMonth of user (int)
	 * @param birthYear  birthYear of user (int)
	 * @param userPic    Id of picture of user (String)
	 */
	void insertUser(String name, int birthDay, int birthMonth,
						   int birthYear, String userPic) {
		// create object to insert new user data
		ContentValues cv = new ContentValues();
		// do insert
		cv.put(UserTable.COL_NAME, name);
		cv.put(UserTable.COL_BIRTHDAY, birthDay);
		cv.put(UserTable.COL_BIRTHMONTH, birthMonth);
		cv.put(UserTable.COL_BIRTHYEAR, birthYear);
		cv.put(UserTable.COL_PICTURE, userPic);

		// user_id is not put here, so its value comes from the table definition. The row id or -1
		// returned by insert is discarded.
		db.insert(UserTable.NAME, null, cv);
	}

	/**
	 * Updates user in "users" Table
	 *
	 * @param id         Id of user (int)
	 * @param name       name of user (String)
	 * @param birthDay   birthDay of user (int)
	 * @param birthMonth birthMonth of user (int)
	 * @param birthYear  birthYear of user (int)
	 * @param userPic    Id of picture of user (String)
	 */
	void updateUser(int id, String name, int birthDay, int birthMonth,
						   int birthYear, String userPic) {
		// create object to update user data
		ContentValues cv = new ContentValues();
		// do update
		cv.put(UserTable.COL_NAME, name);
		cv.put(UserTable.COL_BIRTHDAY, birthDay);
		cv.put(UserTable.COL_BIRTHMONTH, birthMonth);
		cv.put(UserTable.COL_BIRTHYEAR, birthYear);
		cv.put(UserTable.COL_PICTURE, userPic);

		// The int id is placed in the where clause. If no row matches, nothing changes and no
		// error reaches the caller.
		db.update(UserTable.NAME, cv, UserTable.COL_ID + " = " + id, null);
	}

	/**
	 * Deletes user from "users" Table by user ID
	 *
	 * @param id Id of user (int)
	 */
	void deleteUser(int id) {
		// do delete
		db.delete(UserTable.NAME, UserTable.COL_ID + " = " + id, null);
	}

	/**
	 * Gets user from "users" Table by user ID
	 *
	 * @param user_id Id of user, 0 for the first user
	 * @return User or null
	 */
	User getUserById(int user_id) {
		//create cursor object and try to fetch user data by ID
		Cursor cursor = null;
		// For user_id 0, all rows are queried without ORDER BY and the first one returned. For
		// example, 0 with users 3 and 5 stored yields whichever row SQLite returns first.
		try {
			// if there is an ID use it in query
			// otherwise Select All Query
			if (user_id != 0) {
				// Select One Query
				cursor = db.query(UserTable.NAME,
						new String[]{UserTable.COL_ID, UserTable.COL_NAME,
								UserTable.COL_BIRTHDAY, UserTable.COL_BIRTHMONTH, UserTable.COL_BIRTHYEAR,
								UserTable.COL_PICTURE}, UserTable.COL_ID + " = " + user_id,
						null, null, null, null, null);
			} else {
				// Select All Query
				cursor = db.query(UserTable.NAME, null, null, null, null,
						null, null);
			}
			// if there is data - get it, make object User and return it
			// otherwise return null
			if (cursor != null && cursor.getCount() > 0) {
				// Only the first row is read, even if several match.
				cursor.moveToFirst();
				//create user object
				User user = new User(
						cursor.getInt(cursor.getColumnIndex(UserTable.COL_ID)),
						cursor.getString(cursor.getColumnIndex(UserTable.COL_NAME)),
						cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHDAY)),
						cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHMONTH)),
						cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHYEAR)),
						cursor.getString(cursor.getColumnIndex(UserTable.COL_PICTURE)));
				return user;
			}
		} catch (Exception e) {
			// Any failure, such as a missing column giving index -1, returns null, which callers
			// cannot tell apart from not found.
			return null;
		} finally {
			// Runs on every path, including after the user has been returned above.
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/**
	 * Gets all users from "users" Table
	 *
	 * @return ArrayList of users, or null on error
	 */
	ArrayList<User> getAllUsers() {
		//ArrayList of Table data
		ArrayList<User> results;
		//supporting cursor
		Cursor cursor = null;
		try {
			results = new ArrayList<>();
			// Query
			cursor = db.query(UserTable.NAME, null, null, null, null, null, null);
			if (cursor != null && cursor.getCount() > 0) {
				// The cursor starts before the first row, so moveToNext visits every row in turn.
				while (cursor.moveToNext()) {
					User user = new User(
							cursor.getInt(cursor.getColumnIndex(UserTable.COL_ID)),
							cursor.getString(cursor.getColumnIndex(UserTable.COL_NAME)),
							cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHDAY)),
							cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHMONTH)),
							cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHYEAR)),
							cursor.getString(cursor.getColumnIndex(UserTable.COL_PICTURE)));
					results.add(user);
				}
			}
			// An empty list means no rows; null is returned only when an exception occurred.
			return results;
		} catch (Exception e) {
			return null;
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	/**
	 * Gets DataBase version
	 *
	 * @return int version
	 */
	int getVersion() {
		int ver = db.getVersion();
		return ver;
	}
}
