/*
 * Defines the Room database that stores fuel station settings, app configuration, key/value
 * settings, station master data, per-fuel station status, countries and news entries in seven
 * SQLite tables. When Room opens the file, the open helper built in createOpenHelper either
 * creates every table and stamps the identity hash, or checks the existing tables column by column
 * against the expected layout. The invalidation tracker watches the same seven tables, so
 * observers learn when DAO writes change them. Each DAO is created lazily on first request and
 * then reused. clearAllTables empties every table in one transaction and then compacts the file.
 */
package de.h2.mobility.app.h2live.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.h2.mobility.app.h2live.database.dao.ConfigDao;
import de.h2.mobility.app.h2live.database.dao.ConfigDao_Impl;
import de.h2.mobility.app.h2live.database.dao.FuelCountryDao;
import de.h2.mobility.app.h2live.database.dao.FuelCountryDao_Impl;
import de.h2.mobility.app.h2live.database.dao.FuelStationDao;
import de.h2.mobility.app.h2live.database.dao.FuelStationDao_Impl;
import de.h2.mobility.app.h2live.database.dao.FuelStationSettingsDao;
import de.h2.mobility.app.h2live.database.dao.FuelStationSettingsDao_Impl;
import de.h2.mobility.app.h2live.database.dao.NewsEntryDao;
import de.h2.mobility.app.h2live.database.dao.NewsEntryDao_Impl;
import de.h2.mobility.app.h2live.database.dao.SettingsDao;
import de.h2.mobility.app.h2live.database.dao.SettingsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database for schema version 13. The base class's open helper, transaction methods
 * and callback list (mCallbacks) are shared state that every method here reads or writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class H2Database_Impl extends H2Database {
  // Cached DAO, null until fuelStationSettingsDao() first runs. It is volatile so that a thread on
  // the unsynchronized fast path sees a fully built instance once another thread publishes it.
  private volatile FuelStationSettingsDao _fuelStationSettingsDao;

  // Lazily created FuelStationDao, published the same way as the other cached DAO fields.
  private volatile FuelStationDao _fuelStationDao;

  // Lazily created FuelCountryDao, null until fuelCountryDao() first runs.
  private volatile FuelCountryDao _fuelCountryDao;

  // Lazily created NewsEntryDao, null until newsEntryDao() first runs.
  private volatile NewsEntryDao _newsEntryDao;

  // Lazily created ConfigDao, null until configDao() first runs.
  private volatile ConfigDao _configDao;

  // Lazily created SettingsDao, null until settingsDao() first runs.
  private volatile SettingsDao _settingsDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. The RoomOpenHelper
  // callback decides whether to create, migrate or validate the schema. The helper itself comes
  // from the factory in the supplied configuration, so the storage engine can be swapped without
  // changing this class.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 13, and RoomOpenHelper also receives the identity hash
    // and a second hash. On open, RoomOpenHelper compares the hash stored in room_master_table
    // with the expected one and runs validation or migration when they differ. Changing any table
    // below without raising the version and hashes would make existing installs fail that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs only on a brand-new database file. Every statement uses IF NOT EXISTS, so running it
      // again against an existing table leaves that table and its rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per station id, holding its error notification flag. The flag is stored as
        // INTEGER because SQLite has no boolean type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FuelStationSettings` (`fuelstation` INTEGER NOT NULL, `errorNotification` INTEGER NOT NULL, PRIMARY KEY(`fuelstation`))");
        // Config rows are keyed by the text configKey. Every INTEGER and REAL column except
        // lastRefresh is NOT NULL, so only lastRefresh can be read back as null among the numeric
        // fields. Inserting a row with a null in any other numeric column fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`configKey` TEXT NOT NULL, `feedbackCgid` INTEGER NOT NULL, `loginCgid` INTEGER NOT NULL, `alphaCgid` INTEGER NOT NULL, `prepamentCgid` INTEGER NOT NULL, `cmgid` INTEGER NOT NULL, `dbname` TEXT, `isTestsystem` INTEGER NOT NULL, `ceemesDomain` TEXT, `ceemesBaseUrl` TEXT, `ceemesFullUrl` TEXT, `ceemesWebfileUrl` TEXT, `ceemesWebviewUrl` TEXT, `ceemesCountriesUrl` TEXT, `ceemesStationsUrl` TEXT, `ceemesSingleStationUrl` TEXT, `ceemesStationsMasterlistUrl` TEXT, `ceemesStationsStatuslistUrl` TEXT, `ceemesNewsUrl` TEXT, `ceemesMoreMenuUrl` TEXT, `ceemesCustomerUrl` TEXT, `ceemesOauthRequestUrl` TEXT, `faqMenu` TEXT, `privacy` TEXT, `imprint` TEXT, `register` TEXT, `forgotPwd` TEXT, `help` TEXT, `orderCard` TEXT, `refuelingHistory` TEXT, `videoTraining` TEXT, `refuelingGuide` TEXT, `myAccount` TEXT, `ceemesNewsEntryCssUrl` TEXT, `ceemesDeprecatedVersionsUrl` TEXT, `updateScreen` TEXT, `isDeprecated` INTEGER NOT NULL, `minutesToRefresh` INTEGER NOT NULL, `kmLimitToRoute` INTEGER NOT NULL, `meterLimitToStation` INTEGER NOT NULL, `zoomlevelGermany` REAL NOT NULL, `zoomlevelCloseup` REAL NOT NULL, `zoomlevelThreshold` REAL NOT NULL, `zoomlevelOpeningTimeBubble` REAL NOT NULL, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `moreMenuFieldsIn` TEXT, `fundingFieldsIn` TEXT, `fieldsIn` TEXT, `newsFieldsIn` TEXT, `moreMenuName` TEXT, `moreMenuId` INTEGER NOT NULL, `excludeMoreMenuPages` TEXT, `internalActions` TEXT, `ceemesRoot` INTEGER NOT NULL, `lastRefresh` INTEGER, PRIMARY KEY(`configKey`))");
        // Generic key/value store. The INTEGER type column sits beside a nullable TEXT value, so
        // each value is kept as text with a separate type code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`key` TEXT NOT NULL, `type` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // Station master data keyed by idx. Unlike FuelCountry, latitude and longitude are
        // nullable REAL columns here, so a station row may lack coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FuelStationMasterData` (`idx` INTEGER NOT NULL, `name` TEXT, `street` TEXT, `streetNr` TEXT, `zip` TEXT, `city` TEXT, `latitude` REAL, `longitude` REAL, `operatorName` TEXT, `hostName` TEXT, `operatorHotline` TEXT, `countryShortname` TEXT, `progressPercent` TEXT, `openingHours` TEXT, `dateCommissioningMessage` TEXT, `fundingPage` TEXT, `has350Large` TEXT, `has350Small` TEXT, `has700Small` TEXT, `enableMobileRefueling` TEXT, `tokheimStationId` TEXT, `comments` TEXT, `image` TEXT, `progressDescription` TEXT, `progressExtraText` TEXT, `paymentTypes` TEXT, `paymentInfo` TEXT, `priceMessage` TEXT, PRIMARY KEY(`idx`))");
        // Composite primary key: one status row per (station, fuelType) pair. For example, station
        // 7 can have one row for each distinct fuelType value, while a second insert for the same
        // pair conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FuelStationStatus` (`station` INTEGER NOT NULL, `combinedstatus` TEXT, `combinedRemark` TEXT, `statusUnknown` INTEGER NOT NULL, `activityMessage` TEXT, `openinghoursNextchangeMessage` TEXT, `news` TEXT, `fuelType` TEXT NOT NULL, PRIMARY KEY(`station`, `fuelType`))");
        // Countries keyed by idx. Their latitude and longitude are NOT NULL, unlike the station
        // coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FuelCountry` (`country` TEXT, `idx` INTEGER NOT NULL, `shortname` TEXT, `webfileidx` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`idx`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsEntry` (`idx` INTEGER NOT NULL, `guid` TEXT, `dateString` TEXT, `title` TEXT, `author` TEXT, `description` TEXT, `content` TEXT, `imageURL` TEXT, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, PRIMARY KEY(`idx`))");
        // Room's bookkeeping table. It holds the identity hash that RoomOpenHelper reads on each
        // later open to detect schema changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one bookkeeping row,
        // overwritten rather than duplicated whenever tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f44444d327de30c2744985c0aa02693')");
      }

      // Used when Room falls back to destructive migration. It drops all seven data tables but
      // keeps room_master_table, which createAllTables then rewrites with the new hash.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FuelStationSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `Config`");
        _db.execSQL("DROP TABLE IF EXISTS `Settings`");
        _db.execSQL("DROP TABLE IF EXISTS `FuelStationMasterData`");
        _db.execSQL("DROP TABLE IF EXISTS `FuelStationStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `FuelCountry`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsEntry`");
        // Registered callbacks are told only after every table is gone, so a callback that reseeds
        // data sees an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh database, forwarding to each registered callback in
      // registration order. A null callback list simply means none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or validation has succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the invalidation tracker is initialised, because the
        // tracker sets up its change-tracking state on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes any full-text-search sync triggers so migration steps
      // can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty: no post-migration work is needed for these tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that each on-disk table matches the expected layout. For every table it builds the
      // expected TableInfo, reads the actual one with TableInfo.read, and compares them with
      // equals. It returns at the first mismatch with a message showing both sides. The tables are
      // checked in the same order createAllTables creates them. A failed result makes
      // RoomOpenHelper reject the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFuelStationSettings = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type affinity, NOT NULL flag, position in the primary key
        // (0 when not part of it), default value and origin. So fuelstation is the first and only
        // primary-key column.
        _columnsFuelStationSettings.put("fuelstation", new TableInfo.Column("fuelstation", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationSettings.put("errorNotification", new TableInfo.Column("errorNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean an extra index or foreign key found on disk also
        // counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuelStationSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuelStationSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFuelStationSettings = new TableInfo("FuelStationSettings", _columnsFuelStationSettings, _foreignKeysFuelStationSettings, _indicesFuelStationSettings);
        final TableInfo _existingFuelStationSettings = TableInfo.read(_db, "FuelStationSettings");
        // equals compares columns, foreign keys and indices. Extra or missing columns, a changed
        // affinity, nullability or key position all fail here.
        if (! _infoFuelStationSettings.equals(_existingFuelStationSettings)) {
          // The message names the table and its model class, then prints the expected and found
          // layouts so a mismatch can be diagnosed from the exception text.
          return new RoomOpenHelper.ValidationResult(false, "FuelStationSettings(de.h2.mobility.app.h2live.liveData.service.model.FuelStationSettings).\n"
                  + " Expected:\n" + _infoFuelStationSettings + "\n"
                  + " Found:\n" + _existingFuelStationSettings);
        }
        // The initial capacity 56 equals the number of Config columns put below, so the map does
        // not resize while it is filled.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(56);
        // configKey is the sole primary-key column (position 1) and NOT NULL, matching the CREATE
        // statement.
        _columnsConfig.put("configKey", new TableInfo.Column("configKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("feedbackCgid", new TableInfo.Column("feedbackCgid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("loginCgid", new TableInfo.Column("loginCgid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("alphaCgid", new TableInfo.Column("alphaCgid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("prepamentCgid", new TableInfo.Column("prepamentCgid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("cmgid", new TableInfo.Column("cmgid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable columns are marked false here. They must also lack NOT NULL on disk, or equals
        // fails.
        _columnsConfig.put("dbname", new TableInfo.Column("dbname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isTestsystem", new TableInfo.Column("isTestsystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesDomain", new TableInfo.Column("ceemesDomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesBaseUrl", new TableInfo.Column("ceemesBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesFullUrl", new TableInfo.Column("ceemesFullUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesWebfileUrl", new TableInfo.Column("ceemesWebfileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesWebviewUrl", new TableInfo.Column("ceemesWebviewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesCountriesUrl", new TableInfo.Column("ceemesCountriesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesStationsUrl", new TableInfo.Column("ceemesStationsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesSingleStationUrl", new TableInfo.Column("ceemesSingleStationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesStationsMasterlistUrl", new TableInfo.Column("ceemesStationsMasterlistUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesStationsStatuslistUrl", new TableInfo.Column("ceemesStationsStatuslistUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesNewsUrl", new TableInfo.Column("ceemesNewsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesMoreMenuUrl", new TableInfo.Column("ceemesMoreMenuUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesCustomerUrl", new TableInfo.Column("ceemesCustomerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesOauthRequestUrl", new TableInfo.Column("ceemesOauthRequestUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("faqMenu", new TableInfo.Column("faqMenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("imprint", new TableInfo.Column("imprint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("register", new TableInfo.Column("register", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("forgotPwd", new TableInfo.Column("forgotPwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("help", new TableInfo.Column("help", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("orderCard", new TableInfo.Column("orderCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("refuelingHistory", new TableInfo.Column("refuelingHistory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("videoTraining", new TableInfo.Column("videoTraining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("refuelingGuide", new TableInfo.Column("refuelingGuide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("myAccount", new TableInfo.Column("myAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesNewsEntryCssUrl", new TableInfo.Column("ceemesNewsEntryCssUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesDeprecatedVersionsUrl", new TableInfo.Column("ceemesDeprecatedVersionsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("updateScreen", new TableInfo.Column("updateScreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("isDeprecated", new TableInfo.Column("isDeprecated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("minutesToRefresh", new TableInfo.Column("minutesToRefresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("kmLimitToRoute", new TableInfo.Column("kmLimitToRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("meterLimitToStation", new TableInfo.Column("meterLimitToStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL columns such as the zoom levels and start coordinates are NOT NULL, so they must be
        // stored with a value.
        _columnsConfig.put("zoomlevelGermany", new TableInfo.Column("zoomlevelGermany", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("zoomlevelCloseup", new TableInfo.Column("zoomlevelCloseup", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("zoomlevelThreshold", new TableInfo.Column("zoomlevelThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("zoomlevelOpeningTimeBubble", new TableInfo.Column("zoomlevelOpeningTimeBubble", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("startLatitude", new TableInfo.Column("startLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("startLongitude", new TableInfo.Column("startLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("moreMenuFieldsIn", new TableInfo.Column("moreMenuFieldsIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("fundingFieldsIn", new TableInfo.Column("fundingFieldsIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("fieldsIn", new TableInfo.Column("fieldsIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("newsFieldsIn", new TableInfo.Column("newsFieldsIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("moreMenuName", new TableInfo.Column("moreMenuName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("moreMenuId", new TableInfo.Column("moreMenuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("excludeMoreMenuPages", new TableInfo.Column("excludeMoreMenuPages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("internalActions", new TableInfo.Column("internalActions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("ceemesRoot", new TableInfo.Column("ceemesRoot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable numeric Config column, mirroring lastRefresh INTEGER without NOT NULL
        // in createAllTables.
        _columnsConfig.put("lastRefresh", new TableInfo.Column("lastRefresh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "Config");
        if (! _infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "Config(de.h2.mobility.app.h2live.liveData.service.model.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // Capacity 3 matches the key, type and value columns.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(3);
        // key is the primary key. Because it is NOT NULL, no settings row can exist without a key.
        _columnsSettings.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "Settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "Settings(de.h2.mobility.app.h2live.liveData.service.model.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Capacity 28 matches the station master data columns listed below.
        final HashMap<String, TableInfo.Column> _columnsFuelStationMasterData = new HashMap<String, TableInfo.Column>(28);
        // idx is the only primary-key column, and it is the only NOT NULL column in this table.
        _columnsFuelStationMasterData.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("streetNr", new TableInfo.Column("streetNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude is expected as nullable REAL here. A NOT NULL column on disk would fail
        // validation.
        _columnsFuelStationMasterData.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("operatorName", new TableInfo.Column("operatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("hostName", new TableInfo.Column("hostName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("operatorHotline", new TableInfo.Column("operatorHotline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("countryShortname", new TableInfo.Column("countryShortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("progressPercent", new TableInfo.Column("progressPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("openingHours", new TableInfo.Column("openingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("dateCommissioningMessage", new TableInfo.Column("dateCommissioningMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("fundingPage", new TableInfo.Column("fundingPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("has350Large", new TableInfo.Column("has350Large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("has350Small", new TableInfo.Column("has350Small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("has700Small", new TableInfo.Column("has700Small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("enableMobileRefueling", new TableInfo.Column("enableMobileRefueling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("tokheimStationId", new TableInfo.Column("tokheimStationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("progressDescription", new TableInfo.Column("progressDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("progressExtraText", new TableInfo.Column("progressExtraText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("paymentTypes", new TableInfo.Column("paymentTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("paymentInfo", new TableInfo.Column("paymentInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationMasterData.put("priceMessage", new TableInfo.Column("priceMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuelStationMasterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuelStationMasterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFuelStationMasterData = new TableInfo("FuelStationMasterData", _columnsFuelStationMasterData, _foreignKeysFuelStationMasterData, _indicesFuelStationMasterData);
        final TableInfo _existingFuelStationMasterData = TableInfo.read(_db, "FuelStationMasterData");
        if (! _infoFuelStationMasterData.equals(_existingFuelStationMasterData)) {
          return new RoomOpenHelper.ValidationResult(false, "FuelStationMasterData(de.h2.mobility.app.h2live.fuelstation.FuelStationMasterData).\n"
                  + " Expected:\n" + _infoFuelStationMasterData + "\n"
                  + " Found:\n" + _existingFuelStationMasterData);
        }
        // Capacity 8 matches the status columns, including the two key columns.
        final HashMap<String, TableInfo.Column> _columnsFuelStationStatus = new HashMap<String, TableInfo.Column>(8);
        // Key position 1 makes station the first column of the composite primary key.
        _columnsFuelStationStatus.put("station", new TableInfo.Column("station", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationStatus.put("combinedstatus", new TableInfo.Column("combinedstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationStatus.put("combinedRemark", new TableInfo.Column("combinedRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // statusUnknown is NOT NULL INTEGER, so every status row carries a definite value for it.
        _columnsFuelStationStatus.put("statusUnknown", new TableInfo.Column("statusUnknown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationStatus.put("activityMessage", new TableInfo.Column("activityMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationStatus.put("openinghoursNextchangeMessage", new TableInfo.Column("openinghoursNextchangeMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStationStatus.put("news", new TableInfo.Column("news", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 makes fuelType the second key column. Swapping these positions would make
        // validation fail against a table created with PRIMARY KEY(station, fuelType).
        _columnsFuelStationStatus.put("fuelType", new TableInfo.Column("fuelType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuelStationStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuelStationStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFuelStationStatus = new TableInfo("FuelStationStatus", _columnsFuelStationStatus, _foreignKeysFuelStationStatus, _indicesFuelStationStatus);
        final TableInfo _existingFuelStationStatus = TableInfo.read(_db, "FuelStationStatus");
        if (! _infoFuelStationStatus.equals(_existingFuelStationStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "FuelStationStatus(de.h2.mobility.app.h2live.fuelstation.FuelStationStatus).\n"
                  + " Expected:\n" + _infoFuelStationStatus + "\n"
                  + " Found:\n" + _existingFuelStationStatus);
        }
        // Capacity 6 matches the country columns.
        final HashMap<String, TableInfo.Column> _columnsFuelCountry = new HashMap<String, TableInfo.Column>(6);
        _columnsFuelCountry.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // idx has key position 1 even though country is declared before it. Column order does not
        // matter, only each column's recorded key position.
        _columnsFuelCountry.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelCountry.put("shortname", new TableInfo.Column("shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelCountry.put("webfileidx", new TableInfo.Column("webfileidx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelCountry.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelCountry.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuelCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuelCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFuelCountry = new TableInfo("FuelCountry", _columnsFuelCountry, _foreignKeysFuelCountry, _indicesFuelCountry);
        final TableInfo _existingFuelCountry = TableInfo.read(_db, "FuelCountry");
        if (! _infoFuelCountry.equals(_existingFuelCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "FuelCountry(de.h2.mobility.app.h2live.countries.FuelCountry).\n"
                  + " Expected:\n" + _infoFuelCountry + "\n"
                  + " Found:\n" + _existingFuelCountry);
        }
        // Capacity 10 matches the news entry columns.
        final HashMap<String, TableInfo.Column> _columnsNewsEntry = new HashMap<String, TableInfo.Column>(10);
        _columnsNewsEntry.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("dateString", new TableInfo.Column("dateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Image width and height are NOT NULL integers, while imageURL may be null. So an entry
        // without an image still needs numeric dimensions, for example 0.
        _columnsNewsEntry.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsEntry.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsEntry = new TableInfo("NewsEntry", _columnsNewsEntry, _foreignKeysNewsEntry, _indicesNewsEntry);
        final TableInfo _existingNewsEntry = TableInfo.read(_db, "NewsEntry");
        if (! _infoNewsEntry.equals(_existingNewsEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsEntry(de.h2.mobility.app.h2live.news.NewsEntry).\n"
                  + " Expected:\n" + _infoNewsEntry + "\n"
                  + " Found:\n" + _existingNewsEntry);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f44444d327de30c2744985c0aa02693", "9c08d636034dbd20724cfa178598446f");
    // The helper configuration carries the context, the database name and the RoomOpenHelper
    // callback. The factory uses the name to choose the file, and by the SupportSQLiteOpenHelper
    // contract a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the helper returned here is whatever
    // implementation that factory supplies.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that records which of these tables change, so queries observing them can
  // be re-run. There are no shadow tables or views to map, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match those in createAllTables. A table missing from this list would
    // change without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FuelStationSettings","Config","Settings","FuelStationMasterData","FuelStationStatus","FuelCountry","NewsEntry");
  }

  // Deletes every row from all seven tables while keeping the schema, then reclaims disk space.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses Room's own transaction wrapper rather than the raw connection, so the invalidation
      // tracker is notified of the deleted rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FuelStationSettings`");
      _db.execSQL("DELETE FROM `Config`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `FuelStationMasterData`");
      _db.execSQL("DELETE FROM `FuelStationStatus`");
      _db.execSQL("DELETE FROM `FuelCountry`");
      _db.execSQL("DELETE FROM `NewsEntry`");
      // Without this mark, the endTransaction in the finally block rolls back all seven deletes,
      // so tables are cleared together or not at all.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws, so the transaction never stays open.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint, so the deletions reach the main database file
      // before VACUUM. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller's outer transaction is still open
      // after endTransaction, compaction is skipped and the cleared rows stay committed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs, so Room can
  // check at build time that those converters were supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FuelStationSettingsDao.class, FuelStationSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FuelStationDao.class, FuelStationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FuelCountryDao.class, FuelCountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsEntryDao.class, NewsEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The volatile read avoids locking once the DAO exists. Inside the
  // lock the field is checked again, because two threads may both have seen null, and only the
  // first may construct the instance.
  @Override
  public FuelStationSettingsDao fuelStationSettingsDao() {
    // Fast path: no synchronisation once the DAO has been published.
    if (_fuelStationSettingsDao != null) {
      return _fuelStationSettingsDao;
    } else {
      synchronized(this) {
        // Second check under the lock keeps a single instance per database even when two threads
        // race past the first check.
        if(_fuelStationSettingsDao == null) {
          _fuelStationSettingsDao = new FuelStationSettingsDao_Impl(this);
        }
        return _fuelStationSettingsDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as fuelStationSettingsDao, caching one FuelStationDao for
  // this database.
  @Override
  public FuelStationDao fuelStationDao() {
    if (_fuelStationDao != null) {
      return _fuelStationDao;
    } else {
      synchronized(this) {
        if(_fuelStationDao == null) {
          _fuelStationDao = new FuelStationDao_Impl(this);
        }
        return _fuelStationDao;
      }
    }
  }

  // Returns the single cached FuelCountryDao, creating it under the database lock on first use.
  @Override
  public FuelCountryDao fuelCountryDao() {
    if (_fuelCountryDao != null) {
      return _fuelCountryDao;
    } else {
      synchronized(this) {
        if(_fuelCountryDao == null) {
          _fuelCountryDao = new FuelCountryDao_Impl(this);
        }
        return _fuelCountryDao;
      }
    }
  }

  // Returns the single cached NewsEntryDao, creating it under the database lock on first use.
  @Override
  public NewsEntryDao newsEntryDao() {
    if (_newsEntryDao != null) {
      return _newsEntryDao;
    } else {
      synchronized(this) {
        if(_newsEntryDao == null) {
          _newsEntryDao = new NewsEntryDao_Impl(this);
        }
        return _newsEntryDao;
      }
    }
  }

  // Returns the single cached ConfigDao, creating it under the database lock on first use.
  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  // Returns the single cached SettingsDao, creating it under the database lock on first use. All
  // six accessors lock on this same object, so building one DAO briefly blocks the first request
  // for another.
  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }
}
