/*
 * Reads and writes FuelCountry rows through Room. Writes share one insertion adapter, whose INSERT
 * OR REPLACE statement binds six columns from the entity's getters. save and saveAll each run the
 * insert in a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. getAll returns LiveData tied to the invalidation tracker, so its query runs
 * again after the FuelCountry table changes. Each cursor row is mapped onto a new FuelCountry
 * through its setters.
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

import de.h2.mobility.app.h2live.countries.FuelCountry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the FuelCountry table, keyed by idx. The flag is not a column and reads back as
 * null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FuelCountryDao_Impl implements FuelCountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FuelCountry> __insertionAdapterOfFuelCountry;

  public FuelCountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFuelCountry = new EntityInsertionAdapter<FuelCountry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is deleted and the new
        // one inserted. For example, saving two countries with the same idx keeps only the second
        // one's values.
        return "INSERT OR REPLACE INTO `FuelCountry` (`country`,`idx`,`shortname`,`webfileidx`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FuelCountry value) {
        // Placeholders are 1-based and follow the column list: 1 country, 2 idx, 3 shortname, 4
        // webfileidx, 5 latitude, 6 longitude. The string columns need an explicit bindNull
        // because bindString does not accept null.
        if (value.getCountry() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountry());
        }
        stmt.bindLong(2, value.getIdx());
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        stmt.bindLong(4, value.getWebfileidx());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
      }
    };
  }

  @Override
  public void save(final FuelCountry country) {
    // Room rejects this blocking call inside a suspending transaction. The finally block makes
    // endTransaction always run, which rolls the insert back if insert threw before
    // setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFuelCountry.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole batch is written in one transaction, so if any row fails, none are kept.
   */
  @Override
  public void saveAll(final FuelCountry... countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFuelCountry.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FuelCountry>> getAll() {
    final String _sql = "SELECT * FROM FuelCountry";
    // No bind arguments are needed because the SQL has no placeholders. The statement lives as
    // long as the callable, because the callable runs again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FuelCountry"}, false, new Callable<List<FuelCountry>>() {
      @Override
      public List<FuelCountry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. If a column is missing, the lookup
          // throws instead of reading a wrong position.
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfWebfileidx = CursorUtil.getColumnIndexOrThrow(_cursor, "webfileidx");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<FuelCountry> _result = new ArrayList<FuelCountry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FuelCountry _item;
            _item = new FuelCountry();
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _item.setCountry(_tmpCountry);
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortname)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortname);
            }
            _item.setShortName(_tmpShortName);
            final int _tmpWebfileidx;
            _tmpWebfileidx = _cursor.getInt(_cursorIndexOfWebfileidx);
            _item.setWebfileidx(_tmpWebfileidx);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is garbage collected, since every
        // re-query reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
