/*
 * Persists offers in SQLite through DatabaseHelper and rebuilds them from rows. save inserts the
 * offer row, its GuiInfo row, a mapping row, then each item through OfferItemDAO with an item
 * mapping row, all in one transaction. findAll and findBySKU turn rows into offers with
 * createOfferFromCursor, which loads GuiInfo and items for the row's _ID through GuiInfoDAO and
 * OfferItemDAO on the same open database. The Context-taking read methods and saveAll open and
 * close the database themselves; save(Offer, SQLiteDatabase) leaves it open for the caller.
 */
package net.garrinex.android.iab;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import net.garrinex.android.common.Logger;

public class OfferDAO {

	private static final String TAG = OfferDAO.class.getName();


	/**
	 * Returns every row with no filter or sort order. Rows without GuiInfo are logged and skipped,
	 * so the list can be shorter than the table; an empty table gives an empty list.
	 */
	public static List<Offer> findAll(Context mContext) {
		
		String selection = null;
		String[] selectionArgs = null;
		String[] projection = null;
		String sortOrder = null;
		String table = Offer.TABLE_NAME;
		
		List<Offer> offers = new ArrayList<Offer>();

		DatabaseHelper dbHelper = DatabaseHelper.getInstance(mContext);
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		Cursor cursor = db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
		
		if (cursor.moveToFirst()) {

			while(!cursor.isAfterLast()) {

				Offer offer = createOfferFromCursor(db, cursor);

				if (offer == null) {
					Logger.error(TAG, "Could not create Offer at cursor position ", cursor.getPosition());
				} else {
					offers.add(offer);
				}
				cursor.moveToNext();
			}
		}

		cursor.close();
		db.close();

		return offers;
	}

	/**
	 * The cursor must sit on a valid OFFER row. Returns null when no GuiInfo is found, and uses
	 * only the first one when several are found.
	 */
	private static Offer createOfferFromCursor(SQLiteDatabase db, Cursor cursor) {
			
		int offerIdColumnIdx = cursor.getColumnIndex(Offer._ID); 
		int referenceNameColumnIdx = cursor.getColumnIndex(Offer.COLUMN_NAME_REFERENCE_NAME);
		int productIdentifierColumnIdx = cursor.getColumnIndex(Offer.COLUMN_NAME_PRODUCT_IDENTIFIER);
		int typeColumnIdx = cursor.getColumnIndex(Offer.COLUMN_NAME_TYPE);
		int priceTierColumnIdx = cursor.getColumnIndex(Offer.COLUMN_NAME_PRICE_TIER);
		
		long offerId = cursor.getLong(offerIdColumnIdx);

		List<GuiInfo> guiInfo = GuiInfoDAO.findGuiInfoForOfferId(offerId, db);

		if (guiInfo == null || guiInfo.isEmpty()) {
			Logger.error(TAG, "no GuiInfo found for offer ", offerId);
			return null;
		}

		Offer offer = new Offer(guiInfo.get(0));
		offer.setReferenceName(cursor.getString(referenceNameColumnIdx));
		offer.setProductIdentifier(cursor.getString(productIdentifierColumnIdx));
		// The TYPE column holds Type.name() as written by toContenValues, so valueOf matches it.
		offer.setType(Offer.Type.valueOf(cursor.getString(typeColumnIdx)));
		offer.setPriceTier(cursor.getInt(priceTierColumnIdx));

		offer.setItems(OfferItemDAO.findOfferItemsForOfferId(cursor.getLong(offerIdColumnIdx), db));

		return offer;
	}
	
	/**
	 * Offers whose product identifier is already stored are skipped, not updated. The first failed
	 * save stops the loop and returns false, while earlier offers stay committed, since each save
	 * has its own transaction. Example: [new A, existing B, failing C, D] saves A, skips B, rolls
	 * back C, never tries D and returns false. An empty list returns true.
	 */
	public static boolean saveAll(List<Offer> offers, Context mContext) {
		
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(mContext);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		boolean success = true;
		
		for (Offer offer : offers) {
        	
            //check if offer already exists
            Cursor tempCursor = db.query(Offer.TABLE_NAME, null, Offer.COLUMN_NAME_PRODUCT_IDENTIFIER + " = ?", new String[]{offer.getProductIdentifier()}, null, null, null);
 
            boolean exists = tempCursor.getCount() != 0;
            tempCursor.close();
            if (exists) {
                continue;
            }
			
			// -1 is the failure value from save.
			if (save(offer, db) != (-1)) {
				
			} else {
				success = false;
				break;
			}
		}
		
		db.close();
		
		return success;
	}

