/*
 * Room implementation of GameOrderDatabase backing a single GameOrder table with an INTEGER
 * gameOrderId primary key and an INTEGER status, both NOT NULL. createOpenHelper wires a version 1
 * RoomOpenHelper delegate that creates tables, validates the on-disk schema and, on open, stores
 * the connection and starts invalidation tracking. Lifecycle events are forwarded to the
 * registered RoomDatabase.Callback list, which the anonymous delegate reaches only through the
 * static accessors at the top of the class. getGameOrderDao lazily builds one DAO under
 * double-checked locking, and clearAllTables wipes every row and compacts the file.
 */
package com.evlanor.massuserpayment.services.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evlanor.massuserpayment.GameOrderDao;
import com.evlanor.massuserpayment.GameOrderDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GameOrderDatabase_Impl extends GameOrderDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads taking the unlocked fast path.
     */
    public volatile GameOrderDao gameOrderDao;

    /**
     * These list accessors all return the same inherited mCallbacks list, so which one a hook
     * calls makes no difference; the hooks null-check it before iterating because it can be null
     * when no callbacks were registered.
     */
    public static List getCallbacksForDrop(GameOrderDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCreateCallbacks(GameOrderDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getOpenCallbacksCheck(GameOrderDatabase_Impl db) {
        return db.mCallbacks;
    }

    /**
     * Lets the delegate start Room's invalidation tracker on the connection that has just been
     * opened.
     */
    public static void initInvalidation(GameOrderDatabase_Impl db, SupportSQLiteDatabase _db) {
        db.internalInitInvalidationTracker(_db);
    }

    /**
     * Stores the opened connection into Room's mDatabase field and returns it unchanged.
     */
    public static SupportSQLiteDatabase setDatabase(GameOrderDatabase_Impl db, SupportSQLiteDatabase _db) {
        db.mDatabase = _db;
        return _db;
    }

    public static List getDropCallbacks(GameOrderDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCreateCallbacksList(GameOrderDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getOpenCallbacksList(GameOrderDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCreateCallbacksAlt(GameOrderDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getOpenCallbacks(GameOrderDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbacks(GameOrderDatabase_Impl db) {
        return db.mCallbacks;
    }


    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap =
                new HashMap<Class<?>, List<Class<?>>>();
        // An empty list tells Room that GameOrderDao needs no type converters.
        typeConvertersMap.put(GameOrderDao.class, Collections.emptyList());
        return typeConvertersMap;
    }


    @Override
    public GameOrderDao getGameOrderDao() {
        // Fast path without locking once the DAO exists.
        if (gameOrderDao != null) {
            return gameOrderDao;
        } else {
            synchronized(this) {
                // Second check under the lock stops two racing threads from each creating a
                // GameOrderDao_Impl.
                if(gameOrderDao == null) {
                    gameOrderDao = new GameOrderDao_Impl(this);
                }
                return gameOrderDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread, because the delete and VACUUM below block
        // on disk I/O.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Removes every row but keeps the table and its schema.
            _db.execSQL("DELETE FROM `GameOrder`");
            setTransactionSuccessful();
        } finally {
            // In finally so the transaction always closes; if setTransactionSuccessful was not
            // reached, the delete is rolled back.
            endTransaction();
            // A full WAL checkpoint copies pending changes into the main file so VACUUM can then
            // shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views, so only changes to the GameOrder table are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GameOrder");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version Room compares against the stored file to decide
        // whether migration is needed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GameOrder` (`gameOrderId` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`gameOrderId`))");
                // Room keeps the schema identity hash in row 42 of room_master_table; it must
                // match the first hash given to RoomOpenHelper below, or opening fails the
                // identity check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b986aae3e3f0a98e69e2689acc896da7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Run by Room when it falls back to a destructive migration; after the drop each
                // registered callback gets onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `GameOrder`");
                if (GameOrderDatabase_Impl.getCallbacks(GameOrderDatabase_Impl.this) != null) {
                    int _size = GameOrderDatabase_Impl.getCallbacksForDrop(GameOrderDatabase_Impl.this).size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback)GameOrderDatabase_Impl.getDropCallbacks(GameOrderDatabase_Impl.this).get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs when the database file is first created, after the tables exist, and
                // forwards onCreate to each registered callback.
                if (GameOrderDatabase_Impl.getCreateCallbacks(GameOrderDatabase_Impl.this) != null) {
                    int _size = GameOrderDatabase_Impl.getCreateCallbacksList(GameOrderDatabase_Impl.this).size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback)GameOrderDatabase_Impl.getCreateCallbacksAlt(GameOrderDatabase_Impl.this).get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and tracking started before user callbacks run, so an
                // onOpen callback can already query through this database.
                GameOrderDatabase_Impl.setDatabase(GameOrderDatabase_Impl.this, _db);
                GameOrderDatabase_Impl.initInvalidation(GameOrderDatabase_Impl.this, _db);
                if (GameOrderDatabase_Impl.getOpenCallbacksCheck(GameOrderDatabase_Impl.this) != null) {
                    int _size = GameOrderDatabase_Impl.getOpenCallbacksList(GameOrderDatabase_Impl.this).size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback)GameOrderDatabase_Impl.getOpenCallbacks(GameOrderDatabase_Impl.this).get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears FTS sync triggers before migrating; this schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsGameOrder = new HashMap<String, TableInfo.Column>(2);
                _columnsGameOrder.put("gameOrderId", new TableInfo.Column("gameOrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGameOrder.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGameOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGameOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGameOrder = new TableInfo("GameOrder", _columnsGameOrder, _foreignKeysGameOrder, _indicesGameOrder);
                final TableInfo _existingGameOrder = TableInfo.read(_db, "GameOrder");
                if (! _infoGameOrder.equals(_existingGameOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "GameOrder(com.evlanor.massuserpayment.services.local.GameOrder).\n"
                            + " Expected:\n" + _infoGameOrder + "\n"
                            + " Found:\n" + _existingGameOrder);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b986aae3e3f0a98e69e2689acc896da7", "19e7ef48b494a3ad65e0c2046dd0af34");
        // The SQLite layer gets the context, the file name from Room's configuration and the
        // RoomOpenHelper callback above, so schema checks and lifecycle hooks run whenever the
        // file is opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory builds the actual helper, so the storage backend is decided by
        // the Room builder, not here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, so upgrades depend only on migrations supplied
        // through the configuration.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are required, matching the empty migration list above.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }
}
