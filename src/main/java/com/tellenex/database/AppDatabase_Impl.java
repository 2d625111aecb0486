/*
 * Implements AppDatabase for Room: the file is opened through a RoomOpenHelper whose delegate
 * creates, drops and opens the version-11 schema, changes to the listed tables are tracked, and
 * each DAO is built on demand. At open, Room compares the stored version with 11 and either runs
 * createAllTables on an empty file or chains the hand-written and automatic migrations, then
 * checks the identity hash and calls onOpen. Dropping, clearing and change tracking all read the
 * TABLES list, so a new table has to be added both there and in createAllTables. Each DAO field
 * starts null and is filled once under the database's lock.
 */
package com.tellenex.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.tellenex.database.entity.user.UserEntityDao;
import com.tellenex.database.entity.user.UserEntityDao_Impl;
import com.tellenex.database.entity.otherUsers.OtherUsersEntityDao;
import com.tellenex.database.entity.otherUsers.OtherUsersEntityDao_Impl;
import com.tellenex.database.entity.otherUsers.CompatibilityProfilesDao;
import com.tellenex.database.entity.otherUsers.CompatibilityProfilesDao_Impl;
import com.tellenex.database.entity.data.DataEntityDao;
import com.tellenex.database.entity.data.DataEntityDao_Impl;
import com.tellenex.database.entity.data.GeoEntityDao;
import com.tellenex.database.entity.data.GeoEntityDao_Impl;
import com.tellenex.database.entity.chat.ChatMessageDao;
import com.tellenex.database.entity.chat.ChatMessageDao_Impl;
import com.tellenex.database.entity.notification.NotificationHoroscopeEntityDao;
import com.tellenex.database.entity.notification.NotificationHoroscopeEntityDao_Impl;
import com.tellenex.database.entity.biorythmsPage.BiorythmsPageEntityDao;
import com.tellenex.database.entity.biorythmsPage.BiorythmsPageEntityDao_Impl;
import com.tellenex.database.entity.dashboardPage.alternativeHoroscopes.AlternativeHoroscopesEntityDao;
import com.tellenex.database.entity.dashboardPage.alternativeHoroscopes.AlternativeHoroscopesEntityDao_Impl;
import com.tellenex.database.entity.dashboardPage.calendars.CalendarsEntityDao;
import com.tellenex.database.entity.dashboardPage.calendars.CalendarsEntityDao_Impl;
import com.tellenex.database.entity.dashboardPage.dreambook.DreambookEntityDao;
import com.tellenex.database.entity.dashboardPage.dreambook.DreambookEntityDao_Impl;
import com.tellenex.database.entity.dashboardPage.holostoiHodLuni.HolostoiHodLuniEntityDao;
import com.tellenex.database.entity.dashboardPage.holostoiHodLuni.HolostoiHodLuniEntityDao_Impl;
import com.tellenex.database.entity.dashboardPage.lettersOfName.LettersOfNameEntityDao;
import com.tellenex.database.entity.dashboardPage.lettersOfName.LettersOfNameEntityDao_Impl;
import com.tellenex.database.entity.dashboardPage.luckyDays.LuckyUnluckyDaysEntityDao;
import com.tellenex.database.entity.dashboardPage.luckyDays.LuckyUnluckyDaysEntityDao_Impl;
import com.tellenex.database.entity.dashboardPage.meaningOfName.MeaningOfNameEntityDao;
import com.tellenex.database.entity.dashboardPage.meaningOfName.MeaningOfNameEntityDao_Impl;
import com.tellenex.database.entity.dashboardPage.tarot.TarotEntityDao;
import com.tellenex.database.entity.dashboardPage.tarot.TarotEntityDao_Impl;
import com.tellenex.database.entity.dashboardPage.yourPersonality.YourPersonalityEntityDao;
import com.tellenex.database.entity.dashboardPage.yourPersonality.YourPersonalityEntityDao_Impl;
import com.tellenex.database.entity.numerologyPage.matrixAlexandrov.MatrixAlexandrovEntityDao;
import com.tellenex.database.entity.numerologyPage.matrixAlexandrov.MatrixAlexandrovEntityDao_Impl;
import com.tellenex.database.entity.numerologyPage.matrixPythagoras.MatrixPythagorasEntityDao;
import com.tellenex.database.entity.numerologyPage.matrixPythagoras.MatrixPythagorasEntityDao_Impl;
import com.tellenex.database.entity.numerologyPage.numberOfFate.NumberOfFateEntityDao;
import com.tellenex.database.entity.numerologyPage.numberOfFate.NumberOfFateEntityDao_Impl;
import com.tellenex.database.entity.numerologyPage.numberOfName.NumberOfNameEntityDao;
import com.tellenex.database.entity.numerologyPage.numberOfName.NumberOfNameEntityDao_Impl;
import com.tellenex.database.entity.numerologyPage.numberOfPerson.NumberOfPersonEntityDao;
import com.tellenex.database.entity.numerologyPage.numberOfPerson.NumberOfPersonEntityDao_Impl;
import com.tellenex.database.entity.numerologyPage.numberOfSoul.NumberOfSoulEntityDao;
import com.tellenex.database.entity.numerologyPage.numberOfSoul.NumberOfSoulEntityDao_Impl;
import com.tellenex.database.entity.numerologyPage.personalNumber.PersonalNumberEntityDao;
import com.tellenex.database.entity.numerologyPage.personalNumber.PersonalNumberEntityDao_Impl;
import java.util.ArrayList;
import unnamed.ArticleCommentDao;
import unnamed.ArticleCommentDao_Impl;
import unnamed.NewslineDao;
import unnamed.NewslineDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor would generate for AppDatabase (version 11), written by hand.
 * The tables follow the SQL of the DAO implementations; each DAO is built on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table when the schema is created, and handed to RoomOpenHelper as
     * both the current and the legacy hash. On each open Room compares the stored value with this
     * one and refuses a file whose hash differs, so changing this string makes files already at
     * version 11 fail to open.
     */
    private static final String IDENTITY_HASH = "b3e81c4f0a7d2e9c5f6a1d8b4c0e7f21";

    /**
     * The 30 tables of version 11: 24 from the entity classes and 6 from the 10-to-11 step.
     * dropAllTables, clearAllTables and the invalidation tracker read only this list, so a table
     * left out of it survives a drop or clear and cannot be observed. `room_master_table` is not
     * listed, so clearing keeps the stored identity hash.
     */
    private static final String[] TABLES = {"user_table", "other_users", "CompatibilityProfileEntity", "DataEntity", "geos", "chat_messages", "NotificationHoroscopeEntity", "BiorythmsPageEntity", "AlternativeHoroscopesEntity", "CalendarsEntity", "DreambookEntity", "HolostoiHodLuniEntity", "LettersOfNameEntity", "LuckyUnluckyDays", "MeaningOfNameEntity", "tarot", "YourPersonalityEntity", "MatrixAlexandrovEntity", "MatrixPythagorasEntity", "NumberOfFateEntity", "NumberOfNameEntity", "NumberOfPersonEntity", "NumberOfSoulEntity", "PersonalNumberEntity", "article_comment", "blocked_profiles", "reported_entities", "hided_entities", "fully_loaded_comments", "newsline_posts"};

    /**
     * Every DAO field follows one rule: it is null until the matching accessor first runs, and is
     * then set once. `volatile` makes sure that the unlocked null check in the accessor sees a DAO
     * published by another thread only after its constructor has finished.
     */
    private volatile UserEntityDao _userEntityDao;
    private volatile OtherUsersEntityDao _otherUsersEntityDao;
    private volatile CompatibilityProfilesDao _compatibilityProfilesDao;
    private volatile DataEntityDao _dataEntityDao;
    private volatile GeoEntityDao _geoEntityDao;
    private volatile ChatMessageDao _chatMessageDao;
    private volatile NotificationHoroscopeEntityDao _notificationHoroscopeEntityDao;
    private volatile BiorythmsPageEntityDao _biorythmsPageEntityDao;
    private volatile AlternativeHoroscopesEntityDao _alternativeHoroscopesEntityDao;
    private volatile CalendarsEntityDao _calendarsEntityDao;
    private volatile DreambookEntityDao _dreambookEntityDao;
    private volatile HolostoiHodLuniEntityDao _holostoiHodLuniEntityDao;
    private volatile LettersOfNameEntityDao _lettersOfNameEntityDao;
    private volatile LuckyUnluckyDaysEntityDao _luckyUnluckyDaysEntityDao;
    private volatile MeaningOfNameEntityDao _meaningOfNameEntityDao;
    private volatile TarotEntityDao _tarotEntityDao;
    private volatile YourPersonalityEntityDao _yourPersonalityEntityDao;
    private volatile MatrixAlexandrovEntityDao _matrixAlexandrovEntityDao;
    private volatile MatrixPythagorasEntityDao _matrixPythagorasEntityDao;
    private volatile NumberOfFateEntityDao _numberOfFateEntityDao;
    private volatile NumberOfNameEntityDao _numberOfNameEntityDao;
    private volatile NumberOfPersonEntityDao _numberOfPersonEntityDao;
    private volatile NumberOfSoulEntityDao _numberOfSoulEntityDao;
    private volatile PersonalNumberEntityDao _personalNumberEntityDao;
    /**
     * The DAOs of the article and news tables, built in the same way as the others with this
     * database as their only argument.
     */
    private volatile ArticleCommentDao _articleCommentDao;
    private volatile NewslineDao _newslineDao;

    /**
     * Called by Room while building the database. It wires the delegate below into a
     * RoomOpenHelper and asks the configured factory for the SupportSQLiteOpenHelper that owns the
     * file.
     */
    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The 11 given here is the version the open helper stores and compares against. A file at
        // a lower version goes through the migrations; a file already at 11 goes straight to the
        // hash check and onOpen.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(11) {
            @Override public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Runs on a file that has no schema yet, and after dropAllTables when Room
                // rebuilds the file. It builds the version-11 shape directly, so no migration runs
                // for such a file. The statements may run in any order, since no table references
                // another.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER NOT NULL, `name` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `sex` INTEGER, `hash` TEXT, `city_name` TEXT, `city_longitude` REAL, `city_latitude` REAL, `birth_minute` INTEGER, `birth_hour` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `other_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `sex` INTEGER, `city_name` TEXT, `city_longitude` REAL, `city_latitude` REAL, `birth_minute` INTEGER, `birth_hour` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CompatibilityProfileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sex` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `city_name` TEXT, `city_longitude` REAL, `city_latitude` REAL, `birth_minute` INTEGER, `birth_hour` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DataEntity` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `geos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `address` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `text` TEXT NOT NULL, `files` TEXT NOT NULL, `avatar` INTEGER NOT NULL, `randomId` TEXT, `systemId` INTEGER, `meta` TEXT, `status` INTEGER DEFAULT 2, `isRead` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationHoroscopeEntity` (`id` INTEGER NOT NULL, `hour` INTEGER, `minute` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BiorythmsPageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `physical` INTEGER NOT NULL, `emotional` INTEGER NOT NULL, `intellectual` INTEGER NOT NULL, `content` TEXT)");
                // Apart from `tarot`, every table from here through `PersonalNumberEntity` has a
                // nullable `language` column right after `id`. This column is exactly what the
                // version-7 statements in AppDatabase lack. Because it is nullable, rows of any
                // language, or of none, share one table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AlternativeHoroscopesEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `ctype` TEXT, `month` INTEGER, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DreambookEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `src` TEXT, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HolostoiHodLuniEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `month` INTEGER, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LettersOfNameEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `name` TEXT, `content` TEXT)");
                // The table is named `LuckyUnluckyDays` even though the entity class is
                // LuckyUnluckyDaysEntity. `sign`, `month` and `type` may not be null, while
                // `content` and `language` may.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LuckyUnluckyDays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `sign` TEXT NOT NULL, `month` INTEGER NOT NULL, `content` TEXT, `type` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MeaningOfNameEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `name` TEXT, `content` TEXT)");
                // Unlike the other content tables, `tarot` has no generated id. A row is
                // identified by card id and language together, so the same card can be stored once
                // per language, and a second insert with the same pair conflicts with the first.
                // Every column is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tarot` (`cardId` INTEGER NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `preview` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`cardId`, `language`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `YourPersonalityEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `sign` INTEGER, `sex` INTEGER, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MatrixAlexandrovEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MatrixPythagorasEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NumberOfFateEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NumberOfNameEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `name` TEXT, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NumberOfPersonEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `name` TEXT, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NumberOfSoulEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `language` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT)");
                // `PersonalNumberEntity` is the only table whose `id` is a nullable INTEGER
                // primary key without AUTOINCREMENT. SQLite still assigns a rowid when an insert
                // leaves the id null, but it may reuse the id of a deleted last row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalNumberEntity` (`id` INTEGER, `language` TEXT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `content` TEXT, PRIMARY KEY(`id`))");
                // The six tables of version 11 come from the same array as the 10-to-11 migration,
                // so a fresh file and an upgraded one cannot drift apart.
                for (String sql : AppDatabase_AutoMigration_10_11_Impl.CREATED_TABLES) db.execSQL(sql);
                // The composite index serves lookups in `MatrixAlexandrovEntity` by day, month,
                // year and language. SQLite can use it for any filter that starts with `day`,
                // because the columns are indexed in that order.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_MatrixAlexandrovEntity_day_month_year_language` ON `MatrixAlexandrovEntity` (`day`, `month`, `year`, `language`)");
                // Room's bookkeeping table is created last, so the hash is written only after
                // every schema statement above has succeeded.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id even if this runs again,
                // and that row then holds the current IDENTITY_HASH.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }
            // Drops each table in TABLES. Room calls this when it rebuilds the file instead of
            // migrating it, for example with a destructive fallback, and then recreates the schema
            // through createAllTables. IF EXISTS lets the drop finish on a file that lacks some of
            // the tables.
            @Override public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
            // Nothing extra happens after creation; onOpen below still runs for a new file.
            @Override public void onCreate(@NonNull SupportSQLiteDatabase db) {}
            // Prepares the invalidation tracker on the opened connection, so that observers of the
            // tables in TABLES are told about writes.
            @Override public void onOpen(@NonNull SupportSQLiteDatabase db) { internalInitInvalidationTracker(db); }
            // Called after a migration to check its result. No table is inspected here, and the
            // returned result is valid and carries no message.
            @NonNull @Override public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The open helper is built from the app context and the configured file name; a null name
        // gives an in-memory database. RoomOpenHelper routes create, upgrade and open events to
        // the delegate and checks the identity hash, which is passed twice, as the current and the
        // legacy value.
        SupportSQLiteOpenHelper.Configuration c = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)).build();
        // The factory comes from the builder's configuration, so the SQLite implementation that
        // actually holds the file is chosen outside this class.
        return config.sqliteOpenHelperFactory.create(c);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean that no table is shadowed and no view depends on a table. Change
        // tracking covers exactly the names in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows of every table in TABLES and keeps the tables themselves. The false
        // tells Room that no table has foreign keys, which matches createAllTables, where none is
        // declared.
        performClear(false, TABLES);
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // Room runs these after any hand-written steps. A version-5 file goes from 5 to 6 and from
        // 6 to 7 through the migrations in AppDatabase, then from 7 to 8, 8 to 9, 9 to 10 and 10
        // to 11 from this list. Each step is constructed with no arguments, and the specs map is
        // not read.
        return new ArrayList<>(Arrays.asList(new AppDatabase_AutoMigration_7_8_Impl(),
                new AppDatabase_AutoMigration_8_9_Impl(), new AppDatabase_AutoMigration_9_10_Impl(),
                new AppDatabase_AutoMigration_10_11_Impl()));
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Room is asked to supply no AutoMigrationSpec instances, so the map passed to
        // getAutoMigrations receives nothing on account of this set.
        return new HashSet<>();
    }

    /**
     * Double-checked creation, repeated in every accessor below. The unlocked check returns an
     * existing DAO without taking the lock, and the second check under the lock on this database
     * stops two threads that both saw null from building two instances. Example: threads A and B
     * call at once; A builds the DAO inside the lock, and B then finds the field set and returns
     * A's instance.
     */
    @NonNull
    @Override
    public UserEntityDao userEntityDao() {
        if (_userEntityDao == null) {
            synchronized (this) {
                if (_userEntityDao == null) _userEntityDao = new UserEntityDao_Impl(this);
            }
        }
        return _userEntityDao;
    }

    /**
     * Every accessor locks on the same object, this database, so a first call that is building one
     * DAO briefly holds up first calls to any other DAO. Calls made after creation take no lock.
     */
    @NonNull
    @Override
    public OtherUsersEntityDao otherUsersEntityDao() {
        if (_otherUsersEntityDao == null) {
            synchronized (this) {
                if (_otherUsersEntityDao == null) _otherUsersEntityDao = new OtherUsersEntityDao_Impl(this);
            }
        }
        return _otherUsersEntityDao;
    }

    @NonNull
    @Override
    public CompatibilityProfilesDao compatibilityProfilesDao() {
        if (_compatibilityProfilesDao == null) {
            synchronized (this) {
                if (_compatibilityProfilesDao == null) _compatibilityProfilesDao = new CompatibilityProfilesDao_Impl(this);
            }
        }
        return _compatibilityProfilesDao;
    }

    @NonNull
    @Override
    public DataEntityDao dataEntityDao() {
        if (_dataEntityDao == null) {
            synchronized (this) {
                if (_dataEntityDao == null) _dataEntityDao = new DataEntityDao_Impl(this);
            }
        }
        return _dataEntityDao;
    }

    @NonNull
    @Override
    public GeoEntityDao geoEntityDao() {
        if (_geoEntityDao == null) {
            synchronized (this) {
                if (_geoEntityDao == null) _geoEntityDao = new GeoEntityDao_Impl(this);
            }
        }
        return _geoEntityDao;
    }

    @NonNull
    @Override
    public ChatMessageDao chatMessageDao() {
        if (_chatMessageDao == null) {
            synchronized (this) {
                if (_chatMessageDao == null) _chatMessageDao = new ChatMessageDao_Impl(this);
            }
        }
        return _chatMessageDao;
    }

    @NonNull
    @Override
    public NotificationHoroscopeEntityDao notificationHoroscopeEntityDao() {
        if (_notificationHoroscopeEntityDao == null) {
            synchronized (this) {
                if (_notificationHoroscopeEntityDao == null) _notificationHoroscopeEntityDao = new NotificationHoroscopeEntityDao_Impl(this);
            }
        }
        return _notificationHoroscopeEntityDao;
    }

    @NonNull
    @Override
    public BiorythmsPageEntityDao biorythmsPageEntityDao() {
        if (_biorythmsPageEntityDao == null) {
            synchronized (this) {
                if (_biorythmsPageEntityDao == null) _biorythmsPageEntityDao = new BiorythmsPageEntityDao_Impl(this);
            }
        }
        return _biorythmsPageEntityDao;
    }

    @NonNull
    @Override
    public AlternativeHoroscopesEntityDao alternativeHoroscopesEntityDao() {
        if (_alternativeHoroscopesEntityDao == null) {
            synchronized (this) {
                if (_alternativeHoroscopesEntityDao == null) _alternativeHoroscopesEntityDao = new AlternativeHoroscopesEntityDao_Impl(this);
            }
        }
        return _alternativeHoroscopesEntityDao;
    }

    @NonNull
    @Override
    public CalendarsEntityDao calendarsEntityDao() {
        if (_calendarsEntityDao == null) {
            synchronized (this) {
                if (_calendarsEntityDao == null) _calendarsEntityDao = new CalendarsEntityDao_Impl(this);
            }
        }
        return _calendarsEntityDao;
    }

    @NonNull
    @Override
    public DreambookEntityDao dreambookEntityDao() {
        if (_dreambookEntityDao == null) {
            synchronized (this) {
                if (_dreambookEntityDao == null) _dreambookEntityDao = new DreambookEntityDao_Impl(this);
            }
        }
        return _dreambookEntityDao;
    }

    @NonNull
    @Override
    public HolostoiHodLuniEntityDao holostoiHodLuniEntityDao() {
        if (_holostoiHodLuniEntityDao == null) {
            synchronized (this) {
                if (_holostoiHodLuniEntityDao == null) _holostoiHodLuniEntityDao = new HolostoiHodLuniEntityDao_Impl(this);
            }
        }
        return _holostoiHodLuniEntityDao;
    }

    @NonNull
    @Override
    public LettersOfNameEntityDao lettersOfNameEntityDao() {
        if (_lettersOfNameEntityDao == null) {
            synchronized (this) {
                if (_lettersOfNameEntityDao == null) _lettersOfNameEntityDao = new LettersOfNameEntityDao_Impl(this);
            }
        }
        return _lettersOfNameEntityDao;
    }

    @NonNull
    @Override
    public LuckyUnluckyDaysEntityDao luckyUnluckyDaysEntityDao() {
        if (_luckyUnluckyDaysEntityDao == null) {
            synchronized (this) {
                if (_luckyUnluckyDaysEntityDao == null) _luckyUnluckyDaysEntityDao = new LuckyUnluckyDaysEntityDao_Impl(this);
            }
        }
        return _luckyUnluckyDaysEntityDao;
    }

    @NonNull
    @Override
    public MeaningOfNameEntityDao meaningOfNameEntityDao() {
        if (_meaningOfNameEntityDao == null) {
            synchronized (this) {
                if (_meaningOfNameEntityDao == null) _meaningOfNameEntityDao = new MeaningOfNameEntityDao_Impl(this);
            }
        }
        return _meaningOfNameEntityDao;
    }

    @NonNull
    @Override
    public TarotEntityDao tarotEntityDao() {
        if (_tarotEntityDao == null) {
            synchronized (this) {
                if (_tarotEntityDao == null) _tarotEntityDao = new TarotEntityDao_Impl(this);
            }
        }
        return _tarotEntityDao;
    }

    @NonNull
    @Override
    public YourPersonalityEntityDao yourPersonalityEntityDao() {
        if (_yourPersonalityEntityDao == null) {
            synchronized (this) {
                if (_yourPersonalityEntityDao == null) _yourPersonalityEntityDao = new YourPersonalityEntityDao_Impl(this);
            }
        }
        return _yourPersonalityEntityDao;
    }

    @NonNull
    @Override
    public MatrixAlexandrovEntityDao matrixAlexandrovEntityDao() {
        if (_matrixAlexandrovEntityDao == null) {
            synchronized (this) {
                if (_matrixAlexandrovEntityDao == null) _matrixAlexandrovEntityDao = new MatrixAlexandrovEntityDao_Impl(this);
            }
        }
        return _matrixAlexandrovEntityDao;
    }

    @NonNull
    @Override
    public MatrixPythagorasEntityDao matrixPythagorasEntityDao() {
        if (_matrixPythagorasEntityDao == null) {
            synchronized (this) {
                if (_matrixPythagorasEntityDao == null) _matrixPythagorasEntityDao = new MatrixPythagorasEntityDao_Impl(this);
            }
        }
        return _matrixPythagorasEntityDao;
    }

    @NonNull
    @Override
    public NumberOfFateEntityDao numberOfFateEntityDao() {
        if (_numberOfFateEntityDao == null) {
            synchronized (this) {
                if (_numberOfFateEntityDao == null) _numberOfFateEntityDao = new NumberOfFateEntityDao_Impl(this);
            }
        }
        return _numberOfFateEntityDao;
    }

    @NonNull
    @Override
    public NumberOfNameEntityDao numberOfNameEntityDao() {
        if (_numberOfNameEntityDao == null) {
            synchronized (this) {
                if (_numberOfNameEntityDao == null) _numberOfNameEntityDao = new NumberOfNameEntityDao_Impl(this);
            }
        }
        return _numberOfNameEntityDao;
    }

    @NonNull
    @Override
    public NumberOfPersonEntityDao numberOfPersonEntityDao() {
        if (_numberOfPersonEntityDao == null) {
            synchronized (this) {
                if (_numberOfPersonEntityDao == null) _numberOfPersonEntityDao = new NumberOfPersonEntityDao_Impl(this);
            }
        }
        return _numberOfPersonEntityDao;
    }

    @NonNull
    @Override
    public NumberOfSoulEntityDao numberOfSoulEntityDao() {
        if (_numberOfSoulEntityDao == null) {
            synchronized (this) {
                if (_numberOfSoulEntityDao == null) _numberOfSoulEntityDao = new NumberOfSoulEntityDao_Impl(this);
            }
        }
        return _numberOfSoulEntityDao;
    }

    @NonNull
    @Override
    public PersonalNumberEntityDao personalNumberEntityDao() {
        if (_personalNumberEntityDao == null) {
            synchronized (this) {
                if (_personalNumberEntityDao == null) _personalNumberEntityDao = new PersonalNumberEntityDao_Impl(this);
            }
        }
        return _personalNumberEntityDao;
    }

    /**
     * Built like the entity DAOs, though the table it serves comes from the version-11 statements
     * shared with the migration.
     */
    @NonNull
    @Override
    public ArticleCommentDao articleCommentDao() {
        if (_articleCommentDao == null) {
            synchronized (this) {
                if (_articleCommentDao == null) _articleCommentDao = new ArticleCommentDao_Impl(this);
            }
        }
        return _articleCommentDao;
    }

    @NonNull
    @Override
    public NewslineDao newslineDao() {
        if (_newslineDao == null) {
            synchronized (this) {
                if (_newslineDao == null) _newslineDao = new NewslineDao_Impl(this);
            }
        }
        return _newslineDao;
    }
}