	/**
	 * Returns the new offer row id, or -1. Any insert returning -1 throws into the catch, which
	 * skips setTransactionSuccessful, so endTransaction rolls back every insert made for this
	 * offer.
	 */
	public static long save(Offer offer, SQLiteDatabase db) {
		
		long result = -1;
		
		try {
			
			db.beginTransaction();

			// insert Offer
			long offerId = db.insertWithOnConflict(Offer.TABLE_NAME, null, offer.toContenValues(), SQLiteDatabase.CONFLICT_ROLLBACK);
			
			if (offerId == (-1)) {
				throw new Exception("Could not save Offer");
			}
			
			//insert GuiInfo
			long guiInfoId = db.insertWithOnConflict("GUI_INFO", null, offer.getGuiInfo().toContenValues(), SQLiteDatabase.CONFLICT_ROLLBACK);
			
			if (guiInfoId == (-1)) {
				throw new Exception("Could not save GuiInfo of Offer");
			}
			
			// map GuiInfo to Offer
			ContentValues guiInfoMapping = new ContentValues(2);
			guiInfoMapping.put("OFFER_ID", offerId);
			guiInfoMapping.put("GUI_INFO_ID", guiInfoId);
			
			// The mapping row links the new offer id to its GuiInfo id.
			long guiInfoMappingId = db.insert("OFFER_GUI_INFO_MAPPING", null, guiInfoMapping);
			
			if (guiInfoMappingId == (-1)) {
				throw new Exception("Could not save GuiInfo - Offer mapping");
			}
			
			for (OfferItem offerItem : offer.getItems()) {
				
				long offerItemId = OfferItemDAO.save(offerItem, db);
				
				if (offerItemId == (-1)) {
					throw new Exception("Could not save OfferItem");
				}
				
				// map OfferItem to Offer
				ContentValues offerItemMapping = new ContentValues(2);
				offerItemMapping.put("OFFER_ID", offerId);
				offerItemMapping.put("OFFER_ITEM_ID", offerItemId);
				
				long offerItemMappingId = db.insert("OFFER_ITEM_MAPPING", null, offerItemMapping);					
				
				if (offerItemMappingId == (-1)) {
					throw new Exception("Could not save Offer - OfferItem mapping");
				}

			}
			
			result = offerId;
			// Reached only after every insert succeeded; it marks the transaction for commit when
			// endTransaction runs.
			db.setTransactionSuccessful();
		}
		catch (Exception e) {
			Logger.error(TAG, e.getMessage());
		}
		finally { 
			// Runs on every path, committing only if setTransactionSuccessful was reached.
			db.endTransaction(); 
		} 
		
		return result;
	}

	public static boolean save(Offer offer, Context context) {

		return save(offer, DatabaseHelper.getInstance(context).getWritableDatabase()) != -1;
	}

	/**
	 * Returns null when no row matches, when more than one row matches (logged as a warning), or
	 * when the row has no GuiInfo.
	 */
	public static Offer findBySKU(String productSKU, Context mContext) {
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(mContext);
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		Cursor cursor = db.query(Offer.TABLE_NAME, null, Offer.COLUMN_NAME_PRODUCT_IDENTIFIER + " = ?", new String[]{productSKU}, null, null, null);

		if (cursor.getCount() == 0) {
			Logger.debug(TAG, "no Offer entry fpr sku ", productSKU);
			cursor.close();
			db.close();
			return null;
		} else if (cursor.getCount() > 1) {
			Logger.warn(TAG, "More than one offer entry in db for sku ", productSKU);
			cursor.close();
			db.close();
			return null;
		}

		Offer result = null;
		if (cursor.moveToFirst()) {
			result = createOfferFromCursor(db, cursor);
		}

		cursor.close();
		db.close();

		return result;
	}
}
