/*
 * Persists per-station settings through Room. save writes through an INSERT OR REPLACE adapter
 * inside a transaction. get and getAll return invalidation-tracked LiveData whose callables run
 * the query and map rows through the shared __readFuelStationSettings helper. Because both reads
 * use that helper, a settings row is decoded the same way whether it is fetched alone or in the
 * full list.
 */
package de.h2.mobility.app.h2live.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.h2.mobility.app.h2live.liveData.service.model.FuelStationSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the FuelStationSettings table, one row per station id. Saving a station that
 * exists replaces its row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FuelStationSettingsDao_Impl implements FuelStationSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FuelStationSettings> __insertionAdapterOfFuelStationSettings;

  public FuelStationSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFuelStationSettings = new EntityInsertionAdapter<FuelStationSettings>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the station id and placeholder 2 takes the notification flag, in the
        // order of the column list.
        return "INSERT OR REPLACE INTO `FuelStationSettings` (`fuelstation`,`errorNotification`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FuelStationSettings value) {
        stmt.bindLong(1, value.getFuelstation());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        _tmp = value.isErrorNotification() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public void save(final FuelStationSettings fuelStationSettings) {
    // Blocking writes are refused inside a suspending transaction. The finally block always ends
    // the transaction, so a failed insert is rolled back instead of committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFuelStationSettings.insert(fuelStationSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Holds null while the station has no row, and is re-queried whenever the table changes.
   */
  @Override
  public LiveData<FuelStationSettings> get(final int fuelStationId) {
    final String _sql = "SELECT * FROM FuelStationSettings WHERE fuelstation = ?";
    // The station id is bound into placeholder 1 once, here. Every re-query triggered by the
    // tracker reuses that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fuelStationId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FuelStationSettings"}, false, new Callable<FuelStationSettings>() {
      @Override
      public FuelStationSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFuelstation = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelstation");
          final int _cursorIndexOfErrorNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "errorNotification");
          final FuelStationSettings _result;
          // Only the first row is mapped; any further rows from the query are ignored.
          if(_cursor.moveToFirst()) {
            _result = __readFuelStationSettings(_cursor, _cursorIndexOfFuelstation, _cursorIndexOfErrorNotification);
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
        // The pooled query is released only when the callable is garbage collected, because each
        // re-query reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FuelStationSettings>> getAll() {
    final String _sql = "SELECT * FROM FuelStationSettings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FuelStationSettings"}, false, new Callable<List<FuelStationSettings>>() {
      @Override
      public List<FuelStationSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFuelstation = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelstation");
          final int _cursorIndexOfErrorNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "errorNotification");
          // An empty table yields an empty list, never null.
          final List<FuelStationSettings> _result = new ArrayList<FuelStationSettings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readFuelStationSettings(_cursor, _cursorIndexOfFuelstation, _cursorIndexOfErrorNotification));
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
    // No converters are needed: the boolean is converted inline to and from an integer.
    return Collections.emptyList();
  }

  // Shared by get and getAll. It receives column indexes computed once per query, so the
  // column-name lookup is not repeated for every row.
  private FuelStationSettings __readFuelStationSettings(final Cursor _cursor,
      final int _cursorIndexOfFuelstation, final int _cursorIndexOfErrorNotification) {
    final FuelStationSettings _item;
    _item = new FuelStationSettings();
    final int _tmpFuelstation;
    _tmpFuelstation = _cursor.getInt(_cursorIndexOfFuelstation);
    _item.setFuelstation(_tmpFuelstation);
    final boolean _tmpErrorNotification;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfErrorNotification);
    // Any non-zero value reads as true; for example a stored 2 gives true, and only 0 gives false.
    _tmpErrorNotification = _tmp != 0;
    _item.setErrorNotification(_tmpErrorNotification);
    return _item;
  }
}
