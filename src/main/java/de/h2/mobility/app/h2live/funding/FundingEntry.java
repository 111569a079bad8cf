/*
 * Turns a JSON item from the content service into the display settings for one funding tile: info
 * text, text color and size, a solid or gradient background with an angle, and a numeric logo id
 * with its size. setFields copies values from the item's nested "exf" object and leaves every
 * other field at its default (null for strings, 0 for ints), so a caller can tell an unset value
 * from a set one. The has… methods and getOrientation turn those raw values into the choices
 * FundingTile makes when it styles its views and loads the logo.
 */
package de.h2.mobility.app.h2live.funding;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;

import net.garrinex.android.common.DeviceHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FundingEntry {
	private final static String TAG = FundingEntry.class.getName();
	/**
	 * Color strings are passed unchanged to Color.parseColor by FundingTile, so they must be in a
	 * format that method accepts, such as "#RRGGBB".
	 */
	private String backgroundColorStart;
	private String backgroundColorEnd;
	/**
	 * Angle in degrees; getOrientation maps it to one of five gradient directions, and 0 means no
	 * angle was given.
	 */
	private int backgroundColorAngle;
	private String textColor;
	private String infoText;
	/**
	 * Numeric id that FundingTile appends to the webfile URL; 0 means no logo, and loading is
	 * skipped.
	 */
	private int logo;
	private int textSize;
    /**
     * Width and height are stored exactly as read from the JSON; only the getters convert them.
     */
    private int logoWidth;
    private int logoHeight;

	public String getBackgroundColorStart() {
		return backgroundColorStart;
	}

	public void setBackgroundColorStart(String backgroundColorStart) {
		this.backgroundColorStart = backgroundColorStart;
	}

	public String getBackgroundColorEnd() {
		return backgroundColorEnd;
	}

	public void setBackgroundColorEnd(String backgroundColorEnd) {
		this.backgroundColorEnd = backgroundColorEnd;
	}

	public int getBackgroundColorAngle() {
		return backgroundColorAngle;
	}

	public void setBackgroundColorAngle(int backgroundColorAngle) {
		this.backgroundColorAngle = backgroundColorAngle;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public String getInfoText() {
		return infoText;
	}

	public void setInfoText(String infoText) {
		this.infoText = infoText;
	}

	public int getLogo() {
		return logo;
	}

	public void setLogo(int logo) {
		this.logo = logo;
	}

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Returns the stored width passed through DeviceHelper.dpToPx, so the value is already
     * converted when FundingTile hands it to Glide's override.
     */
    public int getLogoWidth() {
        return DeviceHelper.dpToPx(logoWidth);
    }

    public void setLogoWidth(int logoWidth) {
        this.logoWidth = logoWidth;
    }

    public int getLogoHeight() {
        return DeviceHelper.dpToPx(logoHeight);
    }

    public void setLogoHeight(int logoHeight) {
        this.logoHeight = logoHeight;
    }

    public boolean hasTextColor() {
        return getTextColor() != null && !getTextColor().isEmpty();
    }

    /**
     * Zero or a negative size counts as unset, so the text view keeps its layout size.
     */
    public boolean hasTextSize() {
	    return getTextSize() > 0;
    }

    public boolean hasBackgroundColor() {
	    return getBackgroundColorStart() != null && !getBackgroundColorStart().isEmpty();
    }

	/**
	 * Needs both colors to be non-empty; a start color alone gives only a solid background.
	 */
	public boolean hasGradient() {
		return getBackgroundColorStart() != null && getBackgroundColorEnd() != null
				&& !getBackgroundColorStart().isEmpty() && !getBackgroundColorEnd().isEmpty();
	}

	public boolean hasAngle() {
		return getBackgroundColorAngle() > 0;
	}

	/**
	 * Each threshold that is met overwrites the result, so the highest one wins: 30 gives
	 * LEFT_RIGHT, 100 gives BOTTOM_TOP (it passes 45 and 90 but not 135), and 200 gives TR_BL, as
	 * does any larger value.
	 */
	public GradientDrawable.Orientation getOrientation() {
		GradientDrawable.Orientation result = GradientDrawable.Orientation.LEFT_RIGHT;

		int angle = getBackgroundColorAngle();

		if (angle >= 45) result = GradientDrawable.Orientation.BL_TR;
		if (angle >= 90) result = GradientDrawable.Orientation.BOTTOM_TOP;
		if (angle >= 135) result = GradientDrawable.Orientation.RIGHT_LEFT;
		if (angle >= 180) result = GradientDrawable.Orientation.TR_BL;

		return result;
	}

	/**
	 * Does nothing if "exf" is missing or is not an object; otherwise it checks each key on its
	 * own, so a missing or empty key keeps the earlier value.
	 */
	public void setFields(JSONObject item) {
		try {

			if (item.optJSONObject("exf") != null) {
				JSONObject exf = item.getJSONObject("exf");

				if (exf.has("infotext") && !exf.getString("infotext").isEmpty()) {
					setInfoText(exf.getString("infotext"));
				}

				if (exf.has("background-color-start") && !exf.getString("background-color-start").isEmpty()) {
					setBackgroundColorStart(exf.getString("background-color-start"));
				}

				if (exf.has("background-color-end") && !exf.getString("background-color-end").isEmpty()) {
					setBackgroundColorEnd(exf.getString("background-color-end"));
				}

				if (exf.has("background-color-angle") && !exf.getString("background-color-angle").isEmpty()) {
					// Numeric values arrive as strings and are trimmed before parsing, so " 90 "
					// becomes 90.
					setBackgroundColorAngle(Integer.valueOf(exf.getString("background-color-angle").trim()));
				}

				if (exf.has("text-color") && !exf.getString("text-color").isEmpty()) {
					setTextColor(exf.getString("text-color"));
				}

				if (exf.has("text-size") && !exf.getString("text-size").isEmpty()) {
					setTextSize(Integer.valueOf(exf.getString("text-size").trim()));
				}

				if (exf.has("logo") && !exf.getString("logo").isEmpty()) {
					setLogo(Integer.valueOf(exf.getString("logo").trim()));
				}

                if (exf.has("logo-width") && !exf.getString("logo-width").isEmpty()) {
                    setLogoWidth(Integer.valueOf(exf.getString("logo-width").trim()));
                }

                if (exf.has("logo-height") && !exf.getString("logo-height").isEmpty()) {
                    setLogoHeight(Integer.valueOf(exf.getString("logo-height").trim()));
                }
			}
		} catch (JSONException e) {
			// A JSONException ends the parsing early; fields set before the failing key keep their
			// values.
			Log.d(TAG, e.getMessage());
			e.printStackTrace();

		}
	}
}
