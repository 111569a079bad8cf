/*
 * Holds one item inside an offer: its own GuiInfo, group, release year, issue number, bundle name,
 * minimum app version, series, ISBN and start date. It is built from JSON or a Parcel and written
 * back to a Parcel or to an OFFER_ITEM ContentValues row. Offer.compareTo reads the release year
 * and issue number, and Offer.update matches items by bundle name and copies in the series, start
 * date and GuiInfo fields. The read order in OfferItem(Parcel) must mirror writeToParcel.
 */
package net.garrinex.android.iab;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.garrinex.android.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferItem implements BaseColumns, Parcelable {

	private static final String TAG = OfferItem.class.getName();
    /**
     * Column names written by toContenValues.
     */
    public static final String TABLE_NAME = "OFFER_ITEM";
	public static final String COLUMN_NAME_ISSUE_NUMBER = "ISSUE_NUMBER";
	public static final String COLUMN_NAME_RELEASE_YEAR = "RELEASE_YEAR";
	public static final String COLUMN_NAME_ITEM_GROUP = "ITEM_GROUP";
    public static final String COLUMN_NAME_BUNDLE_NAME = "BUNDLE_NAME";
    public static final String COLUMN_NAME_MIN_APP_VERSION = "MIN_APP_VERSION";
    public static final String COLUMN_NAME_ITEM_SERIES = "ITEM_SERIES";
    public static final String COLUMN_NAME_ISBN = "ISBN";
    public static final String COLUMN_NAME_START_DATE = "START_DATE";

	/**
	 * JSON keys; all are read with get methods and required, except iSBN, which is read with
	 * optString and may be missing.
	 */
	private static final String JSON_ITEM_GROUP = "itemGroup";
	private static final String JSON_ISSUE_NUMBER = "issueNumber";
	private static final String JSON_RELEASE_YEAR = "releaseYear";
	private static final String JSON_BUNDLE_NAME = "bundleName";
	private static final String JSON_MIN_APP_VERSION = "minAppVersion";
	private static final String JSON_ITEM_SERIES = "itemSeries";
	private static final String JSON_GUI_INFO = "jsonGuiInfo";
	private static final String JSON_ISBN = "iSBN";
	private static final String JSON_START_DATE = "startDate";

	public static enum ItemGroup {
		MAGAZINE,
		SPECIAL,
		BOOK
	}

	/**
	 * Not part of toContenValues, so it is stored separately from the item row.
	 */
	private GuiInfo guiInfo;
	private ItemGroup itemGroup;
	private int releaseYear;
	private int issueNumber;
	private String bundleName;
	private String minAppVersion;
	private String itemSeries;
	private String isbn;
	private Date startDate;

    /**
     * Order must match writeToParcel: guiInfo, year, issue, bundle, minimum version, series, group
     * name, ISBN, start time.
     */
    protected OfferItem(Parcel in) {
        this.guiInfo = in.readParcelable(GuiInfo.class.getClassLoader());
        this.releaseYear = in.readInt();
        this.issueNumber = in.readInt();
        this.bundleName = in.readString();
        this.minAppVersion = in.readString();
        this.itemSeries = in.readString();
        this.itemGroup = ItemGroup.valueOf(in.readString());
        this.isbn = in.readString();
        // The start date travels as milliseconds since the epoch.
        this.startDate = new Date(in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.guiInfo, flags);
        dest.writeInt(this.releaseYear);
        dest.writeInt(this.issueNumber);
        dest.writeString(this.bundleName);
        dest.writeString(this.minAppVersion);
        dest.writeString(this.itemSeries);
        // itemGroup and startDate must be set before parceling, because their name() and getTime()
        // are called.
        dest.writeString(this.itemGroup.name());
        dest.writeString(this.isbn);
        dest.writeLong(this.startDate.getTime());
    }

    public static final Parcelable.Creator<OfferItem> CREATOR = new Parcelable.Creator<OfferItem>() {
        public OfferItem createFromParcel(Parcel in) {
            return new OfferItem(in);
        }

        public OfferItem[] newArray(int size) {
            return new OfferItem[size];
        }
    };

    /**
     * Leaves every field at its default; set itemGroup and startDate before calling writeToParcel
     * or toContenValues.
     */
    public OfferItem() {
	}

	public OfferItem(JSONObject jo) throws JSONException {
		JSONObject guiInfoJsonObject = jo.getJSONObject(JSON_GUI_INFO);
		this.guiInfo = new GuiInfo(guiInfoJsonObject);
		// Upper-casing with Locale.ENGLISH keeps "special" mapping to SPECIAL even where locale
		// case rules differ, such as the Turkish dotted i.
		this.setItemGroup(ItemGroup.valueOf(jo.getString(JSON_ITEM_GROUP).toUpperCase(Locale.ENGLISH)));
		this.setReleaseYear(jo.getInt(JSON_RELEASE_YEAR));
		this.setIssueNumber(jo.getInt(JSON_ISSUE_NUMBER));
		this.setBundleName(jo.getString(JSON_BUNDLE_NAME));
		this.setMinAppVersion(jo.getString(JSON_MIN_APP_VERSION));
		this.setItemSeries(jo.getString(JSON_ITEM_SERIES));
		this.setIsbn(jo.optString(JSON_ISBN));

		String startDateString = jo.getString(JSON_START_DATE);

		// Expects text such as "2021-03-01 08:00:00", parsed in the device's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		Date date = null;
		try {
			date = sdf.parse(startDateString);
			this.startDate = date;
		} catch (ParseException e) {
			Logger.warn(TAG, "could not create date object from String '" + startDateString + "'");
			throw new JSONException("could not parse " + JSON_START_DATE + " '" + startDateString + "'");
		}
	}

	public GuiInfo getGuiInfo() {
		return guiInfo;
	}

	public void setGuiInfo(GuiInfo guiInfo) {
		this.guiInfo = guiInfo;
	}

	public ItemGroup getItemGroup() {
		return itemGroup;
	}

	public void setItemGroup(ItemGroup itemGroup) {
		this.itemGroup = itemGroup;
	}

	public int getReleaseYear() {
		return releaseYear;
	}

	public void setReleaseYear(int releaseYear) {
		this.releaseYear = releaseYear;
	}

	public int getIssueNumber() {
		return issueNumber;
	}

	public void setIssueNumber(int issueNumber) {
		this.issueNumber = issueNumber;
	}

	public String getBundleName() {
		return bundleName;
	}

	public void setBundleName(String bundleName) {
		this.bundleName = bundleName;
	}

	public String getMinAppVersion() {
		return minAppVersion;
	}

	public void setMinAppVersion(String minAppVersion) {
		this.minAppVersion = minAppVersion;
	}

	public String getItemSeries() {
		return itemSeries;
	}

	public void setItemSeries(String itemSeries) {
		this.itemSeries = itemSeries;
	}

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

	/**
	 * Writes only the bundle name, for example {"bundleName":"abc"}.
	 */
	public String toJSONString() {
	  JSONObject jo = new JSONObject();
	  try {
		  jo.put("bundleName", bundleName);
	  } catch (JSONException e) {
		  Log.d(TAG, "Error creating JSON representation");
	  }
	  return jo.toString();
	}

    /**
     * Omits guiInfo and _ID; the group is stored by name() and the start date as epoch
     * milliseconds, so startDate must not be null.
     */
    public ContentValues toContenValues() {
        ContentValues info = new ContentValues();
        info.put(OfferItem.COLUMN_NAME_ISSUE_NUMBER, this.issueNumber);
        info.put(OfferItem.COLUMN_NAME_RELEASE_YEAR, this.releaseYear);
        info.put(OfferItem.COLUMN_NAME_ITEM_GROUP, this.getItemGroup().name());
        info.put(OfferItem.COLUMN_NAME_BUNDLE_NAME, this.bundleName);
        info.put(OfferItem.COLUMN_NAME_MIN_APP_VERSION, this.minAppVersion);
        info.put(OfferItem.COLUMN_NAME_ITEM_SERIES, this.itemSeries);
        info.put(OfferItem.COLUMN_NAME_ISBN, this.isbn);
        info.put(OfferItem.COLUMN_NAME_START_DATE, this.startDate.getTime());
        return  info;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
