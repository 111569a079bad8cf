/*
 * Room database for the app's cached configuration, settings, fuel stations, countries and news,
 * plus a chain of one-step schema migrations. The abstract DAO getters are implemented by Room.
 * Each MIGRATION_x_y constant upgrades the schema from version x to x+1 with raw SQL, and Room
 * runs them one after another from the installed version to the current one, for example 9→10,
 * 10→11, 11→12 and 12→13 for a database at version 9. Room checks the resulting tables against the
 * schema it expects, so the SQL in every step has to produce exactly the columns, types,
 * nullability and keys that Room requires.
 */
package de.h2.mobility.app.h2live.database;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import de.h2.mobility.app.h2live.database.dao.ConfigDao;
import de.h2.mobility.app.h2live.database.dao.FuelCountryDao;
import de.h2.mobility.app.h2live.database.dao.FuelStationDao;
import de.h2.mobility.app.h2live.database.dao.FuelStationSettingsDao;
import de.h2.mobility.app.h2live.database.dao.NewsEntryDao;
import de.h2.mobility.app.h2live.database.dao.SettingsDao;

public abstract class H2Database extends RoomDatabase {

    /**
     * Log tag taken from the class's canonical name. Each migration logs under it before it
     * changes anything.
     */
    private static final String TAG = H2Database.class.getCanonicalName();
    /**
     * Room supplies these DAO implementations. Each one works on the tables that the migrations
     * below create or reshape.
     */
    public abstract ConfigDao configDao();
    public abstract SettingsDao settingsDao();
    public abstract FuelStationDao fuelStationDao();
    public abstract FuelStationSettingsDao fuelStationSettingsDao();
    public abstract FuelCountryDao fuelCountryDao();
    public abstract NewsEntryDao newsEntryDao();
    private Context mContext;

    /**
     * Creates the first config table, keyed by configKey, with every other column nullable. The IF
     * NOT EXISTS clause makes the step do nothing when a config table is already there.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            Log.d(TAG, "MIGRATION_1_2");

            database.execSQL("CREATE TABLE IF NOT EXISTS `config`" +
                    " (`configKey` TEXT NOT NULL," +
                    " `feedbackCgid` INTEGER," +
                    " `loginCgid` INTEGER," +
                    " `cmgid` INTEGER," +
                    " `dbname` TEXT," +
                    " `isTestsystem` INTEGER," +
                    " `ceemesDomain` TEXT," +
                    " `ceemesBaseUrl` TEXT," +
                    " `ceemesFullUrl` TEXT," +
                    " `ceemesWebfileUrl` TEXT," +
                    " `ceemesWebviewUrl` TEXT," +
                    " `ceemesCountriesUrl` TEXT," +
                    " `ceemesStationsUrl` TEXT," +
                    " `ceemesNewsUrl` TEXT," +
                    " `ceemesMoreMenuUrl` TEXT," +
                    " `faqMenu` TEXT," +
                    " `privacy` TEXT," +
                    " `imprint` TEXT," +
                    " `register` TEXT," +
                    " `forgotPwd` TEXT," +
                    " `help` TEXT," +
                    " `orderCard` TEXT," +
                    " `refuelingHistory` TEXT," +
                    " `videoTraining` TEXT," +
                    " `refuelingGuide` TEXT," +
                    " `myAccount` TEXT," +
                    " `ceemesNewsEntryCssUrl` TEXT," +
                    " `ceemesDeprecatedVersionsUrl` TEXT," +
                    " `updateScreen` TEXT," +
                    " `isDeprecated` INTEGER," +
                    " `minutesToRefresh` INTEGER," +
                    " `kmLimitToRoute` INTEGER," +
                    " `meterLimitToStation` INTEGER," +
                    " `zoomlevelGermany` REAL," +
                    " `zoomlevelCloseup` REAL," +
                    " `zoomlevelThreshold` REAL," +
                    " `zoomlevelOpeningTimeBubble` REAL," +
                    " `startLatitude` REAL," +
                    " `startLongitude` REAL," +
                    " `moreMenuFieldsIn` TEXT," +
                    " `fundingFieldsIn` TEXT," +
                    " `fieldsIn` TEXT," +
                    " `newsFieldsIn` TEXT," +
                    " `moreMenuName` TEXT," +
                    " `moreMenuId` INTEGER," +
                    " `excludeMoreMenuPages` TEXT," +
                    " `internalActions` TEXT," +
                    " `ceemesRoot` INTEGER," +
                    " `lastRefresh` INTEGER," +
                    " PRIMARY KEY(`configKey`))");
        }
    };

    /**
     * Adding a nullable column leaves existing rows with NULL in it, so no copy is needed.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_2_3");

            database.execSQL("ALTER TABLE `config`" +
                    " ADD COLUMN `ceemesSingleStationUrl` TEXT");
        }
    };

    /**
     * Creates the key/value settings table. Type is NOT NULL, so every settings row must carry a
     * type.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_3_4");

            database.execSQL("CREATE TABLE IF NOT EXISTS `settings`" +
                    " (`key` TEXT NOT NULL," +
                    " `type` INTEGER NOT NULL," +
                    " `value` TEXT," +
                    " PRIMARY KEY(`key`))");
        }
    };

    /**
     * Adds another nullable URL column. Existing config rows get NULL.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_4_5");

            database.execSQL("ALTER TABLE `config`" +
                    " ADD COLUMN `ceemesOauthRequestUrl` TEXT");
        }
    };

   /**
    * SQLite's ALTER TABLE cannot change a column's nullability or default, so this step rebuilds
    * config. It creates configNew with NOT NULL DEFAULT 0 numeric columns, copies the rows across,
    * drops the old table and renames the new one. It also creates the station, status, country and
    * news tables.
    */
   public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_5_6");

