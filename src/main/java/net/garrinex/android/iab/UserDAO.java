/*
 * Keeps a single current user in the USER table. saveOrUpdate replaces whatever rows exist with
 * the given user inside one transaction. getCurrentUser reads the first row back into a User
 * through its setters.
 */
package net.garrinex.android.iab;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.garrinex.android.common.Logger;

public class UserDAO {

    private static final String TAG = UserDAO.class.getCanonicalName();

    public static boolean saveOrUpdate(User user, Context context){
        boolean succes = false;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        SQLiteDatabase writableDatabase = db.getWritableDatabase();
        writableDatabase.beginTransaction();
        // The where clause "1" matches every row, so the table is emptied before the insert.
        int delete = writableDatabase.delete(User.TABLE_NAME, "1", null);
        if (delete > 1) {
            Logger.warn(TAG, "more Than one user entry in db deleted");
        }
        long insert = writableDatabase.insertWithOnConflict(User.TABLE_NAME, null, user.toContenValues(), SQLiteDatabase.CONFLICT_ROLLBACK);
        succes = insert != -1;
        // If the insert returns -1, the transaction is left unmarked and endTransaction also rolls
        // back the delete, so the previous user survives a failed save.
        if (succes) {
            writableDatabase.setTransactionSuccessful();
        }
        writableDatabase.endTransaction();
        writableDatabase.close();
        return succes;
    }

    public static User getCurrentUser(Context context){
        User user = null;
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        SQLiteDatabase readableDatabase = db.getReadableDatabase();
        // The limit of "1" returns at most one row; an empty table leaves user null.
        Cursor cursor = readableDatabase.query(User.TABLE_NAME, null, null, null, null, null, null, "1");
        if (cursor.getCount() > 1) {
            Logger.warn(TAG, "more than one user entry found in db");
        }
        if(cursor.moveToFirst()) {
            int firstNameIndex       = cursor.getColumnIndex(User.COLUMN_NAME_FIRST_NAME);
            int lastNameIndex        = cursor.getColumnIndex(User.COLUMN_NAME_LAST_NAME);
            int usernameIndex = cursor.getColumnIndex(User.COLUMN_NAME_USERNAME);
            int emailIndex           = cursor.getColumnIndex(User.COLUMN_NAME_EMAIL);
            int subscriptionNumberIndex = cursor.getColumnIndex(User.COLUMN_NAME_SUBSCRIPTION_NUMBER);
            int passwordIndex = cursor.getColumnIndex(User.COLUMN_NAME_PASSWORD);

            // Columns are copied one by one through the setters, using the same column constants
            // that toContenValues writes.
            user = new User();
            user.setFirstName(cursor.getString(firstNameIndex));
            user.setLastName(cursor.getString(lastNameIndex));
            user.setUsername(cursor.getString(usernameIndex));
            user.setEmail(cursor.getString(emailIndex));
            user.setSubscriptionNumber(cursor.getString(subscriptionNumberIndex));
            user.setPassword(cursor.getString(passwordIndex));
        }
        cursor.close();
        readableDatabase.close();
        return user;

    }
}
