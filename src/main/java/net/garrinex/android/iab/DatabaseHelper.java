/*
 * Creates and upgrades the SQLite database "iab.db". It holds offers, offer items, GUI info
 * records and the link tables between them, plus purchases and user data. getInstance hands out
 * one lazily created helper. SQLiteOpenHelper runs onCreate when the file does not exist yet, and
 * runs onUpgrade when the stored version is below DATABASE_VERSION. The tables built by onCreate
 * have to match what onUpgrade produces from a version 1 database.
 */
package net.garrinex.android.iab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "iab.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored and the new number.
     * onUpgrade only handles the step from 1 to 2, so a new version needs its own branch there.
     */
    private static final int DATABASE_VERSION = 2;

    private static DatabaseHelper instance;

    /**
     * The helper keeps the context from the first call; contexts passed on later calls are not
     * used.
     */
    public static DatabaseHelper getInstance(final Context context)
    {
        if (instance == null)
        {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    private DatabaseHelper(final Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase database)
    {
        // PRODUCT_IDENTIFIER is UNIQUE, so a second offer with the same identifier is rejected by
        // SQLite.
        database.execSQL("CREATE TABLE OFFER (" +
                        "_id INTEGER PRIMARY KEY," +
                        "REFERENCE_NAME TEXT," +
                        "PRODUCT_IDENTIFIER TEXT UNIQUE," +
                        "TYPE TEXT," +
                        "PRICE_TIER INTEGER" +
                        ");");

        // The GUI_INFO table is built from GuiInfo's constants, so its column names match those
        // read by GuiInfoDAO and written by GuiInfo.toContenValues.
        database.execSQL("CREATE TABLE " + GuiInfo.TABLE_NAME + " (" +
                        GuiInfo._ID + " INTEGER PRIMARY KEY," +
                        GuiInfo.COLUMN_NAME_TITLE + " TEXT," +
                        GuiInfo.COLUMN_NAME_DESCRIPTION + " TEXT," +
                        GuiInfo.COLUMN_NAME_URL + " TEXT," +
                        GuiInfo.COLUMN_NAME_LANGUAGE + " TEXT," +
                        GuiInfo.COLUMN_NAME_IMAGE_WIDTH + " INTEGER," +
                        GuiInfo.COLUMN_NAME_IMAGE_HEIGHT + " INTEGER" +
                        ");");

        // The mapping tables have no keys or constraints. The same pair can be stored twice, and a
        // join then returns that record twice.
        database.execSQL("CREATE TABLE OFFER_GUI_INFO_MAPPING (" +
                        "OFFER_ID INTEGER," +
                        "GUI_INFO_ID INTEGER" +
                        ");");

        database.execSQL("CREATE TABLE OFFER_ITEM (" +
                        "_id INTEGER PRIMARY KEY," +
                        "ISSUE_NUMBER INTEGER," +
                        "RELEASE_YEAR INTEGER," +
                        "ITEM_GROUP TEXT," +
                        "BUNDLE_NAME TEXT," +
                        "MIN_APP_VERSION TEXT," +
                        "ITEM_SERIES TEXT," +
                        "ISBN TEXT," +
                        "START_DATE INTEGER" +
                        ");");

        database.execSQL("CREATE TABLE OFFER_ITEM_MAPPING (" +
                        "OFFER_ID INTEGER," +
                        "OFFER_ITEM_ID INTEGER" +
                        ");");

        database.execSQL("CREATE TABLE OFFER_ITEM_GUI_INFO_MAPPING (" +
                        "OFFER_ITEM_ID INTEGER," +
                        "GUI_INFO_ID INTEGER" +
                        ");");

        // ORDER_ID and SKU are each UNIQUE, so the table holds at most one purchase row per SKU.
        database.execSQL("CREATE TABLE PURCHASE (" +
                        "_id INTEGER PRIMARY KEY," +
                        "ORDER_ID TEXT UNIQUE," +
                        "PACKAGE_NAME TEXT," +
                        "SKU TEXT UNIQUE," +
                        "PURCHASE_TIME INTEGER," +
                        "PURCHASE_STATE INTEGER," +
                        "DEVELOPER_PAYLOAD TEXT," +
                        "TOKEN TEXT," +
                        "SIGNATURE TEXT," +
                        "ORIGINAL_JSON TEXT" +
                        ");");

        database.execSQL("CREATE TABLE USER (" +
                        "_id INTEGER PRIMARY KEY," +
                        "FIRST_NAME TEXT," +
                        "LAST_NAME TEXT," +
                        "USERNAME TEXT," +
                        "EMAIL TEXT," +
                        "SUBSCRIPTION_NUMBER TEXT," +
                        "PASSWORD TEXT" +
                        ");");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion)
    {
        // Only the exact step from 1 to 2 is handled; any other pair of versions leaves the schema
        // unchanged. Existing rows get NULL in the added columns.
        if (oldVersion == 1 && newVersion == 2)
        {
            database.execSQL("ALTER TABLE " + GuiInfo.TABLE_NAME + " ADD " + GuiInfo.COLUMN_NAME_IMAGE_WIDTH + " INTEGER;");
            database.execSQL("ALTER TABLE " + GuiInfo.TABLE_NAME + " ADD " + GuiInfo.COLUMN_NAME_IMAGE_HEIGHT + " INTEGER;");
            database.execSQL("ALTER TABLE OFFER_ITEM ADD ITEM_SERIES TEXT;");
            database.execSQL("ALTER TABLE OFFER_ITEM ADD ISBN TEXT;");
            database.execSQL("ALTER TABLE OFFER_ITEM ADD START_DATE INTEGER;");
        }
    }
}
