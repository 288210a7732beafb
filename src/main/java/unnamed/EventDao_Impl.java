/*
 * Implements EventDao on a RoomDatabase. An EntityInsertionAdapter holds the INSERT statement and
 * binds each EventPoint's fields to its seventeen placeholders. insert runs the adapter for all
 * the given events inside one transaction, so either every row is stored or none is.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

/**
 * EventDao 的实现（按 Room 2.3 生成代码的写法）
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    // The database whose transaction wraps each insert call.
    private final RoomDatabase __db;

    // Built once per DAO, so its prepared statement is reused across inserts.
    private final EntityInsertionAdapter<EventPoint> __insertionAdapterOfEventPoint;

    public EventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter: createQuery supplies the SQL, and bind fills one row.
        this.__insertionAdapterOfEventPoint = new EntityInsertionAdapter<EventPoint>(__db) {
            @Override
            public String createQuery() {
                // Column order sets the bind indexes below. nullif(?, 0) sends a uid of 0 as NULL
                // instead of 0, and OR ABORT makes a constraint failure throw and undo the
                // statement.
                return "INSERT OR ABORT INTO `EventPoint` (`uid`,`appBizCode`,`appName`,`appVersion`,`dev`,`functionBizCode`,`functionName`,`logTime`,`moduleBizCode`,`moduleName`,`operation`,`remark`,`sysVersion`,`userId`,`param1`,`param2`,`param3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventPoint value) {
                // uid is a primitive long, so it is always bound. Every String field after it
                // binds NULL when unset and its text otherwise.
                stmt.bindLong(1, value.uid);
                if (value.appBizCode == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.appBizCode);
                }
                if (value.appName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.appName);
                }
                if (value.appVersion == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.appVersion);
                }
                if (value.dev == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.dev);
                }
                if (value.functionBizCode == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.functionBizCode);
                }
                if (value.functionName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.functionName);
                }
                if (value.logTime == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.logTime);
                }
                if (value.moduleBizCode == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.moduleBizCode);
                }
                if (value.moduleName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.moduleName);
                }
                if (value.operation == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.operation);
                }
                if (value.remark == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.remark);
                }
                if (value.sysVersion == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.sysVersion);
                }
                if (value.userId == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.userId);
                }
                if (value.param1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.param1);
                }
                if (value.param2 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.param2);
                }
                if (value.param3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.param3);
                }
            }
        };
    }

    @Override
    public void insert(final EventPoint... eventPoints) {
        // Room's check, run before this blocking transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the statement once per event, in array order; an empty array
            // inserts nothing but still commits.
            __insertionAdapterOfEventPoint.insert(eventPoints);
            // Reached only if every insert succeeded; a thrown exception skips it.
            __db.setTransactionSuccessful();
        } finally {
            // Always closes the transaction: it is committed when marked successful and otherwise
            // rolled back, so a failure on the third of five events leaves none of them stored.
            __db.endTransaction();
        }
    }

    // No type converters are needed, since every bound value is a long or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
