package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * EventDao 的实现（按 Room 2.3 生成代码的写法）
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventPoint> __insertionAdapterOfEventPoint;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventPoint = new EntityInsertionAdapter<EventPoint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `EventPoint` (`uid`,`appBizCode`,`appName`,`appVersion`,`dev`,`functionBizCode`,`functionName`,`logTime`,`moduleBizCode`,`moduleName`,`operation`,`remark`,`sysVersion`,`userId`,`param1`,`param2`,`param3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPoint value) {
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventPoint.insert(eventPoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventPoint> getAll() {
    final String _sql = "SELECT * FROM EventPoint ORDER BY uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAppBizCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appBizCode");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfDev = CursorUtil.getColumnIndexOrThrow(_cursor, "dev");
      final int _cursorIndexOfFunctionBizCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionBizCode");
      final int _cursorIndexOfFunctionName = CursorUtil.getColumnIndexOrThrow(_cursor, "functionName");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfModuleBizCode = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleBizCode");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSysVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sysVersion");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "param1");
      final int _cursorIndexOfParam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "param2");
      final int _cursorIndexOfParam3 = CursorUtil.getColumnIndexOrThrow(_cursor, "param3");
      final List<EventPoint> _result = new ArrayList<EventPoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventPoint _item;
        _item = new EventPoint();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfAppBizCode)) {
          _item.appBizCode = null;
        } else {
          _item.appBizCode = _cursor.getString(_cursorIndexOfAppBizCode);
        }
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _item.appName = null;
        } else {
          _item.appName = _cursor.getString(_cursorIndexOfAppName);
        }
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _item.appVersion = null;
        } else {
          _item.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfDev)) {
          _item.dev = null;
        } else {
          _item.dev = _cursor.getString(_cursorIndexOfDev);
        }
        if (_cursor.isNull(_cursorIndexOfFunctionBizCode)) {
          _item.functionBizCode = null;
        } else {
          _item.functionBizCode = _cursor.getString(_cursorIndexOfFunctionBizCode);
        }
        if (_cursor.isNull(_cursorIndexOfFunctionName)) {
          _item.functionName = null;
        } else {
          _item.functionName = _cursor.getString(_cursorIndexOfFunctionName);
        }
        if (_cursor.isNull(_cursorIndexOfLogTime)) {
          _item.logTime = null;
        } else {
          _item.logTime = _cursor.getString(_cursorIndexOfLogTime);
        }
        if (_cursor.isNull(_cursorIndexOfModuleBizCode)) {
          _item.moduleBizCode = null;
        } else {
          _item.moduleBizCode = _cursor.getString(_cursorIndexOfModuleBizCode);
        }
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _item.moduleName = null;
        } else {
          _item.moduleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _item.operation = null;
        } else {
          _item.operation = _cursor.getString(_cursorIndexOfOperation);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfSysVersion)) {
          _item.sysVersion = null;
        } else {
          _item.sysVersion = _cursor.getString(_cursorIndexOfSysVersion);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfParam1)) {
          _item.param1 = null;
        } else {
          _item.param1 = _cursor.getString(_cursorIndexOfParam1);
        }
        if (_cursor.isNull(_cursorIndexOfParam2)) {
          _item.param2 = null;
        } else {
          _item.param2 = _cursor.getString(_cursorIndexOfParam2);
        }
        if (_cursor.isNull(_cursorIndexOfParam3)) {
          _item.param3 = null;
        } else {
          _item.param3 = _cursor.getString(_cursorIndexOfParam3);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
