/*
 * Keeps Settings rows of key, type and value in the settings table through Room. save binds a
 * Settings into a reused INSERT OR REPLACE, and del binds a key into a reused DELETE; each runs
 * inside its own transaction. get and getAll return LiveData that Room re-queries after any write
 * to the table. Both turn rows into Settings through __readSettings, so the column mapping lives
 * in one place.
 */
package de.h2.mobility.app.h2live.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.h2.mobility.app.h2live.liveData.service.model.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the Settings table, one row per key. Saving a key that exists replaces its row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  // Built once and shared by every save. Its three placeholders take key, type and value, in that
  // order.
  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  // One compiled DELETE shared across del calls. Each call acquires it before use and releases it
  // afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDel;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Settings` (`key`,`type`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        // A null key binds SQL NULL. The type is bound as a number with no null check.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        stmt.bindLong(2, value.getType());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so settings here and Settings in the
        // insert name the same table. key stays in backquotes because KEY is an SQLite keyword.
        final String _query = "DELETE FROM settings WHERE `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final Settings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(final String key) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends. It
    // therefore goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDel.acquire();
    int _argIndex = 1;
    // Binding NULL makes the WHERE clause read key = NULL, which SQL never counts as true, so
    // del(null) removes no row.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      // A key with no row deletes zero rows and still commits without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDel.release(_stmt);
    }
  }

  /**
   * Holds null while no row has this key, and is re-queried whenever the table changes.
   */
  @Override
  public LiveData<Settings> get(final String key) {
    final String _sql = "SELECT * FROM settings WHERE `key` = ?";
    // One placeholder, filled with the key right away. That bound statement is reused on every
    // re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Any write to settings re-runs this query, even a write that touches another key.
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<Settings>() {
      @Override
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final Settings _result;
          // Only the first row is read, so any further rows matching the key would be ignored.
          if(_cursor.moveToFirst()) {
            _result = __readSettings(_cursor, _cursorIndexOfKey, _cursorIndexOfType, _cursorIndexOfValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Settings>> getAll() {
    final String _sql = "SELECT * FROM settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<List<Settings>>() {
      @Override
      public List<Settings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // An empty table yields an empty list rather than null. Rows arrive in whatever order
          // SQLite returns, since the query has no ORDER BY.
          final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readSettings(_cursor, _cursorIndexOfKey, _cursorIndexOfType, _cursorIndexOfValue));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one Settings from the cursor's current row through its (key, type, value) constructor.
   */
  private Settings __readSettings(final Cursor _cursor, final int _cursorIndexOfKey,
      final int _cursorIndexOfType, final int _cursorIndexOfValue) {
    final String _tmpKey;
    if (_cursor.isNull(_cursorIndexOfKey)) {
      _tmpKey = null;
    } else {
      _tmpKey = _cursor.getString(_cursorIndexOfKey);
    }
    final int _tmpType;
    // Type is read as an int with no NULL check, matching how save binds it.
    _tmpType = _cursor.getInt(_cursorIndexOfType);
    final String _tmpValue;
    if (_cursor.isNull(_cursorIndexOfValue)) {
      _tmpValue = null;
    } else {
      _tmpValue = _cursor.getString(_cursorIndexOfValue);
    }
    // The arguments follow the constructor's key, type, value order. Swapping key and value would
    // still compile, because both are String.
    return new Settings(_tmpKey,_tmpType,_tmpValue);
  }
}
