/*
 * Concrete Room implementation of EventPointDb for a single EventPoint table at schema version 1.
 * Room calls createOpenHelper when the database is built. The RoomOpenHelper delegate then creates
 * the tables on first open, checks the on-disk layout against the expected seventeen columns, and
 * forwards create, destructive-migration and open events to registered callbacks. clearAllTables
 * empties the table, createInvalidationTracker lets observers follow changes to EventPoint, and
 * eventDao hands out one EventDao_Impl per database object.
 */
package com.dorvimex.xh.room.eventpoint;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.EventDao;
import unnamed.EventDao_Impl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventPointDb_Impl extends EventPointDb {

    private volatile EventDao daoInstance;

    // Tracks only the EventPoint table, with no shadow tables and no views, so change
    // notifications cover that table alone.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventPoint");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // may take a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `EventPoint`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint writes the deletion into the main database file before that
            // file is compacted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so this step is skipped when a caller
            // still holds one open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) sets schema version 1. The two strings passed after it are the identity hash
        // and the legacy hash that RoomOpenHelper compares with the row in room_master_table. Any
        // change to the table must therefore change the CREATE statement, the validation map and
        // these hashes together.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (EventPointDb_Impl.this.mCallbacks != null) {
                    int _size = EventPointDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventPointDb_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, type, not-null flag, primary-key position, default value
                // and origin. Only uid is not-null and the primary key at position 1; the other
                // sixteen columns are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsEventPoint = new HashMap<String, TableInfo.Column>(17);
                _columnsEventPoint.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsEventPoint.put("appBizCode", new TableInfo.Column("appBizCode", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("dev", new TableInfo.Column("dev", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("functionBizCode", new TableInfo.Column("functionBizCode", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("functionName", new TableInfo.Column("functionName", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("logTime", new TableInfo.Column("logTime", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("moduleBizCode", new TableInfo.Column("moduleBizCode", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("sysVersion", new TableInfo.Column("sysVersion", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("param1", new TableInfo.Column("param1", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("param2", new TableInfo.Column("param2", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("param3", new TableInfo.Column("param3", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEventPoint = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEventPoint = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEventPoint = new TableInfo("EventPoint", _columnsEventPoint, _foreignKeysEventPoint, _indicesEventPoint);
                final TableInfo _existingEventPoint = TableInfo.read(db, "EventPoint");
                // A mismatch returns an invalid result whose message prints the expected and found
                // layouts, and RoomOpenHelper then fails the open instead of using the table.
                if (!_infoEventPoint.equals(_existingEventPoint)) {
                    return new RoomOpenHelper.ValidationResult(false, "EventPoint(com.dorvimex.xh.room.eventpoint.EventPoint).\n"
                        + " Expected:\n" + _infoEventPoint + "\n"
                        + " Found:\n" + _existingEventPoint);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing the uid values of deleted rows, and the
                // master-table row records the identity hash checked on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EventPoint` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appBizCode` TEXT, `appName` TEXT, `appVersion` TEXT, `dev` TEXT, `functionBizCode` TEXT, `functionName` TEXT, `logTime` TEXT, `moduleBizCode` TEXT, `moduleName` TEXT, `operation` TEXT, `remark` TEXT, `sysVersion` TEXT, `userId` TEXT, `param1` TEXT, `param2` TEXT, `param3` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce777890a287fc42f047c2aa82727aaa')");
            }

            // Used for destructive migration: the table is dropped first, then each callback is
            // told through onDestructiveMigration.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `EventPoint`");
                if (EventPointDb_Impl.this.mCallbacks != null) {
                    int _size = EventPointDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventPointDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database handle and the invalidation tracker are set up before user
                // callbacks run, so an onOpen callback can already query and observe tables.
                EventPointDb_Impl.this.mDatabase = db;
                EventPointDb_Impl.this.internalInitInvalidationTracker(db);
                if (EventPointDb_Impl.this.mCallbacks != null) {
                    int _size = EventPointDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventPointDb_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "ce777890a287fc42f047c2aa82727aaa", "3fb0bb4bf67f33ac83db4115bd28617d");
        // The file name comes from the configuration, which is the name given in
        // EventPointDb.getInstance.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Lists the type converters that EventDao_Impl requires, keyed by the DAO class.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EventDao eventDao() {
        // Double-checked lazy creation on the volatile field. Locking on this gives one DAO per
        // database object, so a database reopened after destroyInstance gets its own DAO.
        if (daoInstance != null) {
            return daoInstance;
        } else {
            synchronized (this) {
                if (daoInstance == null) {
                    daoInstance = new EventDao_Impl(this);
                }
                return daoInstance;
            }
        }
    }
}
