/*
 * An EditText whose typeface comes from two integer XML attributes, a font and a style, mapped
 * onto fonts held by the FuelStationsMap singleton. The one-argument constructor passes null
 * attrs, so both values are 0 and no typeface is set.
 */
package de.h2.mobility.app.h2live.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;

public class EditTextWithFont extends AppCompatEditText {

    private static final String TAG = EditTextWithFont.class.getName();

    public EditTextWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    public EditTextWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EditTextWithFont(Context context) {
        super(context);
        init(context, null, 0);
    }

    private void init( Context context, AttributeSet attrs, int defStyleAttr) {
        // Indices 0 and 1 below are positions in the R.styleable.EditTextWithFont array, so they
        // must follow its attribute order.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.EditTextWithFont, defStyleAttr, 0);
        int font = a.getInt(
                0 /* font option */,
                0 /* default value */);

        int style = a.getInt(
                1 /* style option */,
                0 /* default value */);


        // Recycled before the early return below, so the TypedArray is released on both paths.
        a.recycle();

        FuelStationsMap map = FuelStationsMap.getMap();
        // Without the map the view keeps its default typeface.
        if (map == null) {
            Log.e(TAG, "Oh no! Can't get FuelStationsMap! " );
            return;
        }


        // Style 1 uses the bold face with BOLD, style 2 the regular face with ITALIC, anything
        // else the plain regular face; e.g. font 3 with style 2 sets Apercu regular with ITALIC.
        // Font values other than 2 and 3 change nothing.
        if (font == 2) {
            if (style == 1) {
                setTypeface(map.getKyrialBoldFont(), Typeface.BOLD);
            } else if (style == 2) {
                setTypeface(map.getKyrialRegularFont(), Typeface.ITALIC);
            } else { // default style
                setTypeface(map.getKyrialRegularFont());
            }
        }

        if (font == 3) {
            if (style == 1) {
                setTypeface(map.getApercuBoldFont(), Typeface.BOLD);
            } else if (style == 2) {
                setTypeface(map.getApercuRegularFont(), Typeface.ITALIC);
            } else { // default style
                setTypeface(map.getApercuRegularFont());
            }
        }
    }
}
