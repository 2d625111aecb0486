/*
 * Keeps the app's users, per-name votes and user pairs in one SQLite file, users.sqlite, through a
 * single shared helper. getInstance builds the helper on first call and opens the writable
 * connection at once; every method then works on that connection. getAllUsers and getUserById read
 * the users table directly with cursors. The remaining methods, including several aliases for
 * older callers, delegate to LegacyUserTables. getRatesByGender combines the stored users with
 * BioCompatibility to rank other users by biorhythm compatibility.
 */
package com.tellenex.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tellenex.core.model.UserModel;
import com.tellenex.database.entity.otherUsers.OtherUsersEntity;
import com.tellenex.numerology2.model.User;
import com.tellenex.numerology2.model.UserPair;
import com.tellenex.numerology2.model.BioCompatibility;
import com.tellenex.numerology2.model.UserRateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("Range")
public class UsersDatabaseOld extends SQLiteOpenHelper {
    /**
     * Name of the database file given to the helper, not of a table; the users table name is
     * UserTable.NAME.
     */
    private static final String DB_TABLE = "users.sqlite";
    /**
     * Process-wide instance, created lazily under the class lock in getInstance.
     */
    private static UsersDatabaseOld sInstance;
    /**
     * Writable connection opened in the constructor and shared by every method.
     */
    private final SQLiteDatabase db;
    /**
     * Schema version given to SQLiteOpenHelper; because onUpgrade is empty, raising it only
     * changes the stored version number.
     */
    private static final int DB_VERSION = 7;

    private UsersDatabaseOld(Context context) {
        super(context, DB_TABLE, null, DB_VERSION);
        // Opening here runs onCreate for a new file, or onUpgrade for a lower version, and then
        // onOpen, all before the constructor returns.
        db = getWritableDatabase();

    }

