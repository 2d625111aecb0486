/*
 * Gives Room the schema operations for three databases. Each constructor binds one database to its
 * version number, identity hash and list of CREATE statements, and every override works only from
 * those three fields. createAllTables runs the statements and then records the hash in Room's
 * master table. dropAllTables derives each table name from the same statements, and onOpen hands
 * the connection to the database's invalidation tracker. DbMigration reuses createTables with the
 * static lists, so a table added to the computations or log list reaches both new installs and
 * migrated files.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.tellenex.appevents.local.LogDatabase_Impl;
import com.tellenex.database.BillingDatabase_Impl;
import com.tellenex.database.ComputationsDatabase_Impl;

/**
 * The open delegate of the billing, computations and log databases: creates and drops their
 * tables. The constructor taken picks the database, its version and its tables.
 */
public final class DbOpenHelper extends RoomOpenDelegate {
    /**
     * Each constant is written into room_master_table when the tables are created, and Room
     * compares the stored value with the delegate's hash on open. Changing one therefore makes an
     * existing file of that database fail Room's identity check.
     */
    private static final String HASH_BILLING = "5b0e2f7d9c1a4e3b8f6a2d0c7e9b1f45";
    private static final String HASH_COMPUTATIONS = "3c8a1e6f2b9d4a7e0c5f8b2d6a1e9c33";
    private static final String HASH_LOG = "9e2b6d1f4a8c3e7b0d5a9f2c6e1b8d21";

    /**
     * Every statement names its table between its first pair of backticks, which dropAllTables
     * relies on. IF NOT EXISTS lets the list run again over an existing file without touching
     * tables or rows already there.
     */
    static final String[] BILLING_TABLES = {
        "CREATE TABLE IF NOT EXISTS `app_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL, `level` INTEGER NOT NULL, `text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `payment_transactions` (`id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `sku` TEXT NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `orders_research` (`id` TEXT NOT NULL, `sku` TEXT NOT NULL, `topicId` INTEGER NOT NULL, `profiles` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, `researchId` INTEGER NOT NULL, `expertId` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `orders_palmistry` (`id` TEXT NOT NULL, `points` TEXT NOT NULL, `photoFile` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `orders_coins` (`id` TEXT NOT NULL, `coinsSetType` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `orders_tarot` (`id` TEXT NOT NULL, `cardId` INTEGER NOT NULL, `date` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `orders_sessions` (`id` TEXT NOT NULL, `sessionType` TEXT NOT NULL, `localCreateTime` INTEGER NOT NULL, `state` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, `sessionTimeId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `expertId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    };

    /**
     * research_results_instants is named by the invalidation tracker, but nothing in the tree tells
     * its columns; only its name is known, so it keeps an id.
     */
    static final String[] COMPUTATIONS_TABLES = {
        "CREATE TABLE IF NOT EXISTS `compatibility_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL, `input` TEXT NOT NULL, `content` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `palmistry_history` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `palmistry_results` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, `fileId` INTEGER NOT NULL, `points` TEXT NOT NULL, `result` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `research_topics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `research_results` (`id` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `readyTime` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `research_results_texts` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `research_results_instants` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    };

    /** Nothing in the tree tells the columns of `logging`; only its name is known, so it keeps an id. */
    static final String[] LOG_TABLES = {
        "CREATE TABLE IF NOT EXISTS `logging` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `available_events` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `tracked_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `osVersion` INTEGER NOT NULL, `appVersion` INTEGER NOT NULL, `language` TEXT NOT NULL, `userId` INTEGER NOT NULL, `payload` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)",
    };

    /**
     * Set only by the constructors, always as a matching database, table list and hash.
     */
    private final RoomDatabase database;
    private final String[] tables;
    private final String hash;

    public DbOpenHelper(BillingDatabase_Impl database) {
        // Billing is at version 5, and the same hash is passed as both the identity and the legacy
        // hash.
        super(5, HASH_BILLING, HASH_BILLING);
        this.database = database;
        this.tables = BILLING_TABLES;
        this.hash = HASH_BILLING;
    }

    public DbOpenHelper(ComputationsDatabase_Impl database) {
        // Version 3 matches the last computations step in DbMigration, which goes from 2 to 3.
        super(3, HASH_COMPUTATIONS, HASH_COMPUTATIONS);
        this.database = database;
        this.tables = COMPUTATIONS_TABLES;
        this.hash = HASH_COMPUTATIONS;
    }

    public DbOpenHelper(LogDatabase_Impl database) {
        // Version 2 matches the single log step in DbMigration, which goes from 1 to 2.
        super(2, HASH_LOG, HASH_LOG);
        this.database = database;
        this.tables = LOG_TABLES;
        this.hash = HASH_LOG;
    }

    /** Runs the given CREATE TABLE IF NOT EXISTS statements, so tables already there are kept. */
    static void createTables(SQLiteConnection connection, String[] statements) {
        // Statements run in array order; if execSQL throws, the statements after it are not run.
        for (String sql : statements) {
            SQLite.execSQL(connection, sql);
        }
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        createTables(connection, tables);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed key Room reads the identity hash from, and INSERT OR REPLACE
        // overwrites any earlier hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + hash + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String sql : tables) {
            // For "CREATE TABLE IF NOT EXISTS `logging` (...", the first indexOf finds the opening
            // backtick and the second finds the closing one. The +1 keeps the closing backtick, so
            // name is "`logging`", still quoted. room_master_table is not in the list, so it is
            // never dropped here.
            String name = sql.substring(sql.indexOf('`'), sql.indexOf('`', sql.indexOf('`') + 1) + 1);
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS " + name);
        }
    }

    /**
     * Nothing runs beyond createAllTables when a database is first created.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // What the generated delegate's internalInitInvalidationTracker(connection) does.
        database.getInvalidationTracker().internalInit$room_runtime(connection);
    }

    /**
     * No work before or after a migration; DbMigration's steps only add missing tables.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Reports the schema as valid without reading it, so Room accepts whatever columns the file
     * already has.
     */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        return new ValidationResult(true, null);
    }
}
