/*
 * Row type that converts itself to ContentValues and inherits the _ID column name from
 * BaseColumns.
 */
package net.garrinex.android.common;

import android.content.ContentValues;
import android.provider.BaseColumns;

public interface Persitable extends BaseColumns {

	public ContentValues toContentValues();

}
