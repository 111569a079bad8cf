/*
 * Stores hydrogen fuel station master data and per-fuel-type status rows in a Room SQLite
 * database, and reads them back as joined FuelStation objects wrapped in LiveData. The constructor
 * builds two insert adapters and one shared delete statement. The save methods run those adapters
 * inside a database transaction, and deleteAllStatus clears the status rows of one fuel type. The
 * two queries join FuelStationMasterData to FuelStationStatus on idx = station, filtered by fuel
 * type, and re-run whenever either table changes. FuelType values are stored as their constant
 * names through the two private mapping helpers, and payment types go through Converter in both
 * directions.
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

import de.h2.mobility.app.h2live.database.converter.Converter;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.fuelstation.FuelStationMasterData;
import de.h2.mobility.app.h2live.fuelstation.FuelStationStatus;
import de.h2.mobility.app.h2live.fuelstation.FuelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Bound to one RoomDatabase for its whole life. The adapters and the delete statement are created
 * once in the constructor and then reused by every call, so each compiled SQL statement is shared
 * rather than rebuilt per call.
 */
public final class FuelStationDao_Impl implements FuelStationDao {
  /**
   * The database used for transactions, cursor queries and the invalidation tracking that drives
   * the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Writes FuelStationMasterData rows. Its INSERT statement comes from createQuery, and bind fills
   * it once per entity inserted.
   */
  private final EntityInsertionAdapter<FuelStationMasterData> __insertionAdapterOfFuelStationMasterData;

  /**
   * Writes FuelStationStatus rows in the same way, using an eight-column insert.
   */
  private final EntityInsertionAdapter<FuelStationStatus> __insertionAdapterOfFuelStationStatus;

