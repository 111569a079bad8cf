/*
 * Stores one configuration record per key in the SQLite table Config and reads it back through
 * Room. Writing goes through a single insertion adapter that maps the 56 properties of a Config
 * onto positional parameters of an INSERT OR REPLACE, encoding booleans as 1/0, floats as doubles
 * and the list, map and date properties through Converter. Three read paths share the same
 * row-to-object mapping. A LiveData and an RxJava Observable re-run their query whenever the
 * config table changes, and a one-shot query returns a row only if it was refreshed after a given
 * time. Each read maps only the first matching row.
 */
package de.h2.mobility.app.h2live.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.h2.mobility.app.h2live.database.converter.Converter;
import de.h2.mobility.app.h2live.liveData.service.model.Config;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Keeps no state besides the database handle and the prepared insertion adapter, both fixed in the
 * constructor, so one instance can serve all callers. Every read acquires its own statement, and
 * the two observable reads hold theirs until their callable is garbage-collected.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // The database every statement runs on; it also supplies the transaction calls used by save and
  // the invalidation tracker that re-runs the LiveData query.
  private final RoomDatabase __db;

  // Built once and reused by every save. Its SQL and its bind method must list the same columns in
  // the same order: the n-th bind index fills the n-th column name.
  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  // Needs an open RoomDatabase because the adapter is tied to it here; no SQL runs during
  // construction.
  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery's SQL into a statement and calls bind to fill it for each
    // Config passed to insert. Adding a column means extending the column list, adding one
    // placeholder and adding a bind call with the next index, 57 after lastRefresh's 56.
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns each save into an upsert. If the new row collides with an existing one
        // on a primary key or unique constraint, SQLite deletes the old row and inserts the new
        // one, so saving the same key twice leaves a single row with the latest values. Every
        // column named in the list needs one placeholder in VALUES.
        return "INSERT OR REPLACE INTO `Config` (`configKey`,`feedbackCgid`,`loginCgid`,`alphaCgid`,`prepamentCgid`,`cmgid`,`dbname`,`isTestsystem`,`ceemesDomain`,`ceemesBaseUrl`,`ceemesFullUrl`,`ceemesWebfileUrl`,`ceemesWebviewUrl`,`ceemesCountriesUrl`,`ceemesStationsUrl`,`ceemesSingleStationUrl`,`ceemesStationsMasterlistUrl`,`ceemesStationsStatuslistUrl`,`ceemesNewsUrl`,`ceemesMoreMenuUrl`,`ceemesCustomerUrl`,`ceemesOauthRequestUrl`,`faqMenu`,`privacy`,`imprint`,`register`,`forgotPwd`,`help`,`orderCard`,`refuelingHistory`,`videoTraining`,`refuelingGuide`,`myAccount`,`ceemesNewsEntryCssUrl`,`ceemesDeprecatedVersionsUrl`,`updateScreen`,`isDeprecated`,`minutesToRefresh`,`kmLimitToRoute`,`meterLimitToStation`,`zoomlevelGermany`,`zoomlevelCloseup`,`zoomlevelThreshold`,`zoomlevelOpeningTimeBubble`,`startLatitude`,`startLongitude`,`moreMenuFieldsIn`,`fundingFieldsIn`,`fieldsIn`,`newsFieldsIn`,`moreMenuName`,`moreMenuId`,`excludeMoreMenuPages`,`internalActions`,`ceemesRoot`,`lastRefresh`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 56 from the Config getters in column order. Reference values are
      // null-checked first and bound with bindNull, since bindString does not accept null.
      // Primitive values are bound directly, so their columns are never NULL in a row written
      // here.
      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        // configKey is the column every read filters on. A null key is stored as NULL, and because
        // configKey = NULL is never true in SQL, such a row cannot be found by any of the three
        // queries.
        if (value.getConfigKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConfigKey());
        }
        // The five int ids are widened to long for bindLong. SQLite keeps them as integers and the
        // readers narrow them back with getInt, so any int value, including negatives, returns
        // unchanged.
        stmt.bindLong(2, value.getFeedbackCgid());
        stmt.bindLong(3, value.getLoginCgid());
        stmt.bindLong(4, value.getAlphaCgid());
        stmt.bindLong(5, value.getPrepamentCgid());
        stmt.bindLong(6, value.getCmgid());
        // dbname is optional text: null is stored as NULL, any other string as given.
        if (value.getDbname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDbname());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // nonzero value as true.
        _tmp = value.getIsTestsystem() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Parameters 9 through 22 are the ceemes text values, each optional; a null value is
        // written as NULL and comes back as null, not as an empty string.
        if (value.getCeemesDomain() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCeemesDomain());
        }
        if (value.getCeemesBaseUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCeemesBaseUrl());
        }
        if (value.getCeemesFullUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCeemesFullUrl());
        }
        if (value.getCeemesWebfileUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCeemesWebfileUrl());
        }
        if (value.getCeemesWebviewUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCeemesWebviewUrl());
        }
        if (value.getCeemesCountriesUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCeemesCountriesUrl());
        }
        if (value.getCeemesStationsUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCeemesStationsUrl());
        }
        if (value.getCeemesSingleStationUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCeemesSingleStationUrl());
        }
        if (value.getCeemesStationsMasterlistUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCeemesStationsMasterlistUrl());
        }
        if (value.getCeemesStationsStatuslistUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCeemesStationsStatuslistUrl());
        }
        if (value.getCeemesNewsUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCeemesNewsUrl());
        }
        if (value.getCeemesMoreMenuUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCeemesMoreMenuUrl());
        }
        if (value.getCeemesCustomerUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCeemesCustomerUrl());
        }
        if (value.getCeemesOauthRequestUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCeemesOauthRequestUrl());
        }
        // faqMenu through myAccount fill parameters 23 to 33, still nullable text. The index
        // equals the position in the column list, e.g. privacy is the 24th name and so binds at
        // 24. Binding to a wrong index would store the value under another column.
        if (value.getFaqMenu() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFaqMenu());
        }
        if (value.getPrivacy() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPrivacy());
        }
        if (value.getImprint() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImprint());
        }
        if (value.getRegister() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRegister());
        }
        if (value.getForgotPwd() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getForgotPwd());
        }
        if (value.getHelp() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHelp());
        }
        if (value.getOrderCard() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOrderCard());
        }
        if (value.getRefuelingHistory() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRefuelingHistory());
        }
        if (value.getVideoTraining() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVideoTraining());
        }
        if (value.getRefuelingGuide() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRefuelingGuide());
        }
        if (value.getMyAccount() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMyAccount());
        }
        // Parameters 34 to 36 finish the run of optional text values before the numeric block
        // starts at 37.
        if (value.getCeemesNewsEntryCssUrl() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCeemesNewsEntryCssUrl());
        }
        if (value.getCeemesDeprecatedVersionsUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCeemesDeprecatedVersionsUrl());
        }
        if (value.getUpdateScreen() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUpdateScreen());
        }
        final int _tmp_1;
        // isDeprecated uses the same 1/0 encoding as isTestsystem at parameter 8.
        _tmp_1 = value.isDeprecated() ? 1 : 0;
        stmt.bindLong(37, _tmp_1);
        // The refresh interval and the two distance limits are ints stored without any range
        // check, so zero or negative values are written as given.
        stmt.bindLong(38, value.getMinutesToRefresh());
        stmt.bindLong(39, value.getKmLimitToRoute());
        stmt.bindLong(40, value.getMeterLimitToStation());
        // Parameters 41 to 46 are float properties widened to double. Widening is exact and the
        // readers narrow with getFloat, so a latitude of 52.52f comes back as the same float, even
        // though the stored double shows the float's rounding as 52.52000045776367.
        stmt.bindDouble(41, value.getZoomlevelGermany());
        stmt.bindDouble(42, value.getZoomlevelCloseup());
        stmt.bindDouble(43, value.getZoomlevelThreshold());
        stmt.bindDouble(44, value.getZoomlevelOpeningTimeBubble());
        stmt.bindDouble(45, value.getStartLatitude());
        stmt.bindDouble(46, value.getStartLongitude());
        // Parameters 47 to 51 are optional text again; the readers restore them with the same null
        // handling as the other text columns.
        if (value.getMoreMenuFieldsIn() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMoreMenuFieldsIn());
        }
        if (value.getFundingFieldsIn() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFundingFieldsIn());
        }
        if (value.getFieldsIn() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getFieldsIn());
        }
        if (value.getNewsFieldsIn() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getNewsFieldsIn());
        }
        if (value.getMoreMenuName() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getMoreMenuName());
        }
        // moreMenuId is a primitive int, so unlike the optional moreMenuName before it, it is
        // always bound as a number.
        stmt.bindLong(52, value.getMoreMenuId());
        // The exclusion list is turned into one text value by Converter.fromArrayList. Only the
        // converter's result is null-checked, so whatever it returns for a null or empty list
        // decides whether NULL or text is stored.
        final String _tmp_2 = Converter.fromArrayList(value.getExcludeMoreMenuPages());
        if (_tmp_2 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmp_2);
        }
        // The map of internal actions is flattened to text by Converter.fromStringMap and rebuilt
        // on read by Converter.mapFromString. Those two must stay inverse to each other or the map
        // will not survive a save and load.
        final String _tmp_3 = Converter.fromStringMap(value.getInternalActions());
        if (_tmp_3 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmp_3);
        }
        // ceemesRoot is a primitive int and is always bound as a number.
        stmt.bindLong(55, value.getCeemesRoot());
        // lastRefresh is stored as the Long from Converter.toTimestamp, the same conversion
        // hasConfig applies to its cutoff, so stored and compared values share one encoding.
        final Long _tmp_4 = Converter.toTimestamp(value.getLastRefresh());
        // When the converter gives null, NULL is stored; such a row can never pass hasConfig's
        // lastRefresh > ? test, because a comparison with NULL is never true.
        if (_tmp_4 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, _tmp_4);
        }
      }
    };
  }

  // Writes one Config inside an explicit transaction, inserting it or replacing the row it
  // conflicts with. Nothing is returned, and any SQL error propagates to the caller after the
  // transaction is rolled back.
  @Override
  public void save(final Config config) {
    // Called before beginTransaction so a blocking write issued from within a suspending
    // transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    // The sequence of begin, mark successful, then end in finally is the order that commits only a
    // complete insert.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(config);
      // Reached only when insert returns normally. If insert throws, this line is skipped and
      // endTransaction rolls back, so the REPLACE's delete of the old row is undone too and the
      // previous values stay.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure; it commits only if the transaction was marked successful
      // above.
      __db.endTransaction();
    }
  }

  // Returns a LiveData holding the Config for configKey, or null when no row matches. Room runs
  // the query on a background executor when the LiveData becomes active. It runs it again after
  // each write through this database that invalidates the config table, such as save, so observers
  // see new values without calling this method again.
  @Override
  public LiveData<Config> loadLiveData(final String configKey) {
    // Lowercase config addresses the Config table because SQLite table names are case-insensitive.
    // SELECT * returns every column, and the mapper finds each by name, so the table's physical
    // column order does not matter.
    final String _sql = "SELECT * FROM config WHERE configKey = ?";
    // Takes a statement from Room's pool sized for one argument. It is bound once here and then
    // reused by every re-run of the callable below, which is why it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL; configKey = NULL never matches, so the LiveData then only ever
    // delivers null.
    if (configKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configKey);
    }
    // Watches the table named in the array; false means the callable is not wrapped in a
    // transaction. Each time the table is invalidated, call runs again and its return value,
    // possibly null, becomes the new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<Config>() {
      @Override
      public Config call() throws Exception {
        // No in-memory copy of the cursor and no cancellation signal; the cursor reads directly
        // from the database until it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name before any row is read. A column missing from
          // the result throws IllegalArgumentException, so a mismatch between table and mapper
          // fails the whole call instead of yielding a half-filled Config.
          final int _cursorIndexOfConfigKey = CursorUtil.getColumnIndexOrThrow(_cursor, "configKey");
          // The cgid indices use the same names as the insert column list; renaming a column
          // requires changing both places.
          final int _cursorIndexOfFeedbackCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackCgid");
          final int _cursorIndexOfLoginCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCgid");
          final int _cursorIndexOfAlphaCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "alphaCgid");
          final int _cursorIndexOfPrepamentCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "prepamentCgid");
          final int _cursorIndexOfCmgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmgid");
          final int _cursorIndexOfDbname = CursorUtil.getColumnIndexOrThrow(_cursor, "dbname");
          final int _cursorIndexOfIsTestsystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestsystem");
          final int _cursorIndexOfCeemesDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesDomain");
          final int _cursorIndexOfCeemesBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesBaseUrl");
          final int _cursorIndexOfCeemesFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesFullUrl");
          final int _cursorIndexOfCeemesWebfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesWebfileUrl");
          final int _cursorIndexOfCeemesWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesWebviewUrl");
          final int _cursorIndexOfCeemesCountriesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesCountriesUrl");
          final int _cursorIndexOfCeemesStationsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesStationsUrl");
          final int _cursorIndexOfCeemesSingleStationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesSingleStationUrl");
          final int _cursorIndexOfCeemesStationsMasterlistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesStationsMasterlistUrl");
          final int _cursorIndexOfCeemesStationsStatuslistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesStationsStatuslistUrl");
          final int _cursorIndexOfCeemesNewsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesNewsUrl");
          final int _cursorIndexOfCeemesMoreMenuUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesMoreMenuUrl");
          final int _cursorIndexOfCeemesCustomerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesCustomerUrl");
          final int _cursorIndexOfCeemesOauthRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesOauthRequestUrl");
          final int _cursorIndexOfFaqMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "faqMenu");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
          final int _cursorIndexOfImprint = CursorUtil.getColumnIndexOrThrow(_cursor, "imprint");
          final int _cursorIndexOfRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "register");
          final int _cursorIndexOfForgotPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "forgotPwd");
          final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
          final int _cursorIndexOfOrderCard = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCard");
          final int _cursorIndexOfRefuelingHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "refuelingHistory");
          final int _cursorIndexOfVideoTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTraining");
          final int _cursorIndexOfRefuelingGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "refuelingGuide");
          final int _cursorIndexOfMyAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "myAccount");
          final int _cursorIndexOfCeemesNewsEntryCssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesNewsEntryCssUrl");
          final int _cursorIndexOfCeemesDeprecatedVersionsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesDeprecatedVersionsUrl");
          final int _cursorIndexOfUpdateScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "updateScreen");
          final int _cursorIndexOfIsDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeprecated");
          final int _cursorIndexOfMinutesToRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesToRefresh");
          final int _cursorIndexOfKmLimitToRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "kmLimitToRoute");
          final int _cursorIndexOfMeterLimitToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "meterLimitToStation");
          final int _cursorIndexOfZoomlevelGermany = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelGermany");
          final int _cursorIndexOfZoomlevelCloseup = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelCloseup");
          final int _cursorIndexOfZoomlevelThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelThreshold");
          final int _cursorIndexOfZoomlevelOpeningTimeBubble = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelOpeningTimeBubble");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
          final int _cursorIndexOfMoreMenuFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreMenuFieldsIn");
          final int _cursorIndexOfFundingFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingFieldsIn");
          final int _cursorIndexOfFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldsIn");
          final int _cursorIndexOfNewsFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFieldsIn");
          final int _cursorIndexOfMoreMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "moreMenuName");
          final int _cursorIndexOfMoreMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "moreMenuId");
          final int _cursorIndexOfExcludeMoreMenuPages = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeMoreMenuPages");
          final int _cursorIndexOfInternalActions = CursorUtil.getColumnIndexOrThrow(_cursor, "internalActions");
          final int _cursorIndexOfCeemesRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesRoot");
          // lastRefresh is the last index looked up; all 56 are resolved before the first row is
          // touched.
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          // Left unassigned so each branch below assigns it exactly once.
          final Config _result;
          // Only the first row is mapped; with no row, moveToFirst returns false and null is
          // returned. This query has no LIMIT, so extra rows, if any, are ignored.
          if(_cursor.moveToFirst()) {
            // Config is built through its no-argument constructor and then one setter per column,
            // in the insert's column order.
            _result = new Config();
            final String _tmpConfigKey;
            // Text columns are checked with isNull before getString, so a stored NULL becomes a
            // null property instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfConfigKey)) {
              _tmpConfigKey = null;
            } else {
              _tmpConfigKey = _cursor.getString(_cursorIndexOfConfigKey);
            }
            _result.setConfigKey(_tmpConfigKey);
            final int _tmpFeedbackCgid;
            // Integer columns are read with getInt without a NULL check; save always binds a
            // number for them, so rows it wrote never hold NULL here.
            _tmpFeedbackCgid = _cursor.getInt(_cursorIndexOfFeedbackCgid);
            _result.setFeedbackCgid(_tmpFeedbackCgid);
            final int _tmpLoginCgid;
            _tmpLoginCgid = _cursor.getInt(_cursorIndexOfLoginCgid);
            _result.setLoginCgid(_tmpLoginCgid);
            final int _tmpAlphaCgid;
            _tmpAlphaCgid = _cursor.getInt(_cursorIndexOfAlphaCgid);
            _result.setAlphaCgid(_tmpAlphaCgid);
            final int _tmpPrepamentCgid;
            _tmpPrepamentCgid = _cursor.getInt(_cursorIndexOfPrepamentCgid);
            _result.setPrepamentCgid(_tmpPrepamentCgid);
            final int _tmpCmgid;
            _tmpCmgid = _cursor.getInt(_cursorIndexOfCmgid);
            _result.setCmgid(_tmpCmgid);
            final String _tmpDbname;
            if (_cursor.isNull(_cursorIndexOfDbname)) {
              _tmpDbname = null;
            } else {
              _tmpDbname = _cursor.getString(_cursorIndexOfDbname);
            }
            _result.setDbname(_tmpDbname);
            final boolean _tmpIsTestsystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTestsystem);
            // Decodes the flag so that any nonzero value reads as true. A stored 1 gives true and
            // 0 gives false, and a value such as 2 written by other SQL would also give true.
            _tmpIsTestsystem = _tmp != 0;
            _result.setIsTestsystem(_tmpIsTestsystem);
            final String _tmpCeemesDomain;
            if (_cursor.isNull(_cursorIndexOfCeemesDomain)) {
              _tmpCeemesDomain = null;
            } else {
              _tmpCeemesDomain = _cursor.getString(_cursorIndexOfCeemesDomain);
            }
            _result.setCeemesDomain(_tmpCeemesDomain);
            final String _tmpCeemesBaseUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesBaseUrl)) {
              _tmpCeemesBaseUrl = null;
            } else {
              _tmpCeemesBaseUrl = _cursor.getString(_cursorIndexOfCeemesBaseUrl);
            }
            _result.setCeemesBaseUrl(_tmpCeemesBaseUrl);
            final String _tmpCeemesFullUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesFullUrl)) {
              _tmpCeemesFullUrl = null;
            } else {
              _tmpCeemesFullUrl = _cursor.getString(_cursorIndexOfCeemesFullUrl);
            }
            _result.setCeemesFullUrl(_tmpCeemesFullUrl);
            final String _tmpCeemesWebfileUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesWebfileUrl)) {
              _tmpCeemesWebfileUrl = null;
            } else {
              _tmpCeemesWebfileUrl = _cursor.getString(_cursorIndexOfCeemesWebfileUrl);
            }
            _result.setCeemesWebfileUrl(_tmpCeemesWebfileUrl);
            final String _tmpCeemesWebviewUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesWebviewUrl)) {
              _tmpCeemesWebviewUrl = null;
            } else {
              _tmpCeemesWebviewUrl = _cursor.getString(_cursorIndexOfCeemesWebviewUrl);
            }
            _result.setCeemesWebviewUrl(_tmpCeemesWebviewUrl);
            final String _tmpCeemesCountriesUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesCountriesUrl)) {
              _tmpCeemesCountriesUrl = null;
            } else {
              _tmpCeemesCountriesUrl = _cursor.getString(_cursorIndexOfCeemesCountriesUrl);
            }
            _result.setCeemesCountriesUrl(_tmpCeemesCountriesUrl);
            final String _tmpCeemesStationsUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesStationsUrl)) {
              _tmpCeemesStationsUrl = null;
            } else {
              _tmpCeemesStationsUrl = _cursor.getString(_cursorIndexOfCeemesStationsUrl);
            }
            _result.setCeemesStationsUrl(_tmpCeemesStationsUrl);
            final String _tmpCeemesSingleStationUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesSingleStationUrl)) {
              _tmpCeemesSingleStationUrl = null;
            } else {
              _tmpCeemesSingleStationUrl = _cursor.getString(_cursorIndexOfCeemesSingleStationUrl);
            }
            _result.setCeemesSingleStationUrl(_tmpCeemesSingleStationUrl);
            final String _tmpCeemesStationsMasterlistUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesStationsMasterlistUrl)) {
              _tmpCeemesStationsMasterlistUrl = null;
            } else {
              _tmpCeemesStationsMasterlistUrl = _cursor.getString(_cursorIndexOfCeemesStationsMasterlistUrl);
            }
            _result.setCeemesStationsMasterlistUrl(_tmpCeemesStationsMasterlistUrl);
            final String _tmpCeemesStationsStatuslistUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesStationsStatuslistUrl)) {
              _tmpCeemesStationsStatuslistUrl = null;
            } else {
              _tmpCeemesStationsStatuslistUrl = _cursor.getString(_cursorIndexOfCeemesStationsStatuslistUrl);
            }
            _result.setCeemesStationsStatuslistUrl(_tmpCeemesStationsStatuslistUrl);
            final String _tmpCeemesNewsUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesNewsUrl)) {
              _tmpCeemesNewsUrl = null;
            } else {
              _tmpCeemesNewsUrl = _cursor.getString(_cursorIndexOfCeemesNewsUrl);
            }
            _result.setCeemesNewsUrl(_tmpCeemesNewsUrl);
            final String _tmpCeemesMoreMenuUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesMoreMenuUrl)) {
              _tmpCeemesMoreMenuUrl = null;
            } else {
              _tmpCeemesMoreMenuUrl = _cursor.getString(_cursorIndexOfCeemesMoreMenuUrl);
            }
            _result.setCeemesMoreMenuUrl(_tmpCeemesMoreMenuUrl);
            final String _tmpCeemesCustomerUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesCustomerUrl)) {
              _tmpCeemesCustomerUrl = null;
            } else {
              _tmpCeemesCustomerUrl = _cursor.getString(_cursorIndexOfCeemesCustomerUrl);
            }
            _result.setCeemesCustomerUrl(_tmpCeemesCustomerUrl);
            final String _tmpCeemesOauthRequestUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesOauthRequestUrl)) {
              _tmpCeemesOauthRequestUrl = null;
            } else {
              _tmpCeemesOauthRequestUrl = _cursor.getString(_cursorIndexOfCeemesOauthRequestUrl);
            }
            _result.setCeemesOauthRequestUrl(_tmpCeemesOauthRequestUrl);
            final String _tmpFaqMenu;
            if (_cursor.isNull(_cursorIndexOfFaqMenu)) {
              _tmpFaqMenu = null;
            } else {
              _tmpFaqMenu = _cursor.getString(_cursorIndexOfFaqMenu);
            }
            _result.setFaqMenu(_tmpFaqMenu);
            final String _tmpPrivacy;
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmpPrivacy = null;
            } else {
              _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
            }
            _result.setPrivacy(_tmpPrivacy);
            final String _tmpImprint;
            if (_cursor.isNull(_cursorIndexOfImprint)) {
              _tmpImprint = null;
            } else {
              _tmpImprint = _cursor.getString(_cursorIndexOfImprint);
            }
            _result.setImprint(_tmpImprint);
            final String _tmpRegister;
            if (_cursor.isNull(_cursorIndexOfRegister)) {
              _tmpRegister = null;
            } else {
              _tmpRegister = _cursor.getString(_cursorIndexOfRegister);
            }
            _result.setRegister(_tmpRegister);
            final String _tmpForgotPwd;
            if (_cursor.isNull(_cursorIndexOfForgotPwd)) {
              _tmpForgotPwd = null;
            } else {
              _tmpForgotPwd = _cursor.getString(_cursorIndexOfForgotPwd);
            }
            _result.setForgotPwd(_tmpForgotPwd);
            final String _tmpHelp;
            if (_cursor.isNull(_cursorIndexOfHelp)) {
              _tmpHelp = null;
            } else {
              _tmpHelp = _cursor.getString(_cursorIndexOfHelp);
            }
            _result.setHelp(_tmpHelp);
            final String _tmpOrderCard;
            if (_cursor.isNull(_cursorIndexOfOrderCard)) {
              _tmpOrderCard = null;
            } else {
              _tmpOrderCard = _cursor.getString(_cursorIndexOfOrderCard);
            }
            _result.setOrderCard(_tmpOrderCard);
            final String _tmpRefuelingHistory;
            if (_cursor.isNull(_cursorIndexOfRefuelingHistory)) {
              _tmpRefuelingHistory = null;
            } else {
              _tmpRefuelingHistory = _cursor.getString(_cursorIndexOfRefuelingHistory);
            }
            _result.setRefuelingHistory(_tmpRefuelingHistory);
            final String _tmpVideoTraining;
            if (_cursor.isNull(_cursorIndexOfVideoTraining)) {
              _tmpVideoTraining = null;
            } else {
              _tmpVideoTraining = _cursor.getString(_cursorIndexOfVideoTraining);
            }
            _result.setVideoTraining(_tmpVideoTraining);
            final String _tmpRefuelingGuide;
            if (_cursor.isNull(_cursorIndexOfRefuelingGuide)) {
              _tmpRefuelingGuide = null;
            } else {
              _tmpRefuelingGuide = _cursor.getString(_cursorIndexOfRefuelingGuide);
            }
            _result.setRefuelingGuide(_tmpRefuelingGuide);
            final String _tmpMyAccount;
            if (_cursor.isNull(_cursorIndexOfMyAccount)) {
              _tmpMyAccount = null;
            } else {
              _tmpMyAccount = _cursor.getString(_cursorIndexOfMyAccount);
            }
            _result.setMyAccount(_tmpMyAccount);
            final String _tmpCeemesNewsEntryCssUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesNewsEntryCssUrl)) {
              _tmpCeemesNewsEntryCssUrl = null;
            } else {
              _tmpCeemesNewsEntryCssUrl = _cursor.getString(_cursorIndexOfCeemesNewsEntryCssUrl);
            }
            _result.setCeemesNewsEntryCssUrl(_tmpCeemesNewsEntryCssUrl);
            final String _tmpCeemesDeprecatedVersionsUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesDeprecatedVersionsUrl)) {
              _tmpCeemesDeprecatedVersionsUrl = null;
            } else {
              _tmpCeemesDeprecatedVersionsUrl = _cursor.getString(_cursorIndexOfCeemesDeprecatedVersionsUrl);
            }
            _result.setCeemesDeprecatedVersionsUrl(_tmpCeemesDeprecatedVersionsUrl);
            final String _tmpUpdateScreen;
            if (_cursor.isNull(_cursorIndexOfUpdateScreen)) {
              _tmpUpdateScreen = null;
            } else {
              _tmpUpdateScreen = _cursor.getString(_cursorIndexOfUpdateScreen);
            }
            _result.setUpdateScreen(_tmpUpdateScreen);
            final boolean _tmpIsDeprecated;
            final int _tmp_1;
            // isDeprecated decodes with the same nonzero test; 0 is the only stored value that
            // gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeprecated);
            _tmpIsDeprecated = _tmp_1 != 0;
            _result.setIsDeprecated(_tmpIsDeprecated);
            final int _tmpMinutesToRefresh;
            _tmpMinutesToRefresh = _cursor.getInt(_cursorIndexOfMinutesToRefresh);
            // Read as a plain int with no fallback default, so a stored 0 reaches the Config as 0.
            _result.setMinutesToRefresh(_tmpMinutesToRefresh);
            final int _tmpKmLimitToRoute;
            _tmpKmLimitToRoute = _cursor.getInt(_cursorIndexOfKmLimitToRoute);
            _result.setKmLimitToRoute(_tmpKmLimitToRoute);
            final int _tmpMeterLimitToStation;
            _tmpMeterLimitToStation = _cursor.getInt(_cursorIndexOfMeterLimitToStation);
            _result.setMeterLimitToStation(_tmpMeterLimitToStation);
            final float _tmpZoomlevelGermany;
            // Float columns are narrowed from the stored double with getFloat; since save widened
            // them from float, the narrowing returns the exact float that was saved.
            _tmpZoomlevelGermany = _cursor.getFloat(_cursorIndexOfZoomlevelGermany);
            _result.setZoomlevelGermany(_tmpZoomlevelGermany);
            final float _tmpZoomlevelCloseup;
            _tmpZoomlevelCloseup = _cursor.getFloat(_cursorIndexOfZoomlevelCloseup);
            _result.setZoomlevelCloseup(_tmpZoomlevelCloseup);
            final float _tmpZoomlevelThreshold;
            _tmpZoomlevelThreshold = _cursor.getFloat(_cursorIndexOfZoomlevelThreshold);
            _result.setZoomlevelThreshold(_tmpZoomlevelThreshold);
            final float _tmpZoomlevelOpeningTimeBubble;
            _tmpZoomlevelOpeningTimeBubble = _cursor.getFloat(_cursorIndexOfZoomlevelOpeningTimeBubble);
            _result.setZoomlevelOpeningTimeBubble(_tmpZoomlevelOpeningTimeBubble);
            final float _tmpStartLatitude;
            _tmpStartLatitude = _cursor.getFloat(_cursorIndexOfStartLatitude);
            _result.setStartLatitude(_tmpStartLatitude);
            final float _tmpStartLongitude;
            _tmpStartLongitude = _cursor.getFloat(_cursorIndexOfStartLongitude);
            _result.setStartLongitude(_tmpStartLongitude);
            final String _tmpMoreMenuFieldsIn;
            if (_cursor.isNull(_cursorIndexOfMoreMenuFieldsIn)) {
              _tmpMoreMenuFieldsIn = null;
            } else {
              _tmpMoreMenuFieldsIn = _cursor.getString(_cursorIndexOfMoreMenuFieldsIn);
            }
            _result.setMoreMenuFieldsIn(_tmpMoreMenuFieldsIn);
            final String _tmpFundingFieldsIn;
            if (_cursor.isNull(_cursorIndexOfFundingFieldsIn)) {
              _tmpFundingFieldsIn = null;
            } else {
              _tmpFundingFieldsIn = _cursor.getString(_cursorIndexOfFundingFieldsIn);
            }
            _result.setFundingFieldsIn(_tmpFundingFieldsIn);
            final String _tmpFieldsIn;
            if (_cursor.isNull(_cursorIndexOfFieldsIn)) {
              _tmpFieldsIn = null;
            } else {
              _tmpFieldsIn = _cursor.getString(_cursorIndexOfFieldsIn);
            }
            _result.setFieldsIn(_tmpFieldsIn);
            final String _tmpNewsFieldsIn;
            if (_cursor.isNull(_cursorIndexOfNewsFieldsIn)) {
              _tmpNewsFieldsIn = null;
            } else {
              _tmpNewsFieldsIn = _cursor.getString(_cursorIndexOfNewsFieldsIn);
            }
            _result.setNewsFieldsIn(_tmpNewsFieldsIn);
            final String _tmpMoreMenuName;
            if (_cursor.isNull(_cursorIndexOfMoreMenuName)) {
              _tmpMoreMenuName = null;
            } else {
              _tmpMoreMenuName = _cursor.getString(_cursorIndexOfMoreMenuName);
            }
            _result.setMoreMenuName(_tmpMoreMenuName);
            final int _tmpMoreMenuId;
            _tmpMoreMenuId = _cursor.getInt(_cursorIndexOfMoreMenuId);
            // moreMenuId is always a number in rows written by save, so no isNull check is made.
            _result.setMoreMenuId(_tmpMoreMenuId);
            final ArrayList<String> _tmpExcludeMoreMenuPages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcludeMoreMenuPages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcludeMoreMenuPages);
            }
            // The raw text, or null for a NULL column, goes to Converter.fromString without
            // further checks, so what an empty or NULL column becomes in the Config is decided by
            // the converter.
            _tmpExcludeMoreMenuPages = Converter.fromString(_tmp_2);
            _result.setExcludeMoreMenuPages(_tmpExcludeMoreMenuPages);
            final Map<String, String> _tmpInternalActions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInternalActions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInternalActions);
            }
            // mapFromString receives null for a NULL column and alone decides what the property
            // becomes in that case.
            _tmpInternalActions = Converter.mapFromString(_tmp_3);
            _result.setInternalActions(_tmpInternalActions);
            final int _tmpCeemesRoot;
            _tmpCeemesRoot = _cursor.getInt(_cursorIndexOfCeemesRoot);
            // ceemesRoot is read like the other primitive ints, with getInt and no NULL check.
            _result.setCeemesRoot(_tmpCeemesRoot);
            final Date _tmpLastRefresh;
            final Long _tmp_4;
            // Read into a boxed Long so a NULL column is passed on as null to Converter.toDate.
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            _tmpLastRefresh = Converter.toDate(_tmp_4);
            _result.setLastRefresh(_tmpLastRefresh);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so an exception from a lookup or converter does not leak the cursor.
          // The statement is not released here because later invalidations run this callable again
          // with it.
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool only when this callable is garbage-collected,
      // because until then the LiveData may re-run the query at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and mapping as loadLiveData, exposed as an RxJava Observable that re-queries after
  // each invalidation of the config table. RxJava streams cannot carry null, so a run that finds
  // no row emits nothing rather than a null item; subscribers only ever receive found Configs.
  @Override
  public Observable<Config> loadObservable(final String configKey) {
    // Same SQL as loadLiveData; keeping the two strings identical keeps both read paths returning
    // the same row.
    final String _sql = "SELECT * FROM config WHERE configKey = ?";
    // One pooled statement, bound once, shared by every re-query of the returned Observable and
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null key no row can match, so the Observable never emits a Config.
    if (configKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configKey);
    }
    // Arguments are the database, false for no wrapping transaction, the table names whose changes
    // trigger a re-query, and the callable that produces each value.
    return RxRoom.createObservable(__db, false, new String[]{"config"}, new Callable<Config>() {
      @Override
      public Config call() throws Exception {
        // A fresh cursor per run over the same reused statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookup and mapping below repeat the LiveData callable line for line. A new column must
          // be added here, in the LiveData callable, in hasConfig and in bind, or the paths will
          // disagree.
          final int _cursorIndexOfConfigKey = CursorUtil.getColumnIndexOrThrow(_cursor, "configKey");
          final int _cursorIndexOfFeedbackCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackCgid");
          final int _cursorIndexOfLoginCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCgid");
          final int _cursorIndexOfAlphaCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "alphaCgid");
          final int _cursorIndexOfPrepamentCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "prepamentCgid");
          final int _cursorIndexOfCmgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmgid");
          final int _cursorIndexOfDbname = CursorUtil.getColumnIndexOrThrow(_cursor, "dbname");
          final int _cursorIndexOfIsTestsystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestsystem");
          final int _cursorIndexOfCeemesDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesDomain");
          final int _cursorIndexOfCeemesBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesBaseUrl");
          final int _cursorIndexOfCeemesFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesFullUrl");
          final int _cursorIndexOfCeemesWebfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesWebfileUrl");
          final int _cursorIndexOfCeemesWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesWebviewUrl");
          final int _cursorIndexOfCeemesCountriesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesCountriesUrl");
          final int _cursorIndexOfCeemesStationsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesStationsUrl");
          final int _cursorIndexOfCeemesSingleStationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesSingleStationUrl");
          final int _cursorIndexOfCeemesStationsMasterlistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesStationsMasterlistUrl");
          final int _cursorIndexOfCeemesStationsStatuslistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesStationsStatuslistUrl");
          final int _cursorIndexOfCeemesNewsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesNewsUrl");
          final int _cursorIndexOfCeemesMoreMenuUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesMoreMenuUrl");
          final int _cursorIndexOfCeemesCustomerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesCustomerUrl");
          final int _cursorIndexOfCeemesOauthRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesOauthRequestUrl");
          final int _cursorIndexOfFaqMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "faqMenu");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
          final int _cursorIndexOfImprint = CursorUtil.getColumnIndexOrThrow(_cursor, "imprint");
          final int _cursorIndexOfRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "register");
          final int _cursorIndexOfForgotPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "forgotPwd");
          final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
          final int _cursorIndexOfOrderCard = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCard");
          final int _cursorIndexOfRefuelingHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "refuelingHistory");
          final int _cursorIndexOfVideoTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTraining");
          final int _cursorIndexOfRefuelingGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "refuelingGuide");
          final int _cursorIndexOfMyAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "myAccount");
          final int _cursorIndexOfCeemesNewsEntryCssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesNewsEntryCssUrl");
          final int _cursorIndexOfCeemesDeprecatedVersionsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesDeprecatedVersionsUrl");
          final int _cursorIndexOfUpdateScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "updateScreen");
          final int _cursorIndexOfIsDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeprecated");
          final int _cursorIndexOfMinutesToRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesToRefresh");
          final int _cursorIndexOfKmLimitToRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "kmLimitToRoute");
          final int _cursorIndexOfMeterLimitToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "meterLimitToStation");
          final int _cursorIndexOfZoomlevelGermany = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelGermany");
          final int _cursorIndexOfZoomlevelCloseup = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelCloseup");
          final int _cursorIndexOfZoomlevelThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelThreshold");
          final int _cursorIndexOfZoomlevelOpeningTimeBubble = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelOpeningTimeBubble");
          final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
          final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
          final int _cursorIndexOfMoreMenuFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreMenuFieldsIn");
          final int _cursorIndexOfFundingFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingFieldsIn");
          final int _cursorIndexOfFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldsIn");
          final int _cursorIndexOfNewsFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFieldsIn");
          final int _cursorIndexOfMoreMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "moreMenuName");
          final int _cursorIndexOfMoreMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "moreMenuId");
          final int _cursorIndexOfExcludeMoreMenuPages = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeMoreMenuPages");
          final int _cursorIndexOfInternalActions = CursorUtil.getColumnIndexOrThrow(_cursor, "internalActions");
          final int _cursorIndexOfCeemesRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesRoot");
          final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
          final Config _result;
          // A found row becomes the next item; a null result for no row is not emitted.
          if(_cursor.moveToFirst()) {
            _result = new Config();
            final String _tmpConfigKey;
            if (_cursor.isNull(_cursorIndexOfConfigKey)) {
              _tmpConfigKey = null;
            } else {
              _tmpConfigKey = _cursor.getString(_cursorIndexOfConfigKey);
            }
            _result.setConfigKey(_tmpConfigKey);
            final int _tmpFeedbackCgid;
            _tmpFeedbackCgid = _cursor.getInt(_cursorIndexOfFeedbackCgid);
            _result.setFeedbackCgid(_tmpFeedbackCgid);
            final int _tmpLoginCgid;
            _tmpLoginCgid = _cursor.getInt(_cursorIndexOfLoginCgid);
            _result.setLoginCgid(_tmpLoginCgid);
            final int _tmpAlphaCgid;
            _tmpAlphaCgid = _cursor.getInt(_cursorIndexOfAlphaCgid);
            _result.setAlphaCgid(_tmpAlphaCgid);
            final int _tmpPrepamentCgid;
            _tmpPrepamentCgid = _cursor.getInt(_cursorIndexOfPrepamentCgid);
            _result.setPrepamentCgid(_tmpPrepamentCgid);
            final int _tmpCmgid;
            _tmpCmgid = _cursor.getInt(_cursorIndexOfCmgid);
            _result.setCmgid(_tmpCmgid);
            final String _tmpDbname;
            if (_cursor.isNull(_cursorIndexOfDbname)) {
              _tmpDbname = null;
            } else {
              _tmpDbname = _cursor.getString(_cursorIndexOfDbname);
            }
            _result.setDbname(_tmpDbname);
            final boolean _tmpIsTestsystem;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTestsystem);
            // Uses the same nonzero test as the LiveData mapper, so both paths decode a stored
            // flag identically.
            _tmpIsTestsystem = _tmp != 0;
            _result.setIsTestsystem(_tmpIsTestsystem);
            final String _tmpCeemesDomain;
            if (_cursor.isNull(_cursorIndexOfCeemesDomain)) {
              _tmpCeemesDomain = null;
            } else {
              _tmpCeemesDomain = _cursor.getString(_cursorIndexOfCeemesDomain);
            }
            _result.setCeemesDomain(_tmpCeemesDomain);
            final String _tmpCeemesBaseUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesBaseUrl)) {
              _tmpCeemesBaseUrl = null;
            } else {
              _tmpCeemesBaseUrl = _cursor.getString(_cursorIndexOfCeemesBaseUrl);
            }
            _result.setCeemesBaseUrl(_tmpCeemesBaseUrl);
            final String _tmpCeemesFullUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesFullUrl)) {
              _tmpCeemesFullUrl = null;
            } else {
              _tmpCeemesFullUrl = _cursor.getString(_cursorIndexOfCeemesFullUrl);
            }
            _result.setCeemesFullUrl(_tmpCeemesFullUrl);
            final String _tmpCeemesWebfileUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesWebfileUrl)) {
              _tmpCeemesWebfileUrl = null;
            } else {
              _tmpCeemesWebfileUrl = _cursor.getString(_cursorIndexOfCeemesWebfileUrl);
            }
            _result.setCeemesWebfileUrl(_tmpCeemesWebfileUrl);
            final String _tmpCeemesWebviewUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesWebviewUrl)) {
              _tmpCeemesWebviewUrl = null;
            } else {
              _tmpCeemesWebviewUrl = _cursor.getString(_cursorIndexOfCeemesWebviewUrl);
            }
            _result.setCeemesWebviewUrl(_tmpCeemesWebviewUrl);
            final String _tmpCeemesCountriesUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesCountriesUrl)) {
              _tmpCeemesCountriesUrl = null;
            } else {
              _tmpCeemesCountriesUrl = _cursor.getString(_cursorIndexOfCeemesCountriesUrl);
            }
            _result.setCeemesCountriesUrl(_tmpCeemesCountriesUrl);
            final String _tmpCeemesStationsUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesStationsUrl)) {
              _tmpCeemesStationsUrl = null;
            } else {
              _tmpCeemesStationsUrl = _cursor.getString(_cursorIndexOfCeemesStationsUrl);
            }
            _result.setCeemesStationsUrl(_tmpCeemesStationsUrl);
            final String _tmpCeemesSingleStationUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesSingleStationUrl)) {
              _tmpCeemesSingleStationUrl = null;
            } else {
              _tmpCeemesSingleStationUrl = _cursor.getString(_cursorIndexOfCeemesSingleStationUrl);
            }
            _result.setCeemesSingleStationUrl(_tmpCeemesSingleStationUrl);
            final String _tmpCeemesStationsMasterlistUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesStationsMasterlistUrl)) {
              _tmpCeemesStationsMasterlistUrl = null;
            } else {
              _tmpCeemesStationsMasterlistUrl = _cursor.getString(_cursorIndexOfCeemesStationsMasterlistUrl);
            }
            _result.setCeemesStationsMasterlistUrl(_tmpCeemesStationsMasterlistUrl);
            final String _tmpCeemesStationsStatuslistUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesStationsStatuslistUrl)) {
              _tmpCeemesStationsStatuslistUrl = null;
            } else {
              _tmpCeemesStationsStatuslistUrl = _cursor.getString(_cursorIndexOfCeemesStationsStatuslistUrl);
            }
            _result.setCeemesStationsStatuslistUrl(_tmpCeemesStationsStatuslistUrl);
            final String _tmpCeemesNewsUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesNewsUrl)) {
              _tmpCeemesNewsUrl = null;
            } else {
              _tmpCeemesNewsUrl = _cursor.getString(_cursorIndexOfCeemesNewsUrl);
            }
            _result.setCeemesNewsUrl(_tmpCeemesNewsUrl);
            final String _tmpCeemesMoreMenuUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesMoreMenuUrl)) {
              _tmpCeemesMoreMenuUrl = null;
            } else {
              _tmpCeemesMoreMenuUrl = _cursor.getString(_cursorIndexOfCeemesMoreMenuUrl);
            }
            _result.setCeemesMoreMenuUrl(_tmpCeemesMoreMenuUrl);
            final String _tmpCeemesCustomerUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesCustomerUrl)) {
              _tmpCeemesCustomerUrl = null;
            } else {
              _tmpCeemesCustomerUrl = _cursor.getString(_cursorIndexOfCeemesCustomerUrl);
            }
            _result.setCeemesCustomerUrl(_tmpCeemesCustomerUrl);
            final String _tmpCeemesOauthRequestUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesOauthRequestUrl)) {
              _tmpCeemesOauthRequestUrl = null;
            } else {
              _tmpCeemesOauthRequestUrl = _cursor.getString(_cursorIndexOfCeemesOauthRequestUrl);
            }
            _result.setCeemesOauthRequestUrl(_tmpCeemesOauthRequestUrl);
            final String _tmpFaqMenu;
            if (_cursor.isNull(_cursorIndexOfFaqMenu)) {
              _tmpFaqMenu = null;
            } else {
              _tmpFaqMenu = _cursor.getString(_cursorIndexOfFaqMenu);
            }
            _result.setFaqMenu(_tmpFaqMenu);
            final String _tmpPrivacy;
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmpPrivacy = null;
            } else {
              _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
            }
            _result.setPrivacy(_tmpPrivacy);
            final String _tmpImprint;
            if (_cursor.isNull(_cursorIndexOfImprint)) {
              _tmpImprint = null;
            } else {
              _tmpImprint = _cursor.getString(_cursorIndexOfImprint);
            }
            _result.setImprint(_tmpImprint);
            final String _tmpRegister;
            if (_cursor.isNull(_cursorIndexOfRegister)) {
              _tmpRegister = null;
            } else {
              _tmpRegister = _cursor.getString(_cursorIndexOfRegister);
            }
            _result.setRegister(_tmpRegister);
            final String _tmpForgotPwd;
            if (_cursor.isNull(_cursorIndexOfForgotPwd)) {
              _tmpForgotPwd = null;
            } else {
              _tmpForgotPwd = _cursor.getString(_cursorIndexOfForgotPwd);
            }
            _result.setForgotPwd(_tmpForgotPwd);
            final String _tmpHelp;
            if (_cursor.isNull(_cursorIndexOfHelp)) {
              _tmpHelp = null;
            } else {
              _tmpHelp = _cursor.getString(_cursorIndexOfHelp);
            }
            _result.setHelp(_tmpHelp);
            final String _tmpOrderCard;
            if (_cursor.isNull(_cursorIndexOfOrderCard)) {
              _tmpOrderCard = null;
            } else {
              _tmpOrderCard = _cursor.getString(_cursorIndexOfOrderCard);
            }
            _result.setOrderCard(_tmpOrderCard);
            final String _tmpRefuelingHistory;
            if (_cursor.isNull(_cursorIndexOfRefuelingHistory)) {
              _tmpRefuelingHistory = null;
            } else {
              _tmpRefuelingHistory = _cursor.getString(_cursorIndexOfRefuelingHistory);
            }
            _result.setRefuelingHistory(_tmpRefuelingHistory);
            final String _tmpVideoTraining;
            if (_cursor.isNull(_cursorIndexOfVideoTraining)) {
              _tmpVideoTraining = null;
            } else {
              _tmpVideoTraining = _cursor.getString(_cursorIndexOfVideoTraining);
            }
            _result.setVideoTraining(_tmpVideoTraining);
            final String _tmpRefuelingGuide;
            if (_cursor.isNull(_cursorIndexOfRefuelingGuide)) {
              _tmpRefuelingGuide = null;
            } else {
              _tmpRefuelingGuide = _cursor.getString(_cursorIndexOfRefuelingGuide);
            }
            _result.setRefuelingGuide(_tmpRefuelingGuide);
            final String _tmpMyAccount;
            if (_cursor.isNull(_cursorIndexOfMyAccount)) {
              _tmpMyAccount = null;
            } else {
              _tmpMyAccount = _cursor.getString(_cursorIndexOfMyAccount);
            }
            _result.setMyAccount(_tmpMyAccount);
            final String _tmpCeemesNewsEntryCssUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesNewsEntryCssUrl)) {
              _tmpCeemesNewsEntryCssUrl = null;
            } else {
              _tmpCeemesNewsEntryCssUrl = _cursor.getString(_cursorIndexOfCeemesNewsEntryCssUrl);
            }
            _result.setCeemesNewsEntryCssUrl(_tmpCeemesNewsEntryCssUrl);
            final String _tmpCeemesDeprecatedVersionsUrl;
            if (_cursor.isNull(_cursorIndexOfCeemesDeprecatedVersionsUrl)) {
              _tmpCeemesDeprecatedVersionsUrl = null;
            } else {
              _tmpCeemesDeprecatedVersionsUrl = _cursor.getString(_cursorIndexOfCeemesDeprecatedVersionsUrl);
            }
            _result.setCeemesDeprecatedVersionsUrl(_tmpCeemesDeprecatedVersionsUrl);
            final String _tmpUpdateScreen;
            if (_cursor.isNull(_cursorIndexOfUpdateScreen)) {
              _tmpUpdateScreen = null;
            } else {
              _tmpUpdateScreen = _cursor.getString(_cursorIndexOfUpdateScreen);
            }
            _result.setUpdateScreen(_tmpUpdateScreen);
            final boolean _tmpIsDeprecated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeprecated);
            _tmpIsDeprecated = _tmp_1 != 0;
            _result.setIsDeprecated(_tmpIsDeprecated);
            final int _tmpMinutesToRefresh;
            _tmpMinutesToRefresh = _cursor.getInt(_cursorIndexOfMinutesToRefresh);
            _result.setMinutesToRefresh(_tmpMinutesToRefresh);
            final int _tmpKmLimitToRoute;
            _tmpKmLimitToRoute = _cursor.getInt(_cursorIndexOfKmLimitToRoute);
            _result.setKmLimitToRoute(_tmpKmLimitToRoute);
            final int _tmpMeterLimitToStation;
            _tmpMeterLimitToStation = _cursor.getInt(_cursorIndexOfMeterLimitToStation);
            // The interval and the two distance limits come back as plain ints, matching the
            // bindLong calls at parameters 38 to 40.
            _result.setMeterLimitToStation(_tmpMeterLimitToStation);
            final float _tmpZoomlevelGermany;
            _tmpZoomlevelGermany = _cursor.getFloat(_cursorIndexOfZoomlevelGermany);
            _result.setZoomlevelGermany(_tmpZoomlevelGermany);
            final float _tmpZoomlevelCloseup;
            // A zoomlevelCloseup saved as 15.5f is stored as the double 15.5 and read back as
            // 15.5f, since that value is exactly representable in both types.
            _tmpZoomlevelCloseup = _cursor.getFloat(_cursorIndexOfZoomlevelCloseup);
            _result.setZoomlevelCloseup(_tmpZoomlevelCloseup);
            final float _tmpZoomlevelThreshold;
            _tmpZoomlevelThreshold = _cursor.getFloat(_cursorIndexOfZoomlevelThreshold);
            _result.setZoomlevelThreshold(_tmpZoomlevelThreshold);
            final float _tmpZoomlevelOpeningTimeBubble;
            _tmpZoomlevelOpeningTimeBubble = _cursor.getFloat(_cursorIndexOfZoomlevelOpeningTimeBubble);
            _result.setZoomlevelOpeningTimeBubble(_tmpZoomlevelOpeningTimeBubble);
            final float _tmpStartLatitude;
            _tmpStartLatitude = _cursor.getFloat(_cursorIndexOfStartLatitude);
            _result.setStartLatitude(_tmpStartLatitude);
            final float _tmpStartLongitude;
            _tmpStartLongitude = _cursor.getFloat(_cursorIndexOfStartLongitude);
            _result.setStartLongitude(_tmpStartLongitude);
            final String _tmpMoreMenuFieldsIn;
            if (_cursor.isNull(_cursorIndexOfMoreMenuFieldsIn)) {
              _tmpMoreMenuFieldsIn = null;
            } else {
              _tmpMoreMenuFieldsIn = _cursor.getString(_cursorIndexOfMoreMenuFieldsIn);
            }
            _result.setMoreMenuFieldsIn(_tmpMoreMenuFieldsIn);
            final String _tmpFundingFieldsIn;
            if (_cursor.isNull(_cursorIndexOfFundingFieldsIn)) {
              _tmpFundingFieldsIn = null;
            } else {
              _tmpFundingFieldsIn = _cursor.getString(_cursorIndexOfFundingFieldsIn);
            }
            _result.setFundingFieldsIn(_tmpFundingFieldsIn);
            final String _tmpFieldsIn;
            if (_cursor.isNull(_cursorIndexOfFieldsIn)) {
              _tmpFieldsIn = null;
            } else {
              _tmpFieldsIn = _cursor.getString(_cursorIndexOfFieldsIn);
            }
            _result.setFieldsIn(_tmpFieldsIn);
            final String _tmpNewsFieldsIn;
            if (_cursor.isNull(_cursorIndexOfNewsFieldsIn)) {
              _tmpNewsFieldsIn = null;
            } else {
              _tmpNewsFieldsIn = _cursor.getString(_cursorIndexOfNewsFieldsIn);
            }
            _result.setNewsFieldsIn(_tmpNewsFieldsIn);
            final String _tmpMoreMenuName;
            if (_cursor.isNull(_cursorIndexOfMoreMenuName)) {
              _tmpMoreMenuName = null;
            } else {
              _tmpMoreMenuName = _cursor.getString(_cursorIndexOfMoreMenuName);
            }
            _result.setMoreMenuName(_tmpMoreMenuName);
            final int _tmpMoreMenuId;
            _tmpMoreMenuId = _cursor.getInt(_cursorIndexOfMoreMenuId);
            _result.setMoreMenuId(_tmpMoreMenuId);
            final ArrayList<String> _tmpExcludeMoreMenuPages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExcludeMoreMenuPages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExcludeMoreMenuPages);
            }
            // Converter.fromString is the inverse of the fromArrayList call in bind; if they
            // disagree, the exclusion list changes shape on every save and load.
            _tmpExcludeMoreMenuPages = Converter.fromString(_tmp_2);
            _result.setExcludeMoreMenuPages(_tmpExcludeMoreMenuPages);
            final Map<String, String> _tmpInternalActions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInternalActions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInternalActions);
            }
            _tmpInternalActions = Converter.mapFromString(_tmp_3);
            _result.setInternalActions(_tmpInternalActions);
            final int _tmpCeemesRoot;
            _tmpCeemesRoot = _cursor.getInt(_cursorIndexOfCeemesRoot);
            _result.setCeemesRoot(_tmpCeemesRoot);
            final Date _tmpLastRefresh;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastRefresh);
            }
            // A row whose lastRefresh column is NULL can still be emitted here, although hasConfig
            // never returns it.
            _tmpLastRefresh = Converter.toDate(_tmp_4);
            _result.setLastRefresh(_tmpLastRefresh);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed after each run; the statement stays bound for the next re-query.
          _cursor.close();
        }
      }

      // As in loadLiveData, the statement goes back to the pool only when this callable is
      // collected, since RxRoom may re-run it for as long as it is referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the Config for configKey only if its stored lastRefresh is strictly later than
  // lastRefreshMax, otherwise null. It runs synchronously and observes no later changes, and Room
  // rejects such a query on the main thread unless the database allows it. E.g. with a stored
  // timestamp of 1000, a cutoff converting to 900 returns the row, while 1000 or 1100 give null,
  // because > excludes equality.
  @Override
  public Config hasConfig(final String configKey, final Date lastRefreshMax) {
    // Rows with a NULL lastRefresh never match, since a comparison with NULL is never true. LIMIT
    // 1 stops after one row; without ORDER BY, which row that is, if several matched, is left to
    // SQLite.
    final String _sql = "SELECT * FROM config WHERE configKey = ? AND lastRefresh > ? LIMIT 1";
    // Pooled statement sized for two arguments: the key at position 1, the cutoff at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL, so nothing matches and the method returns null.
    if (configKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configKey);
    }
    // Moves to the placeholder after lastRefresh >.
    _argIndex = 2;
    // Converts the cutoff with the same toTimestamp used in bind, so the comparison runs on stored
    // encodings, not on Date objects.
    final Long _tmp = Converter.toTimestamp(lastRefreshMax);
    // If the converted cutoff is null, NULL is bound; lastRefresh > NULL is never true, so the
    // method returns null for every key.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Rejects a blocking read issued from within a suspending transaction, before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query right away; the result is fully mapped before the cursor is closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as the observable mappers. A missing column throws before any
      // row is read, and finally still closes the cursor and releases the statement.
      final int _cursorIndexOfConfigKey = CursorUtil.getColumnIndexOrThrow(_cursor, "configKey");
      final int _cursorIndexOfFeedbackCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackCgid");
      final int _cursorIndexOfLoginCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCgid");
      final int _cursorIndexOfAlphaCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "alphaCgid");
      final int _cursorIndexOfPrepamentCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "prepamentCgid");
      final int _cursorIndexOfCmgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmgid");
      final int _cursorIndexOfDbname = CursorUtil.getColumnIndexOrThrow(_cursor, "dbname");
      final int _cursorIndexOfIsTestsystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestsystem");
      final int _cursorIndexOfCeemesDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesDomain");
      final int _cursorIndexOfCeemesBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesBaseUrl");
      final int _cursorIndexOfCeemesFullUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesFullUrl");
      final int _cursorIndexOfCeemesWebfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesWebfileUrl");
      final int _cursorIndexOfCeemesWebviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesWebviewUrl");
      final int _cursorIndexOfCeemesCountriesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesCountriesUrl");
      final int _cursorIndexOfCeemesStationsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesStationsUrl");
      final int _cursorIndexOfCeemesSingleStationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesSingleStationUrl");
      final int _cursorIndexOfCeemesStationsMasterlistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesStationsMasterlistUrl");
      final int _cursorIndexOfCeemesStationsStatuslistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesStationsStatuslistUrl");
      final int _cursorIndexOfCeemesNewsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesNewsUrl");
      final int _cursorIndexOfCeemesMoreMenuUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesMoreMenuUrl");
      final int _cursorIndexOfCeemesCustomerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesCustomerUrl");
      final int _cursorIndexOfCeemesOauthRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesOauthRequestUrl");
      final int _cursorIndexOfFaqMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "faqMenu");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfImprint = CursorUtil.getColumnIndexOrThrow(_cursor, "imprint");
      final int _cursorIndexOfRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "register");
      final int _cursorIndexOfForgotPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "forgotPwd");
      final int _cursorIndexOfHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "help");
      final int _cursorIndexOfOrderCard = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCard");
      final int _cursorIndexOfRefuelingHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "refuelingHistory");
      final int _cursorIndexOfVideoTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTraining");
      final int _cursorIndexOfRefuelingGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "refuelingGuide");
      final int _cursorIndexOfMyAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "myAccount");
      final int _cursorIndexOfCeemesNewsEntryCssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesNewsEntryCssUrl");
      final int _cursorIndexOfCeemesDeprecatedVersionsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesDeprecatedVersionsUrl");
      final int _cursorIndexOfUpdateScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "updateScreen");
      final int _cursorIndexOfIsDeprecated = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeprecated");
      final int _cursorIndexOfMinutesToRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesToRefresh");
      final int _cursorIndexOfKmLimitToRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "kmLimitToRoute");
      final int _cursorIndexOfMeterLimitToStation = CursorUtil.getColumnIndexOrThrow(_cursor, "meterLimitToStation");
      final int _cursorIndexOfZoomlevelGermany = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelGermany");
      final int _cursorIndexOfZoomlevelCloseup = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelCloseup");
      final int _cursorIndexOfZoomlevelThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelThreshold");
      final int _cursorIndexOfZoomlevelOpeningTimeBubble = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomlevelOpeningTimeBubble");
      final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
      final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
      final int _cursorIndexOfMoreMenuFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreMenuFieldsIn");
      final int _cursorIndexOfFundingFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "fundingFieldsIn");
      final int _cursorIndexOfFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldsIn");
      final int _cursorIndexOfNewsFieldsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "newsFieldsIn");
      final int _cursorIndexOfMoreMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "moreMenuName");
      final int _cursorIndexOfMoreMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "moreMenuId");
      final int _cursorIndexOfExcludeMoreMenuPages = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeMoreMenuPages");
      final int _cursorIndexOfInternalActions = CursorUtil.getColumnIndexOrThrow(_cursor, "internalActions");
      final int _cursorIndexOfCeemesRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "ceemesRoot");
      final int _cursorIndexOfLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefresh");
      final Config _result;
      // LIMIT 1 leaves at most one row, so this branch either maps it or returns null.
      if(_cursor.moveToFirst()) {
        _result = new Config();
        final String _tmpConfigKey;
        if (_cursor.isNull(_cursorIndexOfConfigKey)) {
          _tmpConfigKey = null;
        } else {
          _tmpConfigKey = _cursor.getString(_cursorIndexOfConfigKey);
        }

        _result.setConfigKey(_tmpConfigKey);
        final int _tmpFeedbackCgid;
        _tmpFeedbackCgid = _cursor.getInt(_cursorIndexOfFeedbackCgid);
        _result.setFeedbackCgid(_tmpFeedbackCgid);
        final int _tmpLoginCgid;
        _tmpLoginCgid = _cursor.getInt(_cursorIndexOfLoginCgid);
        _result.setLoginCgid(_tmpLoginCgid);
        final int _tmpAlphaCgid;
        _tmpAlphaCgid = _cursor.getInt(_cursorIndexOfAlphaCgid);
        _result.setAlphaCgid(_tmpAlphaCgid);
        final int _tmpPrepamentCgid;
        _tmpPrepamentCgid = _cursor.getInt(_cursorIndexOfPrepamentCgid);
        _result.setPrepamentCgid(_tmpPrepamentCgid);
        final int _tmpCmgid;
        _tmpCmgid = _cursor.getInt(_cursorIndexOfCmgid);
        _result.setCmgid(_tmpCmgid);
        final String _tmpDbname;
        if (_cursor.isNull(_cursorIndexOfDbname)) {
          _tmpDbname = null;
        } else {
          _tmpDbname = _cursor.getString(_cursorIndexOfDbname);
        }
        _result.setDbname(_tmpDbname);
        final boolean _tmpIsTestsystem;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTestsystem);
        // Decodes isTestsystem with the same nonzero test as the observable mappers.
        _tmpIsTestsystem = _tmp_1 != 0;
        _result.setIsTestsystem(_tmpIsTestsystem);
        final String _tmpCeemesDomain;
        if (_cursor.isNull(_cursorIndexOfCeemesDomain)) {
          _tmpCeemesDomain = null;
        } else {
          _tmpCeemesDomain = _cursor.getString(_cursorIndexOfCeemesDomain);
        }
        _result.setCeemesDomain(_tmpCeemesDomain);
        final String _tmpCeemesBaseUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesBaseUrl)) {
          _tmpCeemesBaseUrl = null;
        } else {
          _tmpCeemesBaseUrl = _cursor.getString(_cursorIndexOfCeemesBaseUrl);
        }
        _result.setCeemesBaseUrl(_tmpCeemesBaseUrl);
        final String _tmpCeemesFullUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesFullUrl)) {
          _tmpCeemesFullUrl = null;
        } else {
          _tmpCeemesFullUrl = _cursor.getString(_cursorIndexOfCeemesFullUrl);
        }
        _result.setCeemesFullUrl(_tmpCeemesFullUrl);
        final String _tmpCeemesWebfileUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesWebfileUrl)) {
          _tmpCeemesWebfileUrl = null;
        } else {
          _tmpCeemesWebfileUrl = _cursor.getString(_cursorIndexOfCeemesWebfileUrl);
        }
        _result.setCeemesWebfileUrl(_tmpCeemesWebfileUrl);
        final String _tmpCeemesWebviewUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesWebviewUrl)) {
          _tmpCeemesWebviewUrl = null;
        } else {
          _tmpCeemesWebviewUrl = _cursor.getString(_cursorIndexOfCeemesWebviewUrl);
        }
        _result.setCeemesWebviewUrl(_tmpCeemesWebviewUrl);
        final String _tmpCeemesCountriesUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesCountriesUrl)) {
          _tmpCeemesCountriesUrl = null;
        } else {
          _tmpCeemesCountriesUrl = _cursor.getString(_cursorIndexOfCeemesCountriesUrl);
        }
        _result.setCeemesCountriesUrl(_tmpCeemesCountriesUrl);
        final String _tmpCeemesStationsUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesStationsUrl)) {
          _tmpCeemesStationsUrl = null;
        } else {
          _tmpCeemesStationsUrl = _cursor.getString(_cursorIndexOfCeemesStationsUrl);
        }
        _result.setCeemesStationsUrl(_tmpCeemesStationsUrl);
        final String _tmpCeemesSingleStationUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesSingleStationUrl)) {
          _tmpCeemesSingleStationUrl = null;
        } else {
          _tmpCeemesSingleStationUrl = _cursor.getString(_cursorIndexOfCeemesSingleStationUrl);
        }
        _result.setCeemesSingleStationUrl(_tmpCeemesSingleStationUrl);
        final String _tmpCeemesStationsMasterlistUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesStationsMasterlistUrl)) {
          _tmpCeemesStationsMasterlistUrl = null;
        } else {
          _tmpCeemesStationsMasterlistUrl = _cursor.getString(_cursorIndexOfCeemesStationsMasterlistUrl);
        }
        _result.setCeemesStationsMasterlistUrl(_tmpCeemesStationsMasterlistUrl);
        final String _tmpCeemesStationsStatuslistUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesStationsStatuslistUrl)) {
          _tmpCeemesStationsStatuslistUrl = null;
        } else {
          _tmpCeemesStationsStatuslistUrl = _cursor.getString(_cursorIndexOfCeemesStationsStatuslistUrl);
        }
        _result.setCeemesStationsStatuslistUrl(_tmpCeemesStationsStatuslistUrl);
        final String _tmpCeemesNewsUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesNewsUrl)) {
          _tmpCeemesNewsUrl = null;
        } else {
          _tmpCeemesNewsUrl = _cursor.getString(_cursorIndexOfCeemesNewsUrl);
        }
        _result.setCeemesNewsUrl(_tmpCeemesNewsUrl);
        final String _tmpCeemesMoreMenuUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesMoreMenuUrl)) {
          _tmpCeemesMoreMenuUrl = null;
        } else {
          _tmpCeemesMoreMenuUrl = _cursor.getString(_cursorIndexOfCeemesMoreMenuUrl);
        }
        _result.setCeemesMoreMenuUrl(_tmpCeemesMoreMenuUrl);
        final String _tmpCeemesCustomerUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesCustomerUrl)) {
          _tmpCeemesCustomerUrl = null;
        } else {
          _tmpCeemesCustomerUrl = _cursor.getString(_cursorIndexOfCeemesCustomerUrl);
        }
        _result.setCeemesCustomerUrl(_tmpCeemesCustomerUrl);
        final String _tmpCeemesOauthRequestUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesOauthRequestUrl)) {
          _tmpCeemesOauthRequestUrl = null;
        } else {
          _tmpCeemesOauthRequestUrl = _cursor.getString(_cursorIndexOfCeemesOauthRequestUrl);
        }
        _result.setCeemesOauthRequestUrl(_tmpCeemesOauthRequestUrl);
        final String _tmpFaqMenu;
        if (_cursor.isNull(_cursorIndexOfFaqMenu)) {
          _tmpFaqMenu = null;
        } else {
          _tmpFaqMenu = _cursor.getString(_cursorIndexOfFaqMenu);
        }
        _result.setFaqMenu(_tmpFaqMenu);
        final String _tmpPrivacy;
        if (_cursor.isNull(_cursorIndexOfPrivacy)) {
          _tmpPrivacy = null;
        } else {
          _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
        }
        _result.setPrivacy(_tmpPrivacy);
        final String _tmpImprint;
        if (_cursor.isNull(_cursorIndexOfImprint)) {
          _tmpImprint = null;
        } else {
          _tmpImprint = _cursor.getString(_cursorIndexOfImprint);
        }
        _result.setImprint(_tmpImprint);
        final String _tmpRegister;
        if (_cursor.isNull(_cursorIndexOfRegister)) {
          _tmpRegister = null;
        } else {
          _tmpRegister = _cursor.getString(_cursorIndexOfRegister);
        }
        _result.setRegister(_tmpRegister);
        final String _tmpForgotPwd;
        if (_cursor.isNull(_cursorIndexOfForgotPwd)) {
          _tmpForgotPwd = null;
        } else {
          _tmpForgotPwd = _cursor.getString(_cursorIndexOfForgotPwd);
        }
        _result.setForgotPwd(_tmpForgotPwd);
        final String _tmpHelp;
        if (_cursor.isNull(_cursorIndexOfHelp)) {
          _tmpHelp = null;
        } else {
          _tmpHelp = _cursor.getString(_cursorIndexOfHelp);
        }
        _result.setHelp(_tmpHelp);
        final String _tmpOrderCard;
        if (_cursor.isNull(_cursorIndexOfOrderCard)) {
          _tmpOrderCard = null;
        } else {
          _tmpOrderCard = _cursor.getString(_cursorIndexOfOrderCard);
        }
        _result.setOrderCard(_tmpOrderCard);
        final String _tmpRefuelingHistory;
        if (_cursor.isNull(_cursorIndexOfRefuelingHistory)) {
          _tmpRefuelingHistory = null;
        } else {
          _tmpRefuelingHistory = _cursor.getString(_cursorIndexOfRefuelingHistory);
        }
        _result.setRefuelingHistory(_tmpRefuelingHistory);
        final String _tmpVideoTraining;
        if (_cursor.isNull(_cursorIndexOfVideoTraining)) {
          _tmpVideoTraining = null;
        } else {
          _tmpVideoTraining = _cursor.getString(_cursorIndexOfVideoTraining);
        }
        _result.setVideoTraining(_tmpVideoTraining);
        final String _tmpRefuelingGuide;
        if (_cursor.isNull(_cursorIndexOfRefuelingGuide)) {
          _tmpRefuelingGuide = null;
        } else {
          _tmpRefuelingGuide = _cursor.getString(_cursorIndexOfRefuelingGuide);
        }
        _result.setRefuelingGuide(_tmpRefuelingGuide);
        final String _tmpMyAccount;
        if (_cursor.isNull(_cursorIndexOfMyAccount)) {
          _tmpMyAccount = null;
        } else {
          _tmpMyAccount = _cursor.getString(_cursorIndexOfMyAccount);
        }
        _result.setMyAccount(_tmpMyAccount);
        final String _tmpCeemesNewsEntryCssUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesNewsEntryCssUrl)) {
          _tmpCeemesNewsEntryCssUrl = null;
        } else {
          _tmpCeemesNewsEntryCssUrl = _cursor.getString(_cursorIndexOfCeemesNewsEntryCssUrl);
        }
        _result.setCeemesNewsEntryCssUrl(_tmpCeemesNewsEntryCssUrl);
        final String _tmpCeemesDeprecatedVersionsUrl;
        if (_cursor.isNull(_cursorIndexOfCeemesDeprecatedVersionsUrl)) {
          _tmpCeemesDeprecatedVersionsUrl = null;
        } else {
          _tmpCeemesDeprecatedVersionsUrl = _cursor.getString(_cursorIndexOfCeemesDeprecatedVersionsUrl);
        }
        _result.setCeemesDeprecatedVersionsUrl(_tmpCeemesDeprecatedVersionsUrl);
        final String _tmpUpdateScreen;
        if (_cursor.isNull(_cursorIndexOfUpdateScreen)) {
          _tmpUpdateScreen = null;
        } else {
          _tmpUpdateScreen = _cursor.getString(_cursorIndexOfUpdateScreen);
        }
        _result.setUpdateScreen(_tmpUpdateScreen);
        final boolean _tmpIsDeprecated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeprecated);
        _tmpIsDeprecated = _tmp_2 != 0;
        _result.setIsDeprecated(_tmpIsDeprecated);
        final int _tmpMinutesToRefresh;
        _tmpMinutesToRefresh = _cursor.getInt(_cursorIndexOfMinutesToRefresh);
        // hasConfig fills every property, including minutesToRefresh, exactly like the observable
        // paths; the freshness filter affects only which row is chosen, not how it is mapped.
        _result.setMinutesToRefresh(_tmpMinutesToRefresh);
        final int _tmpKmLimitToRoute;
        _tmpKmLimitToRoute = _cursor.getInt(_cursorIndexOfKmLimitToRoute);
        _result.setKmLimitToRoute(_tmpKmLimitToRoute);
        final int _tmpMeterLimitToStation;
        _tmpMeterLimitToStation = _cursor.getInt(_cursorIndexOfMeterLimitToStation);
        _result.setMeterLimitToStation(_tmpMeterLimitToStation);
        final float _tmpZoomlevelGermany;
        _tmpZoomlevelGermany = _cursor.getFloat(_cursorIndexOfZoomlevelGermany);
        _result.setZoomlevelGermany(_tmpZoomlevelGermany);
        final float _tmpZoomlevelCloseup;
        _tmpZoomlevelCloseup = _cursor.getFloat(_cursorIndexOfZoomlevelCloseup);
        _result.setZoomlevelCloseup(_tmpZoomlevelCloseup);
        final float _tmpZoomlevelThreshold;
        _tmpZoomlevelThreshold = _cursor.getFloat(_cursorIndexOfZoomlevelThreshold);
        _result.setZoomlevelThreshold(_tmpZoomlevelThreshold);
        final float _tmpZoomlevelOpeningTimeBubble;
        _tmpZoomlevelOpeningTimeBubble = _cursor.getFloat(_cursorIndexOfZoomlevelOpeningTimeBubble);
        _result.setZoomlevelOpeningTimeBubble(_tmpZoomlevelOpeningTimeBubble);
        final float _tmpStartLatitude;
        _tmpStartLatitude = _cursor.getFloat(_cursorIndexOfStartLatitude);
        _result.setStartLatitude(_tmpStartLatitude);
        final float _tmpStartLongitude;
        _tmpStartLongitude = _cursor.getFloat(_cursorIndexOfStartLongitude);
        _result.setStartLongitude(_tmpStartLongitude);
        final String _tmpMoreMenuFieldsIn;
        if (_cursor.isNull(_cursorIndexOfMoreMenuFieldsIn)) {
          _tmpMoreMenuFieldsIn = null;
        } else {
          _tmpMoreMenuFieldsIn = _cursor.getString(_cursorIndexOfMoreMenuFieldsIn);
        }
        _result.setMoreMenuFieldsIn(_tmpMoreMenuFieldsIn);
        final String _tmpFundingFieldsIn;
        if (_cursor.isNull(_cursorIndexOfFundingFieldsIn)) {
          _tmpFundingFieldsIn = null;
        } else {
          _tmpFundingFieldsIn = _cursor.getString(_cursorIndexOfFundingFieldsIn);
        }
        _result.setFundingFieldsIn(_tmpFundingFieldsIn);
        final String _tmpFieldsIn;
        if (_cursor.isNull(_cursorIndexOfFieldsIn)) {
          _tmpFieldsIn = null;
        } else {
          _tmpFieldsIn = _cursor.getString(_cursorIndexOfFieldsIn);
        }
        _result.setFieldsIn(_tmpFieldsIn);
        final String _tmpNewsFieldsIn;
        if (_cursor.isNull(_cursorIndexOfNewsFieldsIn)) {
          _tmpNewsFieldsIn = null;
        } else {
          _tmpNewsFieldsIn = _cursor.getString(_cursorIndexOfNewsFieldsIn);
        }
        _result.setNewsFieldsIn(_tmpNewsFieldsIn);
        final String _tmpMoreMenuName;
        if (_cursor.isNull(_cursorIndexOfMoreMenuName)) {
          _tmpMoreMenuName = null;
        } else {
          _tmpMoreMenuName = _cursor.getString(_cursorIndexOfMoreMenuName);
        }
        _result.setMoreMenuName(_tmpMoreMenuName);
        final int _tmpMoreMenuId;
        _tmpMoreMenuId = _cursor.getInt(_cursorIndexOfMoreMenuId);
        _result.setMoreMenuId(_tmpMoreMenuId);
        final ArrayList<String> _tmpExcludeMoreMenuPages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExcludeMoreMenuPages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExcludeMoreMenuPages);
        }
        // Converter.fromString runs here too, so hasConfig and the observable reads produce the
        // same list for the same row.
        _tmpExcludeMoreMenuPages = Converter.fromString(_tmp_3);
        _result.setExcludeMoreMenuPages(_tmpExcludeMoreMenuPages);
        final Map<String, String> _tmpInternalActions;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInternalActions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInternalActions);
        }
        _tmpInternalActions = Converter.mapFromString(_tmp_4);
        _result.setInternalActions(_tmpInternalActions);
        final int _tmpCeemesRoot;
        _tmpCeemesRoot = _cursor.getInt(_cursorIndexOfCeemesRoot);
        _result.setCeemesRoot(_tmpCeemesRoot);
        final Date _tmpLastRefresh;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastRefresh)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLastRefresh);
        }
        // A returned row always had a non-NULL lastRefresh, since NULL cannot pass the > test, so
        // toDate receives a non-null Long here.
        _tmpLastRefresh = Converter.toDate(_tmp_5);
        _result.setLastRefresh(_tmpLastRefresh);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even on exception: the cursor is closed, then the statement goes back to Room's pool,
      // since this query is never re-run.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists converter classes whose instances the database must supply to this DAO; it is empty
  // because Converter is only called through static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
