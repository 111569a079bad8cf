/*
 * Models one purchasable offer (type, price tier, product identifier, display info and a list of
 * OfferItem entries) and moves it between JSON, Parcel and database rows. The JSON constructor
 * builds a full offer with its items, while OfferDAO builds one from a row through Offer(GuiInfo)
 * and the package-private setters. writeToParcel and Offer(Parcel) must read and write the fields
 * in the same order. compareTo orders offers by their items' newest release year and issue number,
 * then by kind and item count, and update merges display data from a freshly loaded offer into
 * this one.
 */
package net.garrinex.android.iab;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseColumns supplies the _ID column name that OfferDAO reads; Comparable is raw, so compareTo
 * accepts any Object.
 */
public class Offer implements Comparable, BaseColumns, Parcelable {

	private static final String TAG = Offer.class.getName();
	/**
	 * Table and column names shared by toContenValues and the queries in OfferDAO.
	 */
	public static final String TABLE_NAME = "OFFER";
    public static final String COLUMN_NAME_PRODUCT_IDENTIFIER = "PRODUCT_IDENTIFIER";
	public static final String COLUMN_NAME_REFERENCE_NAME = "REFERENCE_NAME";
    public static final String COLUMN_NAME_PRICE_TIER = "PRICE_TIER";
	public static final String COLUMN_NAME_TYPE = "TYPE";

    /**
     * Keys read by the JSON constructor; each one is required, because it is read with a get
     * method that throws.
     */
    private static final String JSON_REFERENCE_NAME = "referenceName";
    private static final String JSON_PRODUCT_IDENTIFIER = "productIdentifier";
    private static final String JSON_PRICE_TIER = "priceTier";
    private static final String JSON_TYPE = "type";
    private static final String JSON_GUI_INFO = "jsonGuiInfo";
    private static final String JSON_OFFER_ITEMS = "jsonOfferItems";

	/**
	 * Constants are stored by name() in the database and in parcels and restored with valueOf, so
	 * renaming one makes existing rows and parcels unreadable.
	 */
	public static enum Type {
		ISSUE,
		VOLUME,
		SUBSCRIPTION,
		BOOK
	}

	private String productIdentifier;
	private String referenceName;
	private int priceTier;
	GuiInfo guiInfo;

