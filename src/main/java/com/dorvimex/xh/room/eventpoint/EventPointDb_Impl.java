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
import unnamed.fq0;
import unnamed.gq0;
import unnamed.if_;
import unnamed.pq0;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventPointDb_Impl extends EventPointDb {

    private volatile EventDao daoInstance;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Neither map holds any entries, so the tracker watches only the EventPoint table.
        HashMap<String, String> vals = new HashMap<String, String>(0);
        HashMap<String, Set<String>> ignoreSet = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, vals, ignoreSet, "EventPoint");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        fq0 _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `EventPoint`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after the transaction ends. A full WAL checkpoint comes first, and VACUUM
            // runs only when no outer transaction is still open, because SQLite rejects VACUUM
            // inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected gq0 createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. The first hash must match the one written into room_master_table
        // below.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void onCreate(fq0 db) {
                // The callback list may be null. Otherwise each callback is notified in list
                // order.
                if (EventPointDb_Impl.this.mCallbacks != null) {
                    int _size = EventPointDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventPointDb_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(fq0 db) {
                // 17 columns. uid is the only non-null column and the primary key at position 1;
                // all others are nullable TEXT.
                final HashMap<String, pq0.a> _columnsEventPoint = new HashMap<String, pq0.a>(17);
                _columnsEventPoint.put("uid", new pq0.a("uid", "INTEGER", true, 1, null, 1));
                _columnsEventPoint.put("appBizCode", new pq0.a("appBizCode", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("appName", new pq0.a("appName", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("appVersion", new pq0.a("appVersion", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("dev", new pq0.a("dev", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("functionBizCode", new pq0.a("functionBizCode", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("functionName", new pq0.a("functionName", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("logTime", new pq0.a("logTime", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("moduleBizCode", new pq0.a("moduleBizCode", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("moduleName", new pq0.a("moduleName", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("operation", new pq0.a("operation", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("remark", new pq0.a("remark", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("sysVersion", new pq0.a("sysVersion", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("userId", new pq0.a("userId", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("param1", new pq0.a("param1", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("param2", new pq0.a("param2", "TEXT", false, 0, null, 1));
                _columnsEventPoint.put("param3", new pq0.a("param3", "TEXT", false, 0, null, 1));
                final HashSet<pq0.b> _foreignKeysEventPoint = new HashSet<pq0.b>(0);
                final HashSet<pq0.d> _indicesEventPoint = new HashSet<pq0.d>(0);
                final pq0 _infoEventPoint = new pq0("EventPoint", _columnsEventPoint, _foreignKeysEventPoint, _indicesEventPoint);
                final pq0 _existingEventPoint = pq0.read(db, "EventPoint");
                // Any difference in columns, types, nullability, keys or indices yields an invalid
                // result carrying the expected and found layouts.
                if (!_infoEventPoint.equals(_existingEventPoint)) {
                    return new RoomOpenHelper.ValidationResult(false, "EventPoint(com.dorvimex.xh.room.eventpoint.EventPoint).\n"
                        + " Expected:\n" + _infoEventPoint + "\n"
                        + " Found:\n" + _existingEventPoint);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(fq0 db) {
                // AUTOINCREMENT means uid values are never reused, even after clearAllTables
                // deletes every row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EventPoint` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appBizCode` TEXT, `appName` TEXT, `appVersion` TEXT, `dev` TEXT, `functionBizCode` TEXT, `functionName` TEXT, `logTime` TEXT, `moduleBizCode` TEXT, `moduleName` TEXT, `operation` TEXT, `remark` TEXT, `sysVersion` TEXT, `userId` TEXT, `param1` TEXT, `param2` TEXT, `param3` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash. It must equal the first hash passed to the
                // delegate.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce777890a287fc42f047c2aa82727aaa')");
            }

            @Override
            public void dropAllTables(fq0 db) {
                // A destructive migration drops the table and then tells every callback.
                db.execSQL("DROP TABLE IF EXISTS `EventPoint`");
                if (EventPointDb_Impl.this.mCallbacks != null) {
                    int _size = EventPointDb_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        EventPointDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onOpen(fq0 db) {
                // mDatabase is set before the invalidation tracker is initialised and before the
                // onOpen callbacks run.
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
            public void onPreMigrate(fq0 db) {
                if_.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(fq0 db) {
            }
        }, "ce777890a287fc42f047c2aa82727aaa", "3fb0bb4bf67f33ac83db4115bd28617d");
        final gq0.b _sqliteConfig = gq0.b.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory carried in config decides which SQLite helper backs this database.
        final gq0 _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EventDao eventDao() {
        // Lazy DAO creation with double-checked locking on this instance, so only one DAO object
        // is ever created per database.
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