            database.execSQL("BEGIN TRANSACTION;");

            // ALTER TABLE alternative
            database.execSQL("CREATE TABLE IF NOT EXISTS `configNew`" +
                    " (`configKey` TEXT NOT NULL," +
                    " `feedbackCgid` INTEGER DEFAULT 0 not null," +
                    " `loginCgid` INTEGER DEFAULT 0 not null," +
                    " `cmgid` INTEGER DEFAULT 0 not null," +
                    " `dbname` TEXT," +
                    " `isTestsystem` INTEGER  DEFAULT 0 not null," +
                    " `ceemesDomain` TEXT," +
                    " `ceemesBaseUrl` TEXT," +
                    " `ceemesFullUrl` TEXT," +
                    " `ceemesWebfileUrl` TEXT," +
                    " `ceemesWebviewUrl` TEXT," +
                    " `ceemesCountriesUrl` TEXT," +
                    " `ceemesStationsUrl` TEXT," +
                    " `ceemesSingleStationUrl` TEXT, " +
                    " `ceemesNewsUrl` TEXT," +
                    " `ceemesMoreMenuUrl` TEXT," +
                    " `ceemesCustomerUrl` TEXT," +
                    " `ceemesOauthRequestUrl` TEXT," +
                    " `faqMenu` TEXT," +
                    " `privacy` TEXT," +
                    " `imprint` TEXT," +
                    " `register` TEXT," +
                    " `forgotPwd` TEXT," +
                    " `help` TEXT," +
                    " `orderCard` TEXT," +
                    " `refuelingHistory` TEXT," +
                    " `videoTraining` TEXT," +
                    " `refuelingGuide` TEXT," +
                    " `myAccount` TEXT," +
                    " `ceemesNewsEntryCssUrl` TEXT," +
                    " `ceemesDeprecatedVersionsUrl` TEXT, " +
                    " `updateScreen` TEXT," +
                    " `isDeprecated` INTEGER DEFAULT 0 not null," +
                    " `minutesToRefresh` INTEGER DEFAULT 0 not null," +
                    " `kmLimitToRoute` INTEGER DEFAULT 0 not null," +
                    " `meterLimitToStation` INTEGER DEFAULT 0 not null," +
                    " `zoomlevelGermany` REAL DEFAULT 0 not null, " +
                    " `zoomlevelCloseup` REAL DEFAULT 0 not null," +
                    " `zoomlevelThreshold` REAL DEFAULT 0 not null," +
                    " `zoomlevelOpeningTimeBubble` REAL DEFAULT 0 not null," +
                    " `startLatitude` REAL DEFAULT 0 not null," +
                    " `startLongitude` REAL DEFAULT 0 not null," +
                    " `moreMenuFieldsIn` TEXT," +
                    " `fundingFieldsIn` TEXT," +
                    " `fieldsIn` TEXT," +
                    " `newsFieldsIn` TEXT," +
                    " `moreMenuName` TEXT," +
                    " `moreMenuId` INTEGER DEFAULT 0 not null," +
                    " `excludeMoreMenuPages` TEXT," +
                    " `internalActions` TEXT," +
                    " `ceemesRoot` INTEGER DEFAULT 0 not null," +
                    " `lastRefresh` INTEGER," +
                    " PRIMARY KEY(`configKey`))");

