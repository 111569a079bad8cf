/*
 * Stores and looks up in-app purchase records in the PURCHASE table. A write either batch-replaces
 * a list inside one transaction or inserts a single record. Lookups go by SKU or by order id and
 * rebuild Purchase objects from the stored ORIGINAL_JSON and SIGNATURE columns. Every method
 * fetches its database from DatabaseHelper.getInstance and closes that handle before returning
 * normally.
 */
package net.garrinex.android.iab;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.util.List;

import net.garrinex.android.common.Logger;
import net.garrinex.android.iab.util.Purchase;

import org.json.JSONException;

public class PurchaseDAO {

    private static final String TAG = PurchaseDAO.class.getCanonicalName();

    /**
     * Returns true only when every purchase was written; an empty list writes nothing and returns
     * true.
     */
    public static boolean saveOrUpdateAll(List<Purchase> purchases, Context context){
        boolean success = true;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        SQLiteDatabase writableDatabase = db.getWritableDatabase();
        writableDatabase.beginTransaction();
        for (Purchase purchase : purchases) {
            try {
                // CONFLICT_REPLACE lets a purchase whose unique values already exist overwrite the
                // stored row instead of failing.
                long insert = writableDatabase.insertWithOnConflict("PURCHASE", null, purchase.toContenValues(), SQLiteDatabase.CONFLICT_REPLACE);
                // The first failure stops the loop and leaves the transaction unmarked, so
                // endTransaction rolls back the rows already inserted in this batch.
                if (insert == -1) {
                    success = false;
                    break;
                }

            } catch (SQLiteConstraintException e) {
                success = false;
                break;
            }
        }
        if (success) {
            writableDatabase.setTransactionSuccessful();
        }
        writableDatabase.endTransaction();
        writableDatabase.close();
        return success;
    }

    /**
     * Save a single {@link net.garrinex.android.iab.util.Purchase} in db
     */
    public static boolean save(Purchase purchase, Context piContext) {
        boolean success = false;
        
        // A null purchase returns false before any database is opened.
        if (purchase == null) return false;

        DatabaseHelper db = DatabaseHelper.getInstance(piContext);
        SQLiteDatabase writableDatabase = db.getWritableDatabase();

        try {
            // CONFLICT_ROLLBACK makes an existing row with the same unique values a failure rather
            // than an overwrite. That failure shows up either as -1 or as the caught constraint
            // exception, and both leave success false.
            long insert = writableDatabase.insertWithOnConflict("PURCHASE", null, purchase.toContenValues(), SQLiteDatabase.CONFLICT_ROLLBACK);
            if (insert != -1) {
                success = true;
            }
        } catch (SQLiteConstraintException e){
            ;
        }
        writableDatabase.close();
        return success;
    }


    public static Purchase findPurchaseForOffer(Offer offer, Context context){
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        SQLiteDatabase readableDatabase = db.getReadableDatabase();
        Cursor cursor = readableDatabase.query("PURCHASE", null, "SKU" + "= ?", new String[] {offer.getProductIdentifier()}, null, null, null);
        Purchase purchase = null;
        // Exactly one matching row is required; no row and duplicate rows both return null.
        if (cursor.getCount() == 1 && cursor.moveToFirst()){
            int idIndex                = cursor.getColumnIndex(BaseColumns._ID);
            int productIdentifierIndex = cursor.getColumnIndex("SKU");
            int packageNameIndex       = cursor.getColumnIndex("PACKAGE_NAME");
            int signatureIndex         = cursor.getColumnIndex("SIGNATURE");
            int purchaseStateIndex     = cursor.getColumnIndex("PURCHASE_STATE");
            int originalJsonIndex      = cursor.getColumnIndex("ORIGINAL_JSON");
            try {
                // The purchase is rebuilt from the stored JSON and signature; if the JSON cannot
                // be parsed, the error is logged and null is returned.
                purchase = new Purchase("", cursor.getString(originalJsonIndex), cursor.getString(signatureIndex));
            } catch (JSONException e) {
                Logger.error(TAG, "Could not create purchase object");
            }
        }
        cursor.close();
        readableDatabase.close();
        return purchase;
    }

    public static boolean isPurchaseExistingForOffer(Offer offer, Context context) {
        boolean success = true;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        SQLiteDatabase readableDatabase = db.getReadableDatabase();
        Cursor cursor = readableDatabase.query("PURCHASE", new String[] { BaseColumns._ID}, "SKU" + "= ?", new String[] {offer.getProductIdentifier()}, null, null, null);
        if (cursor.getCount() > 1) {
            Logger.warn(TAG, "More than one purchase entry in db for sku ", offer.getProductIdentifier());
        }
        // True only for exactly one row, so two rows for the same SKU log a warning and still
        // return false.
        success = cursor.getCount() == 1;
        cursor.close();
        readableDatabase.close();
        return success;
    }
    
    public static void delete(Purchase purchase, Context context){
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        SQLiteDatabase writableDatabase = db.getWritableDatabase();
        writableDatabase.beginTransaction();
        // Matches on order id; deleting zero rows is not treated as an error.
        int i = writableDatabase.delete("PURCHASE", "ORDER_ID" + " = ?", new String[]{purchase.getOrderId()});
        if (i > 1) {
            Logger.warn(TAG, "more than one purchase entry in db deleted for orderId ", purchase.getOrderId());
        }
        // The transaction is always marked successful, so whatever was deleted is committed.
        writableDatabase.setTransactionSuccessful();
        writableDatabase.endTransaction();
        writableDatabase.close();
    }

    public static Purchase findByOrderId(String orderId, Context context) {
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        SQLiteDatabase readableDatabase = db.getReadableDatabase();
        Cursor cursor = readableDatabase.query("PURCHASE", null, "ORDER_ID" + "= ?", new String[] {orderId}, null, null, null);
        Purchase purchase = null;
        // Same single-row rule as findPurchaseForOffer: a missing or duplicated order id yields
        // null.
        if (cursor.getCount() == 1 && cursor.moveToFirst()){
            int signatureIndex     = cursor.getColumnIndex("SIGNATURE");
            int originalJsonIndex  = cursor.getColumnIndex("ORIGINAL_JSON");
            try {
                purchase = new Purchase("", cursor.getString(originalJsonIndex), cursor.getString(signatureIndex));
            } catch (JSONException e) {
                Logger.error(TAG, "Could not create purchase object");
            }
        }
        cursor.close();
        readableDatabase.close();
        return purchase;
    }
}