  /**
   * Shared DELETE statement. Callers pair acquire with release, so concurrent callers can reuse
   * one compiled statement instead of compiling it each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatus;

  public FuelStationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFuelStationMasterData = new EntityInsertionAdapter<FuelStationMasterData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key or unique constraint is
        // deleted and rewritten whole, so saving a station again overwrites every column,
        // including ones that are now null. The 28 placeholders are positional: the column order
        // here must match the bind indexes 1 to 28 below, and adding a field means changing both
        // places and both read mappings.
        return "INSERT OR REPLACE INTO `FuelStationMasterData` (`idx`,`name`,`street`,`streetNr`,`zip`,`city`,`latitude`,`longitude`,`operatorName`,`hostName`,`operatorHotline`,`countryShortname`,`progressPercent`,`openingHours`,`dateCommissioningMessage`,`fundingPage`,`has350Large`,`has350Small`,`has700Small`,`enableMobileRefueling`,`tokheimStationId`,`comments`,`image`,`progressDescription`,`progressExtraText`,`paymentTypes`,`paymentInfo`,`priceMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FuelStationMasterData value) {
        // idx fills placeholder 1 and is bound without a null check, unlike every other field of
        // this entity.
        stmt.bindLong(1, value.getIdx());
        // Each nullable field follows this pattern. A null getter result binds SQL NULL, because
        // bindString on the platform statement rejects a null argument.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getStreetNr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetNr());
        }
        if (value.getZip() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZip());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        // Coordinates are bound as REAL. A missing latitude or longitude is stored as NULL, not
        // 0.0, so the read path can return null again.
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperatorName());
        }
        if (value.getHostName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHostName());
        }
        if (value.getOperatorHotline() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOperatorHotline());
        }
        if (value.getCountryShortname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountryShortname());
        }
        // progressPercent is a String in this entity, so it is stored as TEXT rather than as a
        // number.
        if (value.getProgressPercent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProgressPercent());
        }
        if (value.getOpeningHours() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOpeningHours());
        }
        if (value.getDateCommissioningMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateCommissioningMessage());
        }
        if (value.getFundingPage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFundingPage());
        }
        // The has350Large, has350Small and has700Small flags are Strings here, not booleans, so
        // whatever text the entity holds is stored and returned unchanged.
        if (value.has350Large() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.has350Large());
        }
        if (value.has350Small() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.has350Small());
        }
        if (value.has700Small() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.has700Small());
        }
        if (value.getEnableMobileRefueling() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEnableMobileRefueling());
        }
        if (value.getTokheimStationId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTokheimStationId());
        }
        if (value.getComments() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getComments());
        }
        if (value.getImage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getImage());
        }
        if (value.getProgressDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProgressDescription());
        }
        if (value.getProgressExtraText() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProgressExtraText());
        }
        // The payment type list is flattened into one TEXT value by Converter.fromListPaymentType.
        // If the converter returns null, the column stays NULL. The read path reverses this
        // through Converter.paymentTypeFromString.
        final String _tmp;
        _tmp = Converter.fromListPaymentType(value.getPaymentTypes());
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp);
        }
        if (value.getPaymentInfo() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPaymentInfo());
        }
        if (value.getPriceMessage() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPriceMessage());
        }
      }
    };
    this.__insertionAdapterOfFuelStationStatus = new EntityInsertionAdapter<FuelStationStatus>(__db) {
      @Override
      public String createQuery() {
        // Eight columns, in the same order as bind indexes 1 to 8. A clashing status row is
        // replaced in full.
        return "INSERT OR REPLACE INTO `FuelStationStatus` (`station`,`combinedstatus`,`combinedRemark`,`statusUnknown`,`activityMessage`,`openinghoursNextchangeMessage`,`news`,`fuelType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FuelStationStatus value) {
        // station holds the idx of the owning master data row. Both queries join on fs.idx =
        // fss.station, so a status whose station has no master row never appears in their results.
        stmt.bindLong(1, value.getStation());
        if (value.getCombinedstatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCombinedstatus());
        }
        if (value.getCombinedRemark() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCombinedRemark());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read path turns
        // any nonzero value back into true.
        _tmp = value.isStatusUnknown() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getActivityMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivityMessage());
        }
        if (value.getOpeninghoursNextchangeMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOpeninghoursNextchangeMessage());
        }
        if (value.getNews() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNews());
        }
        // The enum is stored as its constant name. For example, FuelType.P700_SMALL becomes the
        // text "P700_SMALL", which is also the form the queries bind when filtering.
        if (value.getFuelType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __FuelType_enumToString(value.getFuelType()));
        }
      }
    };
    this.__preparedStmtOfDeleteAllStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the status rows of the bound fuel type. Status rows of other fuel types and
        // all master data stay in place.
        final String _query = "DELETE FROM FuelStationStatus where fuelType = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveMasterData(final FuelStationMasterData fuelStation) {
    // Room check that throws if this blocking call is made inside a suspending transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached. If
    // insert throws, the row is rolled back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFuelStationMasterData.insert(fuelStation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAllMasterData(final FuelStationMasterData... fuelStation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All stations are inserted inside one transaction, so a failure partway rolls back the rows
      // already written in this call. An empty array commits a transaction that changes nothing.
      __insertionAdapterOfFuelStationMasterData.insert(fuelStation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveStatus(final FuelStationStatus fuelStationStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFuelStationStatus.insert(fuelStationStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAllStatus(final FuelStationStatus... fuelStationStatuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole batch. For example, three statuses are either all written or
      // all rolled back together.
      __insertionAdapterOfFuelStationStatus.insert(fuelStationStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every status row of one fuel type within a transaction, using the shared prepared
   * statement.
   */
  @Override
  public void deleteAllStatus(final FuelType fuelType) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if another caller currently
    // holds it. It must be given back through release, which the finally block does after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatus.acquire();
    int _argIndex = 1;
    // A null fuelType binds NULL. In SQL, "fuelType = NULL" is not true for any row, so this call
    // then deletes nothing.
    if (fuelType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, __FuelType_enumToString(fuelType));
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but discarded. Zero matches
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs even when the delete throws, so the shared statement goes back to its pool on
      // every path.
      __preparedStmtOfDeleteAllStatus.release(_stmt);
    }
  }

  /**
   * Observes the station whose idx matches, joined to its status for one fuel type. The list has
   * one element per matching status row. Because the join is inner, the list is empty when the
   * station has no status for that fuel type.
   */
  @Override
  public LiveData<List<FuelStation>> get(final int idx, final FuelType fuelType) {
    final String _sql = "SELECT * FROM FuelStationMasterData fs join FuelStationStatus fss on fs.idx = fss.station WHERE fs.idx = ? and fss.fuelType = ?";
    // Pooled query with two arguments. The arguments are bound once here, outside the callable, so
    // every re-run of the LiveData reuses the same idx and fuel type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    _argIndex = 2;
    // A null fuelType binds NULL, and "fss.fuelType = NULL" matches no row, so the LiveData then
    // emits an empty list.
    if (fuelType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __FuelType_enumToString(fuelType));
    }
    // The LiveData watches both tables named here and re-runs the callable on Room's query
    // executor whenever either is invalidated while it has active observers. Passing true runs
    // that callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FuelStationMasterData","FuelStationStatus"}, true, new Callable<List<FuelStation>>() {
      @Override
      public List<FuelStation> call() throws Exception {
        // The transaction gives the join one consistent view of both tables, even if a save runs
        // at the same moment.
        __db.beginTransaction();
        try {
          // DBUtil.query is called with false, so the cursor is used directly rather than copied
          // first, and with null, so there is no cancellation signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name, because SELECT * over a join gives no fixed
            // positions. Each lookup throws IllegalArgumentException if its column is absent. The
            // names of the two tables do not overlap, so each name resolves to one column.
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfStreetNr = CursorUtil.getColumnIndexOrThrow(_cursor, "streetNr");
            final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
            final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
            final int _cursorIndexOfOperatorHotline = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorHotline");
            final int _cursorIndexOfCountryShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "countryShortname");
            final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfDateCommissioningMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCommissioningMessage");
            final int _cursorIndexOfFundingPage = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingPage");
            final int _cursorIndexOfHas350Large = CursorUtil.getColumnIndexOrThrow(_cursor, "has350Large");
            final int _cursorIndexOfHas350Small = CursorUtil.getColumnIndexOrThrow(_cursor, "has350Small");
            final int _cursorIndexOfHas700Small = CursorUtil.getColumnIndexOrThrow(_cursor, "has700Small");
            final int _cursorIndexOfEnableMobileRefueling = CursorUtil.getColumnIndexOrThrow(_cursor, "enableMobileRefueling");
            final int _cursorIndexOfTokheimStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokheimStationId");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfProgressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "progressDescription");
            final int _cursorIndexOfProgressExtraText = CursorUtil.getColumnIndexOrThrow(_cursor, "progressExtraText");
            final int _cursorIndexOfPaymentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypes");
            final int _cursorIndexOfPaymentInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInfo");
            final int _cursorIndexOfPriceMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "priceMessage");
            final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
            final int _cursorIndexOfCombinedstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedstatus");
            final int _cursorIndexOfCombinedRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedRemark");
            final int _cursorIndexOfStatusUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "statusUnknown");
            final int _cursorIndexOfActivityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "activityMessage");
            final int _cursorIndexOfOpeninghoursNextchangeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "openinghoursNextchangeMessage");
            final int _cursorIndexOfNews = CursorUtil.getColumnIndexOrThrow(_cursor, "news");
            final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
            // Presized to the row count, one FuelStation per joined row.
            final List<FuelStation> _result = new ArrayList<FuelStation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FuelStationStatus _item;
              // The status is treated as absent only when all eight status columns are NULL. If
              // any one of them has a value, a status object is built and its NULL columns map to
              // null or default values.
              if (_cursor.isNull(_cursorIndexOfStation) && _cursor.isNull(_cursorIndexOfCombinedstatus) && _cursor.isNull(_cursorIndexOfCombinedRemark) && _cursor.isNull(_cursorIndexOfStatusUnknown) && _cursor.isNull(_cursorIndexOfActivityMessage) && _cursor.isNull(_cursorIndexOfOpeninghoursNextchangeMessage) && _cursor.isNull(_cursorIndexOfNews) && _cursor.isNull(_cursorIndexOfFuelType)) {
                _item = null;
              } else {
                _item = new FuelStationStatus();
                // getInt reads a NULL station as 0, which is why station is not part of the
                // per-field null checks below.
                _item.setStation(_cursor.getInt(_cursorIndexOfStation));
                if (_cursor.isNull(_cursorIndexOfCombinedstatus)) {
                  _item.setCombinedstatus(null);
                } else {
                  _item.setCombinedstatus(_cursor.getString(_cursorIndexOfCombinedstatus));
                }
                if (_cursor.isNull(_cursorIndexOfCombinedRemark)) {
                  _item.setCombinedRemark(null);
                } else {
                  _item.setCombinedRemark(_cursor.getString(_cursorIndexOfCombinedRemark));
                }
                final boolean _tmpStatusUnknown;
                // Any nonzero value means true. A NULL reads as 0 and so gives false.
                _tmpStatusUnknown = _cursor.getInt(_cursorIndexOfStatusUnknown) != 0;
                _item.setStatusUnknown(_tmpStatusUnknown);
                if (_cursor.isNull(_cursorIndexOfActivityMessage)) {
                  _item.setActivityMessage(null);
                } else {
                  _item.setActivityMessage(_cursor.getString(_cursorIndexOfActivityMessage));
                }
                if (_cursor.isNull(_cursorIndexOfOpeninghoursNextchangeMessage)) {
                  _item.setOpeninghoursNextchangeMessage(null);
                } else {
                  _item.setOpeninghoursNextchangeMessage(_cursor.getString(_cursorIndexOfOpeninghoursNextchangeMessage));
                }
                if (_cursor.isNull(_cursorIndexOfNews)) {
                  _item.setNews(null);
                } else {
                  _item.setNews(_cursor.getString(_cursorIndexOfNews));
                }
                // NULL gives a null enum. Text matching no known constant makes
                // __FuelType_stringToEnum throw, which fails the whole query run.
                _item.setFuelType(__FuelType_stringToEnum(_cursor.getString(_cursorIndexOfFuelType)));
              }
              final FuelStation _item_1;
              _item_1 = new FuelStation();
              // idx is the join key matched against the requested id, and it is read as int
              // without a null check.
              _item_1.setIdx(_cursor.getInt(_cursorIndexOfIdx));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item_1.setName(null);
              } else {
                _item_1.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _item_1.setStreet(null);
              } else {
                _item_1.setStreet(_cursor.getString(_cursorIndexOfStreet));
              }
              if (_cursor.isNull(_cursorIndexOfStreetNr)) {
                _item_1.setStreetNr(null);
              } else {
                _item_1.setStreetNr(_cursor.getString(_cursorIndexOfStreetNr));
              }
              // From here on, each column is read into a temporary holding either the value or
              // null, then passed to its setter. The effect is the same as the direct null checks
              // above.
              final String _tmpZip;
              if (_cursor.isNull(_cursorIndexOfZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
              }
              _item_1.setZip(_tmpZip);
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _item_1.setCity(_tmpCity);
              // A boxed Double keeps a NULL coordinate as null instead of 0.0, which would be a
              // real position.
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _item_1.setLatitude(_tmpLatitude);
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _item_1.setLongitude(_tmpLongitude);
              final String _tmpOperatorName;
              if (_cursor.isNull(_cursorIndexOfOperatorName)) {
                _tmpOperatorName = null;
              } else {
                _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
              }
              _item_1.setOperatorName(_tmpOperatorName);
              final String _tmpHostName;
              if (_cursor.isNull(_cursorIndexOfHostName)) {
                _tmpHostName = null;
              } else {
                _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
              }
              _item_1.setHostName(_tmpHostName);
              final String _tmpOperatorHotline;
              if (_cursor.isNull(_cursorIndexOfOperatorHotline)) {
                _tmpOperatorHotline = null;
              } else {
                _tmpOperatorHotline = _cursor.getString(_cursorIndexOfOperatorHotline);
              }
              _item_1.setOperatorHotline(_tmpOperatorHotline);
              final String _tmpCountryShortname;
              if (_cursor.isNull(_cursorIndexOfCountryShortname)) {
                _tmpCountryShortname = null;
              } else {
                _tmpCountryShortname = _cursor.getString(_cursorIndexOfCountryShortname);
              }
              _item_1.setCountryShortname(_tmpCountryShortname);
              final String _tmpProgressPercent;
              if (_cursor.isNull(_cursorIndexOfProgressPercent)) {
                _tmpProgressPercent = null;
              } else {
                _tmpProgressPercent = _cursor.getString(_cursorIndexOfProgressPercent);
              }
              _item_1.setProgressPercent(_tmpProgressPercent);
              final String _tmpOpeningHours;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmpOpeningHours = null;
              } else {
                _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              _item_1.setOpeningHours(_tmpOpeningHours);
              final String _tmpDateCommissioningMessage;
              if (_cursor.isNull(_cursorIndexOfDateCommissioningMessage)) {
                _tmpDateCommissioningMessage = null;
              } else {
                _tmpDateCommissioningMessage = _cursor.getString(_cursorIndexOfDateCommissioningMessage);
              }
              _item_1.setDateCommissioningMessage(_tmpDateCommissioningMessage);
              final String _tmpFundingPage;
              if (_cursor.isNull(_cursorIndexOfFundingPage)) {
                _tmpFundingPage = null;
              } else {
                _tmpFundingPage = _cursor.getString(_cursorIndexOfFundingPage);
              }
              _item_1.setFundingPage(_tmpFundingPage);
              final String _tmpHas350Large;
              if (_cursor.isNull(_cursorIndexOfHas350Large)) {
                _tmpHas350Large = null;
              } else {
                _tmpHas350Large = _cursor.getString(_cursorIndexOfHas350Large);
              }
              _item_1.setHas350Large(_tmpHas350Large);
              final String _tmpHas350Small;
              if (_cursor.isNull(_cursorIndexOfHas350Small)) {
                _tmpHas350Small = null;
              } else {
                _tmpHas350Small = _cursor.getString(_cursorIndexOfHas350Small);
              }
              _item_1.setHas350Small(_tmpHas350Small);
              final String _tmpHas700Small;
              if (_cursor.isNull(_cursorIndexOfHas700Small)) {
                _tmpHas700Small = null;
              } else {
                _tmpHas700Small = _cursor.getString(_cursorIndexOfHas700Small);
              }
              _item_1.setHas700Small(_tmpHas700Small);
              final String _tmpEnableMobileRefueling;
              if (_cursor.isNull(_cursorIndexOfEnableMobileRefueling)) {
                _tmpEnableMobileRefueling = null;
              } else {
                _tmpEnableMobileRefueling = _cursor.getString(_cursorIndexOfEnableMobileRefueling);
              }
              _item_1.setEnableMobileRefueling(_tmpEnableMobileRefueling);
              final String _tmpTokheimStationId;
              if (_cursor.isNull(_cursorIndexOfTokheimStationId)) {
                _tmpTokheimStationId = null;
              } else {
                _tmpTokheimStationId = _cursor.getString(_cursorIndexOfTokheimStationId);
              }
              _item_1.setTokheimStationId(_tmpTokheimStationId);
              final String _tmpComments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments = null;
              } else {
                _tmpComments = _cursor.getString(_cursorIndexOfComments);
              }
              _item_1.setComments(_tmpComments);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              _item_1.setImage(_tmpImage);
              final String _tmpProgressDescription;
              if (_cursor.isNull(_cursorIndexOfProgressDescription)) {
                _tmpProgressDescription = null;
              } else {
                _tmpProgressDescription = _cursor.getString(_cursorIndexOfProgressDescription);
              }
              _item_1.setProgressDescription(_tmpProgressDescription);
              final String _tmpProgressExtraText;
              if (_cursor.isNull(_cursorIndexOfProgressExtraText)) {
                _tmpProgressExtraText = null;
              } else {
                _tmpProgressExtraText = _cursor.getString(_cursorIndexOfProgressExtraText);
              }
              _item_1.setProgressExtraText(_tmpProgressExtraText);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPaymentTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPaymentTypes);
              }
              // The raw payment text, or null when the column is NULL, is turned back into the
              // entity's payment type list by Converter. What a null input yields depends on that
              // converter.
              _item_1.setPaymentTypes(Converter.paymentTypeFromString(_tmp));
              final String _tmpPaymentInfo;
              if (_cursor.isNull(_cursorIndexOfPaymentInfo)) {
                _tmpPaymentInfo = null;
              } else {
                _tmpPaymentInfo = _cursor.getString(_cursorIndexOfPaymentInfo);
              }
              _item_1.setPaymentInfo(_tmpPaymentInfo);
              final String _tmpPriceMessage;
              if (_cursor.isNull(_cursorIndexOfPriceMessage)) {
                _tmpPriceMessage = null;
              } else {
                _tmpPriceMessage = _cursor.getString(_cursorIndexOfPriceMessage);
              }
              _item_1.setPriceMessage(_tmpPriceMessage);
              // Attaches the status built above, or null when every status column was NULL.
              _item_1.setFuelStationStatus(_item);
              _result.add(_item_1);
            }
            // Marks the read transaction successful before returning. It changed nothing, so the
            // commit in endTransaction only closes it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before endTransaction runs, because the inner finally completes
            // before the outer one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when this callable is finalized, not after each run,
      // because the LiveData re-runs the same bound statement on every change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes every station that has a status row for the given fuel type, each with that status
   * attached.
   */
  @Override
  public LiveData<List<FuelStation>> getAll(final FuelType fuelType) {
    // Here the fuel type filter sits in the ON clause of an inner join, which has the same effect
    // as a WHERE filter. Stations without a status of this type are left out. For example,
    // getAll(P350_LARGE) binds "P350_LARGE" and returns one FuelStation per P350_LARGE status row.
    final String _sql = "SELECT * FROM FuelStationMasterData fs join FuelStationStatus fss on fs.idx = fss.station and fss.fuelType = ?";
    // One argument only, the fuel type. It is bound before the LiveData is created and reused on
    // every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fuelType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __FuelType_enumToString(fuelType));
    }
    // Watches the same two tables as get, so saving master data or status for any station
    // refreshes the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FuelStationMasterData","FuelStationStatus"}, true, new Callable<List<FuelStation>>() {
      @Override
      public List<FuelStation> call() throws Exception {
        // Same transaction, cursor and mapping steps as get. A change to the columns has to be
        // applied in both queries and in both insert adapters.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfStreetNr = CursorUtil.getColumnIndexOrThrow(_cursor, "streetNr");
            final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
            final int _cursorIndexOfHostName = CursorUtil.getColumnIndexOrThrow(_cursor, "hostName");
            final int _cursorIndexOfOperatorHotline = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorHotline");
            final int _cursorIndexOfCountryShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "countryShortname");
            final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfDateCommissioningMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCommissioningMessage");
            final int _cursorIndexOfFundingPage = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingPage");
            final int _cursorIndexOfHas350Large = CursorUtil.getColumnIndexOrThrow(_cursor, "has350Large");
            final int _cursorIndexOfHas350Small = CursorUtil.getColumnIndexOrThrow(_cursor, "has350Small");
            final int _cursorIndexOfHas700Small = CursorUtil.getColumnIndexOrThrow(_cursor, "has700Small");
            final int _cursorIndexOfEnableMobileRefueling = CursorUtil.getColumnIndexOrThrow(_cursor, "enableMobileRefueling");
            final int _cursorIndexOfTokheimStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokheimStationId");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfProgressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "progressDescription");
            final int _cursorIndexOfProgressExtraText = CursorUtil.getColumnIndexOrThrow(_cursor, "progressExtraText");
            final int _cursorIndexOfPaymentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypes");
            final int _cursorIndexOfPaymentInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInfo");
            final int _cursorIndexOfPriceMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "priceMessage");
            final int _cursorIndexOfStation = CursorUtil.getColumnIndexOrThrow(_cursor, "station");
            final int _cursorIndexOfCombinedstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedstatus");
            final int _cursorIndexOfCombinedRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedRemark");
            final int _cursorIndexOfStatusUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "statusUnknown");
            final int _cursorIndexOfActivityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "activityMessage");
            final int _cursorIndexOfOpeninghoursNextchangeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "openinghoursNextchangeMessage");
            final int _cursorIndexOfNews = CursorUtil.getColumnIndexOrThrow(_cursor, "news");
            final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
            // One FuelStation per joined row. If a station has several P350_LARGE status rows, it
            // appears once for each of them.
            final List<FuelStation> _result = new ArrayList<FuelStation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FuelStationStatus _item;
              // Same rule as in get: a status object is built unless all eight status columns are
              // NULL.
              if (_cursor.isNull(_cursorIndexOfStation) && _cursor.isNull(_cursorIndexOfCombinedstatus) && _cursor.isNull(_cursorIndexOfCombinedRemark) && _cursor.isNull(_cursorIndexOfStatusUnknown) && _cursor.isNull(_cursorIndexOfActivityMessage) && _cursor.isNull(_cursorIndexOfOpeninghoursNextchangeMessage) && _cursor.isNull(_cursorIndexOfNews) && _cursor.isNull(_cursorIndexOfFuelType)) {
                _item = null;
              } else {
                _item = new FuelStationStatus();
                _item.setStation(_cursor.getInt(_cursorIndexOfStation));
                if (_cursor.isNull(_cursorIndexOfCombinedstatus)) {
                  _item.setCombinedstatus(null);
                } else {
                  _item.setCombinedstatus(_cursor.getString(_cursorIndexOfCombinedstatus));
                }
                if (_cursor.isNull(_cursorIndexOfCombinedRemark)) {
                  _item.setCombinedRemark(null);
                } else {
                  _item.setCombinedRemark(_cursor.getString(_cursorIndexOfCombinedRemark));
                }
                final boolean _tmpStatusUnknown;
                _tmpStatusUnknown = _cursor.getInt(_cursorIndexOfStatusUnknown) != 0;
                _item.setStatusUnknown(_tmpStatusUnknown);
                if (_cursor.isNull(_cursorIndexOfActivityMessage)) {
                  _item.setActivityMessage(null);
                } else {
                  _item.setActivityMessage(_cursor.getString(_cursorIndexOfActivityMessage));
                }
                if (_cursor.isNull(_cursorIndexOfOpeninghoursNextchangeMessage)) {
                  _item.setOpeninghoursNextchangeMessage(null);
                } else {
                  _item.setOpeninghoursNextchangeMessage(_cursor.getString(_cursorIndexOfOpeninghoursNextchangeMessage));
                }
                if (_cursor.isNull(_cursorIndexOfNews)) {
                  _item.setNews(null);
                } else {
                  _item.setNews(_cursor.getString(_cursorIndexOfNews));
                }
                // A stored value outside the names known to __FuelType_stringToEnum makes this
                // emission throw instead of skipping the row.
                _item.setFuelType(__FuelType_stringToEnum(_cursor.getString(_cursorIndexOfFuelType)));
              }
              final FuelStation _item_1;
              _item_1 = new FuelStation();
              _item_1.setIdx(_cursor.getInt(_cursorIndexOfIdx));
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item_1.setName(null);
              } else {
                _item_1.setName(_cursor.getString(_cursorIndexOfName));
              }
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _item_1.setStreet(null);
              } else {
                _item_1.setStreet(_cursor.getString(_cursorIndexOfStreet));
              }
              if (_cursor.isNull(_cursorIndexOfStreetNr)) {
                _item_1.setStreetNr(null);
              } else {
                _item_1.setStreetNr(_cursor.getString(_cursorIndexOfStreetNr));
              }
              final String _tmpZip;
              if (_cursor.isNull(_cursorIndexOfZip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
              }
              _item_1.setZip(_tmpZip);
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _item_1.setCity(_tmpCity);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _item_1.setLatitude(_tmpLatitude);
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _item_1.setLongitude(_tmpLongitude);
              final String _tmpOperatorName;
              if (_cursor.isNull(_cursorIndexOfOperatorName)) {
                _tmpOperatorName = null;
              } else {
                _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
              }
              _item_1.setOperatorName(_tmpOperatorName);
              final String _tmpHostName;
              if (_cursor.isNull(_cursorIndexOfHostName)) {
                _tmpHostName = null;
              } else {
                _tmpHostName = _cursor.getString(_cursorIndexOfHostName);
              }
              _item_1.setHostName(_tmpHostName);
              final String _tmpOperatorHotline;
              if (_cursor.isNull(_cursorIndexOfOperatorHotline)) {
                _tmpOperatorHotline = null;
              } else {
                _tmpOperatorHotline = _cursor.getString(_cursorIndexOfOperatorHotline);
              }
              _item_1.setOperatorHotline(_tmpOperatorHotline);
              final String _tmpCountryShortname;
              if (_cursor.isNull(_cursorIndexOfCountryShortname)) {
                _tmpCountryShortname = null;
              } else {
                _tmpCountryShortname = _cursor.getString(_cursorIndexOfCountryShortname);
              }
              _item_1.setCountryShortname(_tmpCountryShortname);
              final String _tmpProgressPercent;
              if (_cursor.isNull(_cursorIndexOfProgressPercent)) {
                _tmpProgressPercent = null;
              } else {
                _tmpProgressPercent = _cursor.getString(_cursorIndexOfProgressPercent);
              }
              _item_1.setProgressPercent(_tmpProgressPercent);
              final String _tmpOpeningHours;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmpOpeningHours = null;
              } else {
                _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              _item_1.setOpeningHours(_tmpOpeningHours);
              final String _tmpDateCommissioningMessage;
              if (_cursor.isNull(_cursorIndexOfDateCommissioningMessage)) {
                _tmpDateCommissioningMessage = null;
              } else {
                _tmpDateCommissioningMessage = _cursor.getString(_cursorIndexOfDateCommissioningMessage);
              }
              _item_1.setDateCommissioningMessage(_tmpDateCommissioningMessage);
              final String _tmpFundingPage;
              if (_cursor.isNull(_cursorIndexOfFundingPage)) {
                _tmpFundingPage = null;
              } else {
                _tmpFundingPage = _cursor.getString(_cursorIndexOfFundingPage);
              }
              _item_1.setFundingPage(_tmpFundingPage);
              final String _tmpHas350Large;
              if (_cursor.isNull(_cursorIndexOfHas350Large)) {
                _tmpHas350Large = null;
              } else {
                _tmpHas350Large = _cursor.getString(_cursorIndexOfHas350Large);
              }
              _item_1.setHas350Large(_tmpHas350Large);
              final String _tmpHas350Small;
              if (_cursor.isNull(_cursorIndexOfHas350Small)) {
                _tmpHas350Small = null;
              } else {
                _tmpHas350Small = _cursor.getString(_cursorIndexOfHas350Small);
              }
              _item_1.setHas350Small(_tmpHas350Small);
              final String _tmpHas700Small;
              if (_cursor.isNull(_cursorIndexOfHas700Small)) {
                _tmpHas700Small = null;
              } else {
                _tmpHas700Small = _cursor.getString(_cursorIndexOfHas700Small);
              }
              _item_1.setHas700Small(_tmpHas700Small);
              final String _tmpEnableMobileRefueling;
              if (_cursor.isNull(_cursorIndexOfEnableMobileRefueling)) {
                _tmpEnableMobileRefueling = null;
              } else {
                _tmpEnableMobileRefueling = _cursor.getString(_cursorIndexOfEnableMobileRefueling);
              }
              _item_1.setEnableMobileRefueling(_tmpEnableMobileRefueling);
              final String _tmpTokheimStationId;
              if (_cursor.isNull(_cursorIndexOfTokheimStationId)) {
                _tmpTokheimStationId = null;
              } else {
                _tmpTokheimStationId = _cursor.getString(_cursorIndexOfTokheimStationId);
              }
              _item_1.setTokheimStationId(_tmpTokheimStationId);
              final String _tmpComments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments = null;
              } else {
                _tmpComments = _cursor.getString(_cursorIndexOfComments);
              }
              _item_1.setComments(_tmpComments);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              _item_1.setImage(_tmpImage);
              final String _tmpProgressDescription;
              if (_cursor.isNull(_cursorIndexOfProgressDescription)) {
                _tmpProgressDescription = null;
              } else {
                _tmpProgressDescription = _cursor.getString(_cursorIndexOfProgressDescription);
              }
              _item_1.setProgressDescription(_tmpProgressDescription);
              final String _tmpProgressExtraText;
              if (_cursor.isNull(_cursorIndexOfProgressExtraText)) {
                _tmpProgressExtraText = null;
              } else {
                _tmpProgressExtraText = _cursor.getString(_cursorIndexOfProgressExtraText);
              }
              _item_1.setProgressExtraText(_tmpProgressExtraText);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPaymentTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPaymentTypes);
              }
              // Payment types are decoded by Converter, exactly as in get.
              _item_1.setPaymentTypes(Converter.paymentTypeFromString(_tmp));
              final String _tmpPaymentInfo;
              if (_cursor.isNull(_cursorIndexOfPaymentInfo)) {
                _tmpPaymentInfo = null;
              } else {
                _tmpPaymentInfo = _cursor.getString(_cursorIndexOfPaymentInfo);
              }
              _item_1.setPaymentInfo(_tmpPaymentInfo);
              final String _tmpPriceMessage;
              if (_cursor.isNull(_cursorIndexOfPriceMessage)) {
                _tmpPriceMessage = null;
              } else {
                _tmpPriceMessage = _cursor.getString(_cursorIndexOfPriceMessage);
              }
              _item_1.setPriceMessage(_tmpPriceMessage);
              _item_1.setFuelStationStatus(_item);
              _result.add(_item_1);
            }
            // Marks the read-only transaction successful so that endTransaction ends it normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only once the LiveData's callable is finalized, for the
        // same reason as in get.
        _statement.release();
      }
    });
  }

  /**
   * The empty list means this DAO needs no converter instances supplied. Converter is only called
   * through its static methods here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps a FuelType to the exact text stored in the fuelType column. Null gives null, so callers
   * bind SQL NULL. Any constant other than the two listed throws IllegalArgumentException, so new
   * enum values need a case here and in __FuelType_stringToEnum to round-trip.
   */
  private String __FuelType_enumToString(final FuelType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case P350_LARGE:
       return "P350_LARGE";
      case P700_SMALL:
       return "P700_SMALL";
      default:
       throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse of __FuelType_enumToString, using exact, case-sensitive matching. For example,
   * "P350_LARGE" gives FuelType.P350_LARGE, while "p350_large" throws IllegalArgumentException.
   * Null gives null.
   */
  private FuelType __FuelType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    else switch (_value) {
      case "P350_LARGE":
       return FuelType.P350_LARGE;
      case "P700_SMALL":
       return FuelType.P700_SMALL;
      default:
       throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