            // The two column lists pair up by position, so the insert list and the SELECT list
            // must keep the same order and length. IFNULL turns old NULLs into 0 to satisfy the
            // new NOT NULL columns: a row with minutesToRefresh NULL arrives with 0.
            // ceemesCustomerUrl is not in either list, so it is NULL in every copied row.
            database.execSQL("INSERT INTO `configNew`" +
                    " (configKey, feedbackCgid, loginCgid, cmgid, dbname, isTestsystem, ceemesDomain," +
                    " ceemesBaseUrl, ceemesFullUrl, ceemesWebfileUrl, ceemesWebviewUrl, ceemesCountriesUrl," +
                    " ceemesStationsUrl, ceemesSingleStationUrl, ceemesNewsUrl, ceemesMoreMenuUrl," +
                    " ceemesOauthRequestUrl, faqMenu, privacy, imprint, register, forgotPwd, help, orderCard," +
                    " refuelingHistory, videoTraining, refuelingGuide, myAccount, ceemesNewsEntryCssUrl," +
                    " ceemesDeprecatedVersionsUrl, updateScreen, isDeprecated, minutesToRefresh, kmLimitToRoute," +
                    " meterLimitToStation, zoomlevelGermany, zoomlevelCloseup, zoomlevelThreshold," +
                    " zoomlevelOpeningTimeBubble, startLatitude, startLongitude, moreMenuFieldsIn, fundingFieldsIn," +
                    " fieldsIn, newsFieldsIn, moreMenuName, moreMenuId, excludeMoreMenuPages, internalActions," +
                    " ceemesRoot, lastRefresh)" +
                    " SELECT configKey, IFNULL(feedbackCgid, 0), IFNULL(loginCgid, 0), IFNULL(cmgid, 0), dbname," +
                    " IFNULL(isTestsystem, 0), ceemesDomain," +
                    " ceemesBaseUrl, ceemesFullUrl, ceemesWebfileUrl, ceemesWebviewUrl, ceemesCountriesUrl," +
                    " ceemesStationsUrl, ceemesSingleStationUrl, ceemesNewsUrl, ceemesMoreMenuUrl," +
                    " ceemesOauthRequestUrl, faqMenu, privacy, imprint, register, forgotPwd, help, orderCard," +
                    " refuelingHistory, videoTraining, refuelingGuide, myAccount, ceemesNewsEntryCssUrl," +
                    " ceemesDeprecatedVersionsUrl, updateScreen, IFNULL(isDeprecated, 0), IFNULL(minutesToRefresh, 0)," +
                    " IFNULL(kmLimitToRoute, 0), IFNULL(meterLimitToStation, 0), IFNULL(zoomlevelGermany, 0)," +
                    " IFNULL(zoomlevelCloseup, 0), IFNULL(zoomlevelThreshold, 0), IFNULL(zoomlevelOpeningTimeBubble, 0)," +
                    " IFNULL(startLatitude, 0), IFNULL(startLongitude, 0), moreMenuFieldsIn, fundingFieldsIn," +
                    " fieldsIn, newsFieldsIn, moreMenuName, IFNULL(moreMenuId, 0), excludeMoreMenuPages, internalActions," +
                    " IFNULL(ceemesRoot, 0), lastRefresh" +
                    " FROM `config`");

