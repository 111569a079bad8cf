/*
 * Reads and writes offer items in the local SQLite database. Reading goes from an offer id through
 * the offer_item_mapping join to offer_item rows. Each row is kept only when GuiInfoDAO returns at
 * least one GuiInfo for it, and the first of those is attached. Saving writes the item, its
 * GuiInfo and the row linking the two inside one transaction, so either all three rows are stored
 * or none. Every method is static and works on a database handle that is passed in or fetched from
 * DatabaseHelper.getInstance.
 */
package net.garrinex.android.iab;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.garrinex.android.common.Logger;

public class OfferItemDAO {

    private static final String TAG = OfferItemDAO.class.getCanonicalName();

    /**
     * Convenience overload that takes a readable database from the helper and delegates to the
     * handle-based version; the handle is not closed here.
     */
    public static List<OfferItem> findOfferItemsForOfferId(long offerId, Context context) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        return findOfferItemsForOfferId(offerId, db.getReadableDatabase());
    }

    public static List<OfferItem> findOfferItemsForOfferId(long offerId, SQLiteDatabase sqLiteDatabase) {
        List<OfferItem> offerItems = new ArrayList<OfferItem>();

        String queryOfferItem = "select oi.* from offer_item_mapping m "
                + "join offer_item oi on m.offer_item_id = oi._id where m.offer_id = ?";

        // The id is bound as a selection argument, so offer 42 becomes the string "42" and never
        // appears in the SQL text itself.
        Cursor cursorOfferItem = sqLiteDatabase.rawQuery(queryOfferItem, new String[]{offerId + ""});

        // When nothing matches, the block is skipped and an empty list is returned after the
        // cursor is closed.
        if (cursorOfferItem.moveToFirst()) {
            // Column indexes are looked up once before the loop, since every row shares the same
            // columns.
            int idColumn = cursorOfferItem.getColumnIndex(BaseColumns._ID);

            int issueNumberIndex = cursorOfferItem.getColumnIndex("ISSUE_NUMBER");
            int releaseYearIndex = cursorOfferItem.getColumnIndex("RELEASE_YEAR");
            int itemGroupIndex = cursorOfferItem.getColumnIndex("ITEM_GROUP");
            int bundleNameIndex = cursorOfferItem.getColumnIndex("BUNDLE_NAME");
            int minAppVersionIndex = cursorOfferItem.getColumnIndex("MIN_APP_VERSION");
            int itemSeriesIndex = cursorOfferItem.getColumnIndex("ITEM_SERIES");
            int isbnIndex = cursorOfferItem.getColumnIndex("ISBN");
            int startDateIndex = cursorOfferItem.getColumnIndex("START_DATE");

            // Both branches below must advance the cursor, otherwise isAfterLast never turns true
            // and the loop never ends.
            while (!cursorOfferItem.isAfterLast()) {
                // Each row triggers its own GuiInfo query on the same database handle, so N items
                // cost N extra queries.
                List<GuiInfo> guiInfos = GuiInfoDAO.findGuiInfoForOfferItemId(cursorOfferItem.getInt(idColumn), sqLiteDatabase);

                // only add offerItem if GuiInfo is available
                if (guiInfos != null && !guiInfos.isEmpty()) {
                    OfferItem offerItem = new OfferItem();
                    offerItem.setIssueNumber(cursorOfferItem.getInt(issueNumberIndex));
                    offerItem.setReleaseYear(cursorOfferItem.getInt(releaseYearIndex));
                    // ItemGroup.valueOf needs the stored text to match an enum constant name
                    // exactly, otherwise it throws IllegalArgumentException out of this method.
                    offerItem.setItemGroup(OfferItem.ItemGroup.valueOf(cursorOfferItem.getString(itemGroupIndex)));
                    offerItem.setBundleName(cursorOfferItem.getString(bundleNameIndex));
                    offerItem.setMinAppVersion(cursorOfferItem.getString(minAppVersionIndex));
                    offerItem.setItemSeries(cursorOfferItem.getString(itemSeriesIndex));
                    offerItem.setIsbn(cursorOfferItem.getString(isbnIndex));
                    // START_DATE is read as milliseconds since the epoch, which is what the Date
                    // constructor expects.
                    offerItem.setStartDate(new Date(cursorOfferItem.getLong(startDateIndex)));
                    offerItem.setGuiInfo(guiInfos.get(0));
                    offerItems.add(offerItem);
                    cursorOfferItem.moveToNext();
                } else {
                    Logger.error(TAG, "no GuiInfo found for offerItem ", cursorOfferItem.getInt(idColumn));
                    cursorOfferItem.moveToNext();
                }
            }
        }

        cursorOfferItem.close();

        return offerItems;
    }

    /**
     * Returns the new offer item row id, or -1 when any of the three inserts fails; the failure is
     * only logged.
     */
    public static long save(OfferItem item, SQLiteDatabase db) {
        long offerItemId = -1;
        try {
            db.beginTransaction();
            // insert Offer Item
            long insertedOfferItemId = db.insertWithOnConflict("OFFER_ITEM", null, item.toContenValues(), SQLiteDatabase.CONFLICT_ROLLBACK);
            // A -1 result is turned into an exception so the catch skips setTransactionSuccessful,
            // and endTransaction then rolls back every insert made so far.
            if (insertedOfferItemId == -1) {
                throw new Exception("Could not save OfferItem");
            }

            // insert and connect GuiInfo
            long guiInfoId = db.insertWithOnConflict("GUI_INFO", null, item.getGuiInfo().toContenValues(), SQLiteDatabase.CONFLICT_ROLLBACK);
            if (guiInfoId == -1) {
                throw new Exception("Could not save GuiInfo of OfferItem");
            }
            // The mapping row needs both generated ids, so it can only be written after the two
            // inserts above.
            ContentValues ciContentValues = new ContentValues(2);
            ciContentValues.put("OFFER_ITEM_ID", insertedOfferItemId);
            ciContentValues.put("GUI_INFO_ID", guiInfoId);
            if (db.insert("OFFER_ITEM_GUI_INFO_MAPPING", null, ciContentValues) == -1) {
                throw new Exception("Could not save GuiInfo - OfferItem mapping");
            }

            // The id is copied out only after every step succeeded, so a partial failure still
            // returns -1.
            offerItemId = insertedOfferItemId;
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        } finally {
            db.endTransaction();
        }
        return offerItemId;
    }
}
