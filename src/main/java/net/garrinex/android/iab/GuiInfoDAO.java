/*
 * Read-only lookups of the GuiInfo records linked to an offer or an offer item. Each query joins
 * the matching mapping table with GUI_INFO and turns the rows into GuiInfo objects with
 * createInfos. The cursor is closed before the list is returned.
 */
package net.garrinex.android.iab;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class GuiInfoDAO
{
    public static List<GuiInfo> findGuiInfoForOfferId(final long offerId, final SQLiteDatabase database)
    {
        // The id is bound to the "?" placeholder as text, for example 42 becomes "42". With no
        // ORDER BY, result order is not fixed, and a duplicated mapping row yields a duplicate
        // entry.
        final Cursor cursor = database.rawQuery("select g.* from offer_gui_info_mapping m join gui_info g on m.gui_info_id = g._id where m.offer_id = ?", new String[]{offerId + ""});
        final List<GuiInfo> result = createInfos(cursor);
        cursor.close();
        return result;
    }

    public static List<GuiInfo> findGuiInfoForOfferItemId(final long itemId, final SQLiteDatabase database)
    {
        // Same query as for offers, but through OFFER_ITEM_GUI_INFO_MAPPING and keyed by the offer
        // item id.
        final Cursor cursor = database.rawQuery("select g.* from offer_item_gui_info_mapping m join gui_info g on m.gui_info_id = g._id where m.offer_item_id = ?", new String[]{itemId + ""});
        final List<GuiInfo> result = createInfos(cursor);
        cursor.close();
        return result;
    }

    private static List<GuiInfo> createInfos(Cursor cursor)
    {
        final List<GuiInfo> result = new ArrayList<GuiInfo>();
        // A null cursor or one with no rows gives an empty list rather than null.
        if (cursor != null && cursor.moveToFirst())
        {
            // Column indexes are looked up once before the loop. The query selects g.*, so all
            // GUI_INFO columns are present.
            final int titleColumn = cursor.getColumnIndex(GuiInfo.COLUMN_NAME_TITLE);
            final int descriptionColumn = cursor.getColumnIndex(GuiInfo.COLUMN_NAME_DESCRIPTION);
            final int urlColumn = cursor.getColumnIndex(GuiInfo.COLUMN_NAME_URL);
            final int imageHeightColumn = cursor.getColumnIndex(GuiInfo.COLUMN_NAME_IMAGE_HEIGHT);
            final int imageWidthColumn = cursor.getColumnIndex(GuiInfo.COLUMN_NAME_IMAGE_WIDTH);
            while (!cursor.isAfterLast())
            {
                final GuiInfo info = new GuiInfo();
                info.setTitle(cursor.getString(titleColumn));
                info.setDescription(cursor.getString(descriptionColumn));
                info.setUrl(cursor.getString(urlColumn));
                info.setImageHeight(cursor.getInt(imageHeightColumn));
                info.setImageWidth(cursor.getInt(imageWidthColumn));

                result.add(info);

                // Advancing past the last row makes isAfterLast true, which ends the loop.
                cursor.moveToNext();
            }
        }
        return result;
    }
}