            // The old table has to be dropped before the rename, because config would otherwise
            // still exist and the rename would fail on the name clash.
            database.execSQL("DROP TABLE `config`;");

            //  rename confignew into config
            database.execSQL("ALTER TABLE `configNew` RENAME TO `config`;");



            // Settings already exists from the 3→4 step, so IF NOT EXISTS turns this into a no-op
            // here.
            database.execSQL("CREATE TABLE IF NOT EXISTS `settings`" +
                    " (`key` TEXT NOT NULL," +
                    " `type` INTEGER NOT NULL," +
                    " `value` TEXT," +
                    " PRIMARY KEY(`key`))");

            // Station master data keyed by idx. All other columns are nullable, including
            // coordinates and the has350 flags, which are stored as TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FuelStationMasterData`" +
                    " (`idx` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `street` TEXT," +
                    " `streetNr` TEXT," +
                    " `zip` TEXT," +
                    " `city` TEXT," +
                    " `latitude` REAL," +
                    " `longitude` REAL," +
                    " `operatorName` TEXT," +
                    " `hostName` TEXT," +
                    " `operatorHotline` TEXT," +
                    " `countryShortname` TEXT," +
                    " `progressPercent` TEXT," +
                    " `openingHours` TEXT," +
                    " `dateCommissioningMessage` TEXT," +
                    " `fundingPage` TEXT," +
                    " `has350Large` TEXT," +
                    " `has350Small` TEXT," +
                    " `comments` TEXT," +
                    " `image` TEXT," +
                    " `progressDescription` TEXT," +
                    " `paymentTypes` TEXT," +
                    " `paymentInfo` TEXT," +
                    " PRIMARY KEY(`idx`))");

            // Live status keyed by station id alone, one row per station. The 10→11 step later
            // widens this key to include a fuel type.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FuelStationStatus`" +
                    " (`station` INTEGER NOT NULL," +
                    " `combinedstatus` TEXT," +
                    " `combinedRemark` TEXT," +
                    " `statusUnknown` INTEGER NOT NULL," +
                    " `activityMessage` TEXT," +
                    " `openinghoursNextchangeMessage` TEXT," +
                    " `news` TEXT," +
                    " PRIMARY KEY(`station`))");

            // Countries keyed by idx. Coordinates and webfileidx are NOT NULL here, unlike in the
            // station table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FuelCountry`" +
                    " (`country` TEXT," +
                    " `idx` INTEGER NOT NULL," +
                    " `shortname` TEXT," +
                    " `webfileidx` INTEGER NOT NULL," +
                    " `latitude` REAL NOT NULL," +
                    " `longitude` REAL NOT NULL," +
                    " PRIMARY KEY(`idx`))");

            // News items keyed by idx. Image width and height are NOT NULL, so every inserted
            // entry must supply both.
            database.execSQL("CREATE TABLE IF NOT EXISTS `NewsEntry`" +
                    " (`idx` INTEGER NOT NULL," +
                    " `guid` TEXT," +
                    " `dateString` TEXT," +
                    " `title` TEXT," +
                    " `author` TEXT," +
                    " `description` TEXT," +
                    " `content` TEXT," +
                    " `imageURL` TEXT," +
                    " `imageWidth` INTEGER NOT NULL," +
                    " `imageHeight` INTEGER NOT NULL," +
                    " PRIMARY KEY(`idx`))");

            // Ends the explicit transaction begun before the config rebuild, so every statement in
            // this step is committed together.
            database.execSQL("COMMIT;");
        }
    };

    /**
     * Adds the master-list and status-list URLs as nullable columns. Existing config rows get NULL
     * for both.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_6_7");

            database.execSQL("ALTER TABLE `config`" +
                    " ADD COLUMN `ceemesStationsMasterlistUrl` TEXT");

            database.execSQL("ALTER TABLE `config`" +
                    " ADD COLUMN `ceemesStationsStatuslistUrl` TEXT");
        }
    };

    /**
     * Adds a nullable text column to the station master data. Existing stations get NULL.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_7_8");

            database.execSQL("ALTER TABLE `FuelStationMasterData`" +
                    " ADD COLUMN `progressExtraText` TEXT");
        }
    };

    /**
     * Adds two nullable text columns to the station master data, both NULL for existing stations.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_8_9");

            database.execSQL("ALTER TABLE `FuelStationMasterData`" +
                    " ADD COLUMN `enableMobileRefueling` TEXT");

            database.execSQL("ALTER TABLE `FuelStationMasterData`" +
                    " ADD COLUMN `tokheimStationId` TEXT");
        }
    };

    /**
     * SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given, so both cgid
     * columns carry DEFAULT 0 and every existing config row starts with 0.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_9_10");

            database.execSQL("ALTER TABLE `config`" +
                    " ADD COLUMN `alphaCgid` INTEGER DEFAULT 0 not null");
            database.execSQL("ALTER TABLE `config`" +
                    " ADD COLUMN `prepamentCgid` INTEGER DEFAULT 0 not null");
        }
    };

    /**
     * Rebuilds FuelStationStatus because SQLite cannot change a primary key in place. The new key
     * is (station, fuelType), so one station can hold one status row per fuel type.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_10_11");

            database.execSQL("CREATE TABLE IF NOT EXISTS `FuelStationStatusNew`" +
                    " (`station` INTEGER NOT NULL," +
                    " `combinedstatus` TEXT," +
                    " `combinedRemark` TEXT," +
                    " `statusUnknown` INTEGER NOT NULL," +
                    " `activityMessage` TEXT," +
                    " `openinghoursNextchangeMessage` TEXT," +
                    " `news` TEXT," +
                    " `fuelType` TEXT DEFAULT \'P700_SMALL\' not null," +
                    " PRIMARY KEY(`station`, `fuelType`))");

            // fuelType is left out of the copy, so each old row takes the column default. A row
            // for station 42 becomes (42, 'P700_SMALL'), which keeps the copied rows unique under
            // the new composite key.
            database.execSQL("INSERT INTO FuelStationStatusNew" +
                    "(station,combinedstatus,combinedRemark,statusUnknown,activityMessage,openinghoursNextchangeMessage,news)" +
                    "SELECT station, combinedstatus, combinedRemark, statusUnknown, activityMessage, openinghoursNextchangeMessage, news" +
                    "  FROM FuelStationStatus");

            // The old table is dropped first so that the rename to FuelStationStatus does not
            // clash with an existing table.
            database.execSQL("DROP TABLE `FuelStationStatus`;");

            database.execSQL("ALTER TABLE `FuelStationStatusNew` RENAME TO `FuelStationStatus`;");
        }
    };

    /**
     * Adds a nullable text flag column to the station master data. Existing stations get NULL.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_11_12");

            database.execSQL("ALTER TABLE `FuelStationMasterData`" +
                    " ADD COLUMN `has700Small` TEXT");
        }
    };

    /**
     * Adds a nullable price message column. Existing station rows get NULL.
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.d(TAG, "MIGRATION_12_13");

            database.execSQL("ALTER TABLE `FuelStationMasterData`" +
                    " ADD COLUMN `priceMessage` TEXT");
        }
    };

    /**
     * Only writes an "onCreate" log line. The application argument is not used.
     */
    public static void CREATE_CALLBACK(Application application){
        Log.d(TAG, "onCreate");
    }
}
