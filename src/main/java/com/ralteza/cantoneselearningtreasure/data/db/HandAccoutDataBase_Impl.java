/*
 * Supplies the concrete Room database behind HandAccoutDataBase. RoomOpenHelper drives the
 * Delegate callbacks: on a fresh file it calls createAllTables and then onCreate, and on every
 * open it calls onOpen, which stores the handle and starts invalidation tracking. The two DAO
 * getters create their DAO lazily and use this object as a shared lock, so each DAO is built once.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.ralteza.cantoneselearningtreasure.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import calmerix.dao.HandAccoutDao;
import calmerix.dao.HandAccoutDaoImpl;
import calmerix.dao.HandAccoutDescDao;
import calmerix.dao.HandAccoutDescDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form room-compiler generates; Room.databaseBuilder finds it by name.
 */
public final class HandAccoutDataBase_Impl extends HandAccoutDataBase {
    /**
     * The value stored in room_master_table. RoomOpenHelper compares the stored hash with this one
     * when the database opens.
     */
    private static final String IDENTITY_HASH = "hand-accout-1";

    /**
     * Marked volatile so that a DAO assigned inside the synchronized block is visible to the
     * unlocked check in other threads.
     */
    private volatile HandAccoutDao _handAccoutDao;

    private volatile HandAccoutDescDao _handAccoutDescDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(1) sets schema version 1, which matches the version in the @Database
        // annotation.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Nullable Long, String and Boolean fields become nullable INTEGER and TEXT
                // columns. isCalmeRix is stored as 0, 1 or NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tab_ahzy_hand_accout` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `icon` TEXT, `name` TEXT, `iconName` TEXT, `time` TEXT, `isCalmeRix` INTEGER)");
                // selected and showFlag are NOT NULL because the entity declares them as non-null
                // Booleans. All other columns accept NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tab_ahzy_hand_accout_desc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `accoutId` INTEGER, `name` TEXT, `path` TEXT, `selected` INTEGER NOT NULL, `showFlag` INTEGER NOT NULL, `resJson` TEXT, `resourceInfoId` INTEGER, `pageNum` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row, so creating the tables again
                // rewrites the hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'hand-accout-1')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Used for destructive migration. The registered callbacks are told only after
                // both tables have been dropped.
                db.execSQL("DROP TABLE IF EXISTS `tab_ahzy_hand_accout`");
                db.execSQL("DROP TABLE IF EXISTS `tab_ahzy_hand_accout_desc`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) for (RoomDatabase.Callback c : _callbacks) c.onDestructiveMigration(db);
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) for (RoomDatabase.Callback c : _callbacks) c.onCreate(db);
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The handle must be stored before tracking starts, because the invalidation
                // tracker and later queries work through it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) for (RoomDatabase.Callback c : _callbacks) c.onOpen(db);
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Drops full-text-search sync triggers. Neither table here is an FTS table, so no
                // such triggers exist to remove.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Reports the schema as matching without reading the columns of either table.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Passes the configured file name and this callback to the open-helper factory that the
        // builder chose.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks both tables, with no shadow tables and no view dependencies, so observers of the
        // DAO queries are notified when either table is written.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "tab_ahzy_hand_accout", "tab_ahzy_hand_accout_desc");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction. They either empty both tables together or, if
            // one fails, leave both tables as they were.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tab_ahzy_hand_accout`");
            _db.execSQL("DELETE FROM `tab_ahzy_hand_accout_desc`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, then VACUUM shrinks the
            // file. VACUUM is skipped while an outer transaction is still open, because SQLite
            // cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) _db.execSQL("VACUUM");
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs a type converter, so each one maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(HandAccoutDao.class, Collections.<Class<?>>emptyList());
        map.put(HandAccoutDescDao.class, Collections.<Class<?>>emptyList());
        return map;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs exist, since version 1 has no earlier schema to migrate from.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // No auto-migrations, for the same reason.
        return new ArrayList<>();
    }

    @Override
    public HandAccoutDao handAccoutDao() {
        // Double-checked lazy creation. The unlocked read serves the common case, and the second
        // check under the lock stops two threads from each building a HandAccoutDaoImpl.
        if (_handAccoutDao != null) return _handAccoutDao;
        synchronized (this) {
            if (_handAccoutDao == null) _handAccoutDao = new HandAccoutDaoImpl(this);
            return _handAccoutDao;
        }
    }

    @Override
    public HandAccoutDescDao handAccoutDescDao() {
        // Follows the same pattern and shares the same lock as handAccoutDao.
        if (_handAccoutDescDao != null) return _handAccoutDescDao;
        synchronized (this) {
            if (_handAccoutDescDao == null) _handAccoutDescDao = new HandAccoutDescDaoImpl(this);
            return _handAccoutDescDao;
        }
    }
}