    public GuiInfo getGuiInfo() {
        return guiInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productIdentifier);
        dest.writeString(this.referenceName);
        dest.writeInt(this.priceTier);
        dest.writeParcelable(this.guiInfo, flags);
        dest.writeString(this.type.name());
        dest.writeList(this.items);
    }

    /**
     * Items are matched by equal bundle name, and every match in other is applied. Items that
     * exist only in other are not added, and unmatched items here keep their old values.
     */
    public void update(Offer other) {
        //update guiInfo
        guiInfo = other.guiInfo;

        for (OfferItem item : items) {

            for (OfferItem otherItem : other.getItems()) {

                if (item.getBundleName().equals(otherItem.getBundleName())) {

                    item.setItemSeries(otherItem.getItemSeries());
                    item.setStartDate(otherItem.getStartDate());

                    GuiInfo otherItemGuiInfo = otherItem.getGuiInfo();
                    GuiInfo itemGuiInfo = item.getGuiInfo();

                    // Values are copied into this item's existing GuiInfo object rather than
                    // replacing it, so anyone holding that object sees the new values.
                    itemGuiInfo.setImageWidth(otherItemGuiInfo.getImageWidth());
                    itemGuiInfo.setImageHeight(otherItemGuiInfo.getImageHeight());
                    itemGuiInfo.setDescription(otherItemGuiInfo.getDescription());
                    itemGuiInfo.setTitle(otherItemGuiInfo.getTitle());
                    itemGuiInfo.setUrl(otherItemGuiInfo.getUrl());
                }
            }
        }
    }

    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes; an unknown type name makes valueOf throw
     * IllegalArgumentException.
     */
    protected Offer(Parcel in) {
        this.productIdentifier = in.readString();
        this.referenceName = in.readString();
        this.priceTier = in.readInt();
        this.guiInfo = in.readParcelable(GuiInfo.class.getClassLoader());
        this.type = Type.valueOf(in.readString());
        // The class loader lets the Parcel locate OfferItem when rebuilding the list elements.
        this.items = in.readArrayList(OfferItem.class.getClassLoader());
    }

    Type type;
	/**
	 * Starts empty so the JSON constructor can append to it; the Parcel constructor and setItems
	 * replace it.
	 */
	List<OfferItem> items = new ArrayList<OfferItem>();


	/**
	 * Used by OfferDAO; type stays null until setType is called.
	 */
	public Offer(GuiInfo guiInfo) {
		this.guiInfo = guiInfo;
	}

    public Offer(JSONObject offerJsonObject) throws JSONException {
        JSONObject guiInfoJsonObject = offerJsonObject.getJSONObject(JSON_GUI_INFO);
        this.guiInfo = new GuiInfo(guiInfoJsonObject);
        this.productIdentifier = offerJsonObject.getString(JSON_PRODUCT_IDENTIFIER);
        this.referenceName = offerJsonObject.getString(JSON_REFERENCE_NAME);
        this.priceTier = offerJsonObject.getInt(JSON_PRICE_TIER);
        // Upper-casing with a fixed locale lets "subscription" match SUBSCRIPTION on any device;
        // an unknown value throws IllegalArgumentException, not JSONException.
        this.type = Type.valueOf(offerJsonObject.getString(JSON_TYPE).toUpperCase(Locale.ENGLISH));

        JSONArray offerItemsJsonArray = offerJsonObject.getJSONArray(JSON_OFFER_ITEMS);
        for (int i = 0; i < offerItemsJsonArray.length(); i++) {
            JSONObject offerItemJsonObject = offerItemsJsonArray.getJSONObject(i);
            this.items.add(new OfferItem(offerItemJsonObject));
        }
    }

    /**
     * Title, URL and description come from guiInfo, which must be set.
     */
    public String getTitle() {
		return guiInfo.getTitle();
	}

	public String getUrl() {
		return guiInfo.getUrl();
	}

	public String getDescription() {
		return guiInfo.getDescription();
	}

	public String getProductIdentifier() {
		return productIdentifier;
	}

	void setProductIdentifier(String productIdentifier) {
		this.productIdentifier = productIdentifier;
	}

	public String getReferenceName() {
		return referenceName;
	}

	void setReferenceName(String referenceName) {
		this.referenceName = referenceName;
	}

	public int getPriceTier() {
		return priceTier;
	}

	void setPriceTier(int priceTier) {
		this.priceTier = priceTier;
	}

	/**
	 * Returns the live list, so changes made by callers affect this offer and compareTo.
	 */
	public List<OfferItem> getItems() {
		return items;
	}

	public void setItems(List<OfferItem> items) {
		this.items = items;
	}

    public Type getType() {
    	return type;
    }

    void setType(Type type) {
    	this.type = type;
    }

    public boolean isIssueOffer() {
    	// An ISSUE offer counts only with exactly one item, so an ISSUE offer with zero or two
    	// items is false here and in the special and magazine checks.
    	return type == Type.ISSUE && getItems().size() == 1;
    }

	public boolean isSubscriptionOffer() {
		return type == Type.SUBSCRIPTION;
	}

	public boolean isVolumeOffer() {
		return type == Type.VOLUME;
	}

    public boolean isSpecialIssueOffer() {
        // get(0) is reached only after isIssueOffer has confirmed there is exactly one item.
        return isIssueOffer() && getItems().get(0).getItemGroup() == OfferItem.ItemGroup.SPECIAL;

    }

    public boolean isMagazinIssueOffer() {
        return isIssueOffer() && getItems().get(0).getItemGroup() == OfferItem.ItemGroup.MAGAZINE;

    }

    public boolean isBookOffer() {
    	return type == Type.BOOK;
    }

    public boolean isFreeOffer() {
        // Price tier 0 means free.
        return priceTier == 0;
    }

	/**
	 * Writes only the product identifier; if it is null, org.json drops the key and the result is
	 * {}.
	 */
	public String toJSONString() {
		JSONObject jo = new JSONObject();
		try {
			jo.put("productIdentifier", productIdentifier);
		} catch (JSONException e) {
			Log.d(TAG, "Error creating JSON representation");
		}
		return jo.toString();
	}

	@Override
	public int compareTo(Object o) {
		if (!(o instanceof Offer)) return 1;
		Offer other = (Offer) o;
		int maxReleaseYear = 0;
		int maxIssueNumber = 0;
		for (OfferItem oi : this.getItems()) {
			maxReleaseYear = Math.max(maxReleaseYear, oi.getReleaseYear());
			maxIssueNumber = Math.max(maxIssueNumber, oi.getIssueNumber());
		}
		int otherMaxReleaseYear = 0;
		int otherMaxIssueNumber = 0;
		for (OfferItem oi : other.getItems()) {
			otherMaxReleaseYear = Math.max(otherMaxReleaseYear, oi.getReleaseYear());
            otherMaxIssueNumber = Math.max(otherMaxIssueNumber, oi.getIssueNumber());
        }

        // Sorting ascending puts older offers first. For example, items (2020, issue 5) against
        // (2021, issue 1) returns -1. On a tie, magazine issues come before special issues, single
        // issues before other kinds, and volumes before subscriptions. Anything else falls back to
        // fewer items first.
        if (maxReleaseYear == otherMaxReleaseYear) {
            if (maxIssueNumber == otherMaxIssueNumber) {
                if (this.isIssueOffer() && other.isIssueOffer()) {
                    if (this.isSpecialIssueOffer() && other.isMagazinIssueOffer()) {
                        return 1;
                    }
                    if (this.isMagazinIssueOffer() && other.isSpecialIssueOffer()) {
                        return -1;
                    }
                    return 0;
                } else if (this.isIssueOffer()) {
                    return -1;
                } else if (other.isIssueOffer()) {
                    return 1;
                } else if (this.isSubscriptionOffer() && other.isVolumeOffer()) {
                    return 1;
                } else if (this.isVolumeOffer() && other.isSubscriptionOffer()) {
                    return -1;
                }
                if (this.getItems().size() > other.getItems().size()) return 1;
                if (this.getItems().size() < other.getItems().size()) return -1;
                return 0;
            }
            if (maxIssueNumber > otherMaxIssueNumber) return 1;
            if (maxIssueNumber < otherMaxIssueNumber) return -1;
            return 0;
        }
        if (maxReleaseYear > otherMaxReleaseYear) return 1;
        if (maxReleaseYear < otherMaxReleaseYear) return -1;
        return 0;
    }

    /**
     * Holds only the OFFER columns, without _ID, guiInfo or items; OfferDAO.save writes those to
     * their own tables.
     */
    public ContentValues toContenValues() {
        ContentValues info = new ContentValues();
        info.put(Offer.COLUMN_NAME_REFERENCE_NAME, this.referenceName);
        info.put(Offer.COLUMN_NAME_PRODUCT_IDENTIFIER, this.productIdentifier);
        info.put(Offer.COLUMN_NAME_TYPE, this.type.name());
        info.put(Offer.COLUMN_NAME_PRICE_TIER, this.priceTier);
        return  info;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