    /**
     * Only the first caller's context is used; later contexts are ignored because the instance
     * already exists.
     */
    public static synchronized UsersDatabaseOld getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UsersDatabaseOld(context);
        }
        return sInstance;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // onOpen runs on every open, so this connection uses rollback journaling instead of
        // write-ahead logging.
        db.disableWriteAheadLogging();
    }



    /**
     * Creates the users and compatibility-history tables in a new file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        LegacyUserTables.create(db);
    }

    /**
     * Has no steps, so a file from a lower version keeps its tables unchanged and is then marked
     * with DB_VERSION.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


    /**
     * Removes rows whose user_id equals userId; an unknown id deletes nothing and raises no error.
     */
    public void deleteUser(int userId){
        db.delete(UserTable.NAME,UserTable.COL_ID+" = "+userId,null);
    }



    /**
     * Returns every user except currentUserId as an OtherUsersEntity with most fields null. An
     * empty table gives an empty list. Any exception, including unboxing a null currentUserId in
     * the comparison below, gives null instead.
     */
    public ArrayList<OtherUsersEntity> getAllUsers(Integer currentUserId){
        ArrayList<OtherUsersEntity> lst = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query(UserTable.NAME, null, null, null,
                    null, null, null);
            if (cursor != null) {
                if (cursor.getCount()>0) {
                    while (cursor.moveToNext()) {
                        if(currentUserId != cursor.getInt(cursor.getColumnIndex(UserTable.COL_ID))){
                            String name = cursor.getString(cursor.getColumnIndex(UserTable.COL_NAME));
                            int day = cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHDAY));
                            int month = cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHMONTH));
                            int year = cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHYEAR));
                            // Gender is flipped: a stored 0 becomes 1, and any other value, such
                            // as 1 or 2, becomes 0.
                            int gender = cursor.getInt(cursor.getColumnIndex(UserTable.COL_GENDER)) == 0 ? 1 : 0;
                            OtherUsersEntity otherUsersEntity = new OtherUsersEntity(null,name,day,month,year,gender,null,null,null,null,null);
                            lst.add(otherUsersEntity);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Rows read before the failure are discarded, so callers must handle a null list.
            lst = null;
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return lst;
    }

    /**
     * Returns the matching user, or null when no row matches or the query throws.
     */
    public UserModel getUserById(int userId){
        UserModel mUser = null;
        Cursor cursor = null;
        try {
            // An id of 0 selects the whole table and takes the first row, which, with no ORDER BY,
            // is whichever row SQLite returns first.
            if(userId != 0)
                cursor = db.query(UserTable.NAME, new String[] {UserTable.COL_ID, UserTable.COL_NAME,
                                UserTable.COL_SURNAME, UserTable.COL_BIRTHDAY,UserTable.COL_BIRTHMONTH,UserTable.COL_BIRTHYEAR,
                                UserTable.COL_PICTURE,UserTable.COL_PATRONYMIC,UserTable.COL_GENDER,UserTable.COL_POSITION
                        },UserTable.COL_ID + " = "+userId, null,null,
                        null, null, null);
            else
                cursor = db.query(UserTable.NAME, null, null, null,
                        null, null, null);
            if (cursor != null) {
                if (cursor.getCount()>0) {
                    // Only the first row is read, even if several rows share the id.
                    cursor.moveToFirst();
                    int id = cursor.getInt(cursor.getColumnIndex(UserTable.COL_ID));
                    String name = cursor.getString(cursor.getColumnIndex(UserTable.COL_NAME));
                    int day = cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHDAY));
                    int month = cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHMONTH));
                    int year = cursor.getInt(cursor.getColumnIndex(UserTable.COL_BIRTHYEAR));
                    int gender = cursor.getInt(cursor.getColumnIndex(UserTable.COL_GENDER));
                    // Gender is kept as stored here, unlike in getAllUsers.
                    mUser = new UserModel(id,name,day,month,year,gender,"",null,null,null,null,null,null);
                }
            }
        }catch (Exception e){
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }



        return mUser;
    }



    // The older screens' own access (they knew this database as their user repository).

    /** The user with that id, or null. */
    public User getUser(int userId) {
        return LegacyUserTables.user(db, userId);
    }

    /**
     * The long is narrowed to int, so values outside the int range wrap; for example, 4294967297
     * becomes 1.
     */
    public User getUser(long userId) {
        return getUser((int) userId);
    }

    /**
     * Returns the same singleton as getInstance.
     */
    public static UsersDatabaseOld get(Context context) {
        return getInstance(context);
    }

    public User findById(int userId) {
        return getUser(userId);
    }

    /** All users in list order. */
    public ArrayList<User> getUsers() {
        return LegacyUserTables.users(db);
    }

    /** Adds a user at the end of the list and returns the new id. */
    public long addUser(String name, String surname, String patronymic, int day, int month, int year, String picture, int gender) {
        return LegacyUserTables.insert(db, name, surname, patronymic, day, month, year, picture, gender);
    }

    /** A user's vote (-1, 0 or 1) on a name of the child-name lists. */
    public void saveVote(int userId, int nameId, int vote) {
        LegacyUserTables.saveVote(db, userId, nameId, vote);
    }

    /** Name id to vote, for the child-name lists. */
    public java.util.Map<Integer, Integer> getVotes() {
        return LegacyUserTables.votes(db);
    }

    /** The same votes, as the popular-names list marks its rows. */
    public java.util.Map<Integer, Integer> getLineMap() {
        // Delegates to getVotes, so both methods report identical data.
        return getVotes();
    }

    /** The user the chart screen works for, or null. */
    public User selectUser(int userId) {
        return getUser(userId);
    }

    public User getById(int userId) {
        return getUser(userId);
    }

    public ArrayList<User> getAll() {
        return getUsers();
    }

    public long insert(String name, String surname, String patronymic, int day, int month, int year, String picture, int gender) {
        return addUser(name, surname, patronymic, day, month, year, picture, gender);
    }

    /** Rewrites a user and returns its id. */
    public int update(int id, String name, String surname, String patronymic, int day, int month, int year, String picture, int gender, int position) {
        // Passes back the id returned by LegacyUserTables.update; UsersDatabaseOldEng.updateUser
        // makes the same call but discards that value.
        return LegacyUserTables.update(db, id, name, surname, patronymic, day, month, year, picture, gender, position);
    }

    public long addUserPair(UserPair pair) {
        // Stores the pair through LegacyUserTables and returns its new id.
        return LegacyUserTables.addPair(db, pair);
    }

    public UserPair getUserPair(int pairId) {
        return LegacyUserTables.pair(db, pairId);
    }

    public ArrayList<UserPair> getUserPairs() {
        return LegacyUserTables.pairs(db);
    }


    /**
     * Every other user with the biorhythm compatibility of their pair with this user (the mean of
     * the physical, emotional and intellectual percents), best first.
     */
    public List<UserRateModel> getAllRates(int userId, Context context) {
        return getRatesByGender(-1, userId, context);
    }

    /** As getAllRates, for the users of one gender only (-1: all). */
    public List<UserRateModel> getRatesByGender(int gender, int userId, Context context) {
        // An unknown userId gives an empty list, not null.
        User user = getUser(userId);
        List<UserRateModel> rates = new ArrayList<>();
        if (user == null) {
            return rates;
        }
        for (User other : getUsers()) {
            // Skips the user, and when a gender filter is set it also skips anyone whose getGender
            // differs from it.
            if (other.getId() == userId || (gender != -1 && other.getGender() != gender)) {
                continue;
            }
            BioCompatibility.DescriptionCompatibility c = BioCompatibility.computeBioCompatibility(user, other, context);
            // The sum is converted to double before the division by 3, so fractions are kept; for
            // example, 70, 80 and 91 give 80.33.
            rates.add(new UserRateModel(other, (double) (c.valuePhysic + c.valueEmotional + c.valueIntellect) / 3));
        }
        // Compares b to a so the highest rate comes first; Collections.sort is stable, so equal
        // rates keep getUsers order.
        Collections.sort(rates, (a, b) -> Double.compare(b.getRate(), a.getRate()));
        return rates;
    }


    /**
     * Table and column names used by the direct queries in deleteUser, getAllUsers and
     * getUserById.
     */
    public static class UserTable{
        public static final String NAME = "users";
        public static final String COL_ID = "user_id";
        public static final String COL_NAME = "user_name";
        public static final String COL_SURNAME = "user_surname";
        public static final String COL_BIRTHDAY = "user_birthday";
        public static final String COL_BIRTHMONTH = "user_birthmonth";
        public static final String COL_BIRTHYEAR = "user_birthyear";
        public static final String COL_PICTURE = "user_picture";
        public static final String COL_PATRONYMIC = "user_patronymic";
        public static final String COL_GENDER = "user_gender";
        public static final String COL_POSITION = "user_position";
    }






}
